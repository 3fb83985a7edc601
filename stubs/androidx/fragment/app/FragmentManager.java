// Stand-in for AndroidX Fragment's FragmentManager: it holds pending actions and runs them
// (UiRunnable mode 7). Written from this app's callers.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /**
     * Runs the pending actions in order, including ones they add, and leaves none pending.
     * allowStateLoss does not matter here: this manager keeps no saved state.
     */
    public void execPendingActions(boolean allowStateLoss) {
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
    }
}
