package sheet;

import android.view.View;

import app.ui.UiRunnable;

/**
 * Settles a bottom sheet to targetState: UiRunnable mode 8, posted on the sheet's view each
 * frame while the behavior's drag helper still moves it. behavior is a BottomSheetBehavior.
 */
public final class SettleTracker {
    public final Object behavior;
    public final View view;
    public boolean posted;
    public int targetState;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /** Sets the target and posts the next settle step, unless one is already posted. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            view.postOnAnimation(new UiRunnable(8, this));
        }
    }
}
