// Stand-in for AndroidX RecyclerView: a list view group with its item animator, whose pending
// animations UiRunnable mode 13 runs. Written from this app's callers.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

import itemanim.BaseItemAnimator;

public class RecyclerView extends FrameLayout {
    /** The item animator; null for none. */
    public BaseItemAnimator mItemAnimator;
    /** Set while a run of the item animator's pending animations is posted. */
    public boolean mPostedAnimatorRunner;

    public RecyclerView(Context context) {
        super(context);
    }
}
