/*
 * Animation listener that hides a scanner screen's loading image once its fade-out ends.
 * MessageDispatchHandler creates it with itself as the handler and its own mode: 0 for the
 * restored scanner activity, 1 for the scanner activity. The end callback reaches the activity
 * through that handler's target field, while the start and repeat callbacks do nothing.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;

// The handler is a MessageDispatchHandler whose target is the scanner activity
public final class AnimationCallback implements Animation.AnimationListener {

    /**
     * 0 selects the restored scanner activity; any other value selects the scanner activity.
     */
    public final int mode;
    /**
     * Must be a MessageDispatchHandler whose target matches mode, otherwise the casts in
     * onAnimationEnd throw ClassCastException.
     */
    public final Handler handler;

    public AnimationCallback(Handler handler, int i) {

        this.mode = i;
        this.handler = handler;
    }
    
    private void hideOverlay(Animation animation) {
    }

    private void showOverlay(Animation animation) {
    }

    private void resetState(Animation animation) {
    }

    private void releaseAnimation(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When the fade ends, the loading image is set to GONE so it stops taking up space.
        switch (this.mode) {

            case 0:
                // The activity is read from the handler when the animation ends, not when the
                // listener is created.
                SoulsRestoredScannerActivity restoredActivity = (SoulsRestoredScannerActivity) ((MessageDispatchHandler) this.handler).target;
                restoredActivity.loadingImage.setVisibility(View.GONE);
                break;
            default:
                SoulsScannerActivity scannerActivity = (SoulsScannerActivity) ((MessageDispatchHandler) this.handler).target;
                scannerActivity.loadingImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Both branches are empty, so a repeat is ignored in either mode.
        switch (this.mode) {

            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // No work at start in either mode; the image stays visible while its alpha falls.
        switch (this.mode) {

            case 0:
                break;
            default:
                break;
        }
    }
}
