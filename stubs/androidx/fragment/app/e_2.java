// Stand-in for AndroidX Fragment's end of a fragment view's exit transition: the view leaves its
// container and the fragment operation is marked complete (UiRunnable mode 5). Written from this
// app's callers.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    /** The container the view was transitioning out of. */
    public final ViewGroup b;
    public final View c;
    /** The fragment operation that ends with the transition. */
    public final Operation d;

    public e_2(ViewGroup b, View c, Operation d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** A fragment operation waiting for its transition. */
    public interface Operation {
        /** Marks the operation complete. */
        void e();
    }
}
