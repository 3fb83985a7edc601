// Stand-in for Material's NavigationView: the drawer's panel, a vertical LinearLayout that shows
// the header layout named by app:headerLayout above its XML children. Written from this app's
// callers.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The app declares the headerLayout attribute; it is looked up by name, not through R.
        int attr = context.getResources().getIdentifier("headerLayout", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
            int layout = values.getResourceId(0, 0);
            values.recycle();
            if (layout != 0) {
                LayoutInflater.from(context).inflate(layout, this, true);
            }
        }
    }

    /** Keeps the listener for item selections; this panel shows no menu items. */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Told of item selections. SoulsMainActivity implements it and nothing calls it, so it
     * declares no method.
     */
    public interface OnNavigationItemSelectedListener {
    }
}
