package drag;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

/**
 * Slides a view to a position. smoothSlideViewTo starts the slide (state 2, settling), and each
 * continueSettling call moves the view along until it arrives (state 0, idle).
 */
public class DragHelper {
    /** Pixels of a drawer left on screen when it peeks: 20dp. */
    public int edgeSize;
    public int dragState;
    public View capturedView;
    private final OverScroller scroller;

    public DragHelper(Context context) {
        this.edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.scroller = new OverScroller(context);
    }

    /** Sets the state; idle (0) also releases the view and stops any slide. */
    public void setDragState(int state) {
        dragState = state;
        if (state == 0) {
            capturedView = null;
            scroller.abortAnimation();
        }
    }

    /** Starts sliding view to left, top; returns whether it has any way to go. */
    public boolean smoothSlideViewTo(View view, int left, int top) {
        capturedView = view;
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        if (dx == 0 && dy == 0) {
            setDragState(0);
            return false;
        }
        scroller.startScroll(view.getLeft(), view.getTop(), dx, dy);
        setDragState(2);
        return true;
    }

    /** Moves the sliding view to where it is due now; returns whether it is still moving. */
    public boolean continueSettling() {
        if (dragState != 2) {
            return false;
        }
        boolean moving = scroller.computeScrollOffset();
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
        if (!moving) {
            setDragState(0);
        }
        return moving;
    }
}
