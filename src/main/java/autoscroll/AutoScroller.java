package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a ListView once per frame while animating is set (UiRunnable mode 1). The list is also
 * the target that a pending cancel is sent to.
 */
public final class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp scroller = new ScrollRamp();
    public final View target;
    public final ListView listView;

    public AutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Whether the list can still move in the direction of scroller.scrollSpeed. */
    public boolean canScroll() {
        int direction = (int) Math.signum(scroller.scrollSpeed);
        return direction != 0 && listView.canScrollList(direction);
    }
}
