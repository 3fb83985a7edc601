// Stand-in for AppCompat's drawer toggle delegate for a toolbar: the toggle shows its indicator
// through it. Written from this app's callers.
package f;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class a_2 {
    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Whether the navigation icon can be seen, that is whether the toolbar that shows it is
     * visible.
     */
    public boolean f() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    /**
     * Makes icon the toolbar's navigation icon, described by the string resource descriptionRes
     * (0 for none).
     */
    public void d(Drawable icon, int descriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
