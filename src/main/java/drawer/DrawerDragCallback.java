package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

import drag.DragHelper;

/**
 * The drag side of one drawer edge (gravity 3 LEFT or 5 RIGHT): UiRunnable mode 3 slides that
 * drawer to its peek position through dragHelper.
 */
public final class DrawerDragCallback {
    public final DrawerLayout drawerLayout;
    public final DragHelper dragHelper;
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, DragHelper dragHelper, int gravity) {
        this.drawerLayout = drawerLayout;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }
}
