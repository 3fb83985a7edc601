// Stand-in for AndroidX StaggeredGridLayoutManager: lays out its list in spans; the gap check
// posted after a scroll is checkForGaps (UiRunnable mode 14). Written from this app's callers.
package androidx.recyclerview.widget;

public final class StaggeredGridLayoutManager {
    public final RecyclerView list;

    public StaggeredGridLayoutManager(RecyclerView list) {
        this.list = list;
    }

    /**
     * The gap check: a list that holds items is laid out again, so its spans are filled anew from
     * the top without gaps. Returns whether a layout was requested.
     */
    public boolean checkForGaps() {
        if (list.getChildCount() == 0) {
            return false;
        }
        list.requestLayout();
        return true;
    }
}
