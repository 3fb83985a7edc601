// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation icon that opens and
// closes the start drawer and turns as it does. Written from this app's callers.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ActionBarDrawerToggle {
    /** Shows the indicator in the toolbar. */
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The indicator: the framework's three-bar menu icon, turned by half a turn when open. */
    public final Drawable mSlider;
    /** The content description string resources for the closed and the open drawer (0: none). */
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    /** Set once the "navigation icon is not visible" warning has been logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        RotateDrawable indicator = new RotateDrawable();
        indicator.setDrawable(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        indicator.setToDegrees(180.0f);
        mSlider = indicator;
        // A click closes the start drawer when it is open and opens it when it is closed.
        toolbar.setNavigationOnClickListener((View v) -> {
            View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer == null) {
                return;
            }
            if (DrawerLayout.isDrawerOpen(drawer)) {
                mDrawerLayout.closeDrawer(drawer, true);
            } else {
                mDrawerLayout.openDrawer(drawer);
            }
        });
    }

    /**
     * Sets the indicator's position: 0 for a closed drawer, 1 for an open one.
     */
    public void setPosition(float position) {
        mSlider.setLevel((int) (position * 10000));
    }

    /** The toggle's delegate for a toolbar: the toggle shows its indicator through it. */
    public static final class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /**
         * Whether the navigation icon can be seen, that is whether the toolbar that shows it is
         * visible.
         */
        public boolean isNavigationVisible() {
            return toolbar.getVisibility() == View.VISIBLE;
        }

        /**
         * Makes icon the toolbar's navigation icon, described by the string resource
         * descriptionRes (0 for none).
         */
        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
