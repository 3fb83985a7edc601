/*
 * Handler that applies background results to a scanner screen on the handler's looper thread, or
 * routes dialog button messages. Modes 0 and 1 treat target as the restored scanner or the scanner
 * activity and react to codes 1000, 2000 and 3000. Code 1000 replaces the item list and fades out
 * the loading image, 2000 refreshes the grid, and 3000 shows a file count. Mode 2, set by the
 * no-argument constructor, treats target as a WeakReference to a dialog. It either forwards a
 * button click to the listener in message.obj or dismisses the dialog in message.obj.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;

import compat.ActivityBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MessageDispatchHandler extends Handler {

    /**
     * Fixed per instance: 0 restored scanner activity, 1 scanner activity, 2 dialog messages.
     */
    public final int mode;
    /**
     * Not final and left null by the no-argument constructor, so in mode 2 it must hold a
     * WeakReference to the dialog before a button message is handled.
     */
    public Object target;

    public MessageDispatchHandler() {
        this.mode = 2;
    }

    /**
     * handleMessage casts target to the activity that matches mode, so the binder passed here must
     * be that activity.
     */
    public MessageDispatchHandler(ActivityBinder activityBinder, int i) {
        this.mode = i;
        this.target = activityBinder;
    }

    @Override
    public final void handleMessage(Message message) {
        AlphaAnimation animation;
        int i;
        switch (this.mode) {
            case 0:
                super.handleMessage(message);
                i = message.what;
                SoulsRestoredScannerActivity restoredActivity =
                        (SoulsRestoredScannerActivity) this.target;
                // Code 1000 carries the full result list in message.obj, which must be an
                // ArrayList. The list is replaced by clear then addAll, and the adapter is told to
                // redraw. The loading image fades from alpha 1 to 0 over 500 ms, with fill-after
                // keeping it invisible until AnimationCallback sets it to GONE.
                if (i == 1000) {
                    animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    // Mode 0 in the callback resolves the same activity type as this branch.
                    animation.setAnimationListener(new AnimationCallback(this, 0));
                    restoredActivity.restoredItems.clear();
                    restoredActivity.restoredItems.addAll((ArrayList) message.obj);
                    restoredActivity.photoAdapter.notifyDataSetChanged();
                    restoredActivity.emptyText.setVisibility(View.GONE);
                    restoredActivity.loadingImage.clearAnimation();
                    restoredActivity.loadingImage.startAnimation(animation);

                    Log.i(restoredActivity.logTag,
                            "handleMessage: " + restoredActivity.restoredItems.size());
                }

                if (i == 2000) {
                    restoredActivity.photoAdapter.notifyDataSetChanged();
                }

                if (i == 3000) {

                    // Only message.obj's toString is used, so an Integer 42 shows as "42 files
                    // found".
                    restoredActivity.emptyText.setText(message.obj.toString() + " files found");
                    Log.i(restoredActivity.logTag,
                            "handleMessage:asa " + restoredActivity.emptyText);
                }
                break;

            case 1:
                super.handleMessage(message);
                i = message.what;
                SoulsScannerActivity scannerActivity =
                        (SoulsScannerActivity) this.target;
                if (i == 1000) {
                    animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    // Mode 1 here makes the callback resolve the scanner activity.
                    animation.setAnimationListener(new AnimationCallback(this, 1));
                    scannerActivity.restoredItems.clear();
                    scannerActivity.restoredItems.addAll((ArrayList) message.obj);
                    scannerActivity.photoAdapter.notifyDataSetChanged();
                    scannerActivity.loadingImage.clearAnimation();
                    scannerActivity.loadingImage.startAnimation(animation);
                    Log.i(scannerActivity.logTag,
                            "handleMessageasa: Ok " + scannerActivity.restoredItems.size());

                    // Show the interstitial ad, or load one if none is ready
                    if (scannerActivity.interstitialAd != null) {
                        scannerActivity.interstitialAd.show();
                    } else {
                        scannerActivity.loadInterstitialAd();
                    }
                }

                // Unlike mode 0, the selection is cleared before the redraw.
                if (i == 2000) {
                    scannerActivity.photoAdapter.clearSelection();
                    scannerActivity.photoAdapter.notifyDataSetChanged();
                }

                if (i == 3000) {

                    // Read from a static field on the activity class, not from the target
                    // instance.
                    TextView view = SoulsScannerActivity.statusText;
                    Object obj = message.obj.toString();
                    Log.i(scannerActivity.logTag,
                            "handleMessageasa: files found " + view.getText());
                    view.setText(obj + " files found");
                }
                break;

            default:
                i = message.what;
                // -1, -2 and -3 are the DialogInterface button ids (positive, negative, neutral),
                // and for these message.obj must be that button's OnClickListener. The dialog
                // comes from the weak reference, so the listener receives null if the dialog has
                // already been collected.
                if (i != -3 && i != -2 && i != -1) {
                    // Code 1 dismisses the dialog carried in message.obj; any code other than 1
                    // and the three button ids is ignored.
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick(
                            (DialogInterface) ((WeakReference) this.target).get(),
                            message.what
                    );
                }
                break;
        }
    }
}
