// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with a side layout_gravity are
// drawers, hidden past their edge while closed and shown while open. Written from this app's
// callers.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;

import drawer.DrawerParams;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    /** Set once the children's touch has been cancelled for a peek; a new touch clears it. */
    public boolean mChildrenCanceledTouch;
    private final ArrayList<ActionBarDrawerToggle> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a listener; it is told the indicator position (1 open, 0 closed) when a drawer opens or
     * closes.
     */
    public void addDrawerListener(ActionBarDrawerToggle listener) {
        listeners.add(listener);
    }

    /**
     * The drawer on the edge gravity names (START and END resolve through the layout direction),
     * or null.
     */
    public View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edgeOf(child) == edge) {
                return child;
            }
        }
        return null;
    }

    /** Whether drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return ((DrawerParams) drawer.getLayoutParams()).open;
    }

    /** Closes every drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edgeOf(child) != 0) {
                closeDrawer(child, true);
            }
        }
    }

    /** The drawer's lock mode; 0 is unlocked. */
    public int getDrawerLockMode(View drawer) {
        return ((DrawerParams) drawer.getLayoutParams()).lockMode;
    }

    /** Closes drawer. It moves at the next layout; animate is not used, nothing slides here. */
    public void closeDrawer(View drawer, boolean animate) {
        setOpen(drawer, false);
    }

    /** Opens drawer: it shows at its edge from the next layout. */
    public void openDrawer(View drawer) {
        setOpen(drawer, true);
    }

    private void setOpen(View drawer, boolean open) {
        DrawerParams params = (DrawerParams) drawer.getLayoutParams();
        params.open = open;
        params.peeking = false;
        requestLayout();
        for (ActionBarDrawerToggle listener : listeners) {
            listener.setPosition(open ? 1.0f : 0.0f);
        }
    }

    /** The child's edge: Gravity.LEFT or RIGHT for a drawer, 0 for content. */
    private int edgeOf(View child) {
        int gravity = ((DrawerParams) child.getLayoutParams()).gravity;
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != DrawerParams.UNSPECIFIED_GRAVITY && (edge == Gravity.LEFT || edge == Gravity.RIGHT) ? edge : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A closed drawer lies just past its edge: its right at 0, or its left at the width.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int edge = edgeOf(child);
            if (edge != 0 && !isDrawerOpen(child)) {
                int x = edge == Gravity.LEFT ? -child.getWidth() : getWidth();
                child.offsetLeftAndRight(x - child.getLeft());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mChildrenCanceledTouch = false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof DrawerParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new DrawerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new DrawerParams(params);
    }
}
