// Stand-in for AndroidX Activity's ComponentActivity: the base of the app's activities, with the
// default Back that UiRunnable mode 4 falls back on. Written from this app's callers.
package androidx.activity;

import compat.ActivityBinder;

public class ComponentActivity extends ActivityBinder {

    /**
     * Runs the framework Activity's own Back handling on activity, skipping any onBackPressed
     * override of its subclasses.
     */
    public static void superOnBackPressed(ComponentActivity activity) {
        activity.defaultBack();
    }

    private void defaultBack() {
        super.onBackPressed();
    }
}
