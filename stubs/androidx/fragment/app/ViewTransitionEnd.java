// Stand-in for AndroidX Fragment's end of a fragment view's exit transition: the view leaves its
// container and the fragment operation is marked complete (UiRunnable mode 5). Written from this
// app's callers.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEnd {
    /** The container the view was transitioning out of. */
    public final ViewGroup container;
    public final View view;
    /** The fragment operation that ends with the transition. */
    public final Operation operation;

    public ViewTransitionEnd(ViewGroup container, View view, Operation operation) {
        this.container = container;
        this.view = view;
        this.operation = operation;
    }

    /** A fragment operation waiting for its transition. */
    public interface Operation {
        /** Marks the operation complete. */
        void complete();
    }
}
