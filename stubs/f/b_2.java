// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation icon that opens and
// closes the start drawer and turns as it does. Written from this app's callers.
package f;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class b_2 {
    /** Shows the indicator in the toolbar. */
    public final a_2 a;
    public final DrawerLayout b;
    /** The indicator: the framework's three-bar menu icon, turned by half a turn when open. */
    public final Drawable c;
    /** The content description string resources for the closed and the open drawer (0: none). */
    public int d;
    public int e;
    /** Set once the "navigation icon is not visible" warning has been logged. */
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new a_2(toolbar);
        b = drawerLayout;
        RotateDrawable indicator = new RotateDrawable();
        indicator.setDrawable(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        indicator.setToDegrees(180.0f);
        c = indicator;
        // A click closes the start drawer when it is open and opens it when it is closed.
        toolbar.setNavigationOnClickListener((View v) -> {
            View drawer = b.f(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (DrawerLayout.o(drawer)) {
                b.c(drawer, true);
            } else {
                b.openDrawer(drawer);
            }
        });
    }

    /**
     * Sets the indicator's position: 0 for a closed drawer, 1 for an open one.
     */
    public void d(float position) {
        c.setLevel((int) (position * 10000));
    }
}
