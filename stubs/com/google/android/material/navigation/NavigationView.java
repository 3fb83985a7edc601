// Stand-in for Material's NavigationView: the drawer's panel, a vertical LinearLayout that shows
// the header layout named by app:headerLayout above its XML children. Written from this app's
// callers.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import o1.c;

public class NavigationView extends LinearLayout {
    public final Header i;
    private c listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout headers = new LinearLayout(context);
        headers.setOrientation(VERTICAL);
        addView(headers);
        i = new Header(headers);
        // The app declares the headerLayout attribute; it is looked up by name, not through R.
        int attr = context.getResources().getIdentifier("headerLayout", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
            int layout = values.getResourceId(0, 0);
            values.recycle();
            if (layout != 0) {
                LayoutInflater.from(context).inflate(layout, headers, true);
            }
        }
    }

    /** Keeps the listener for item selections; this panel shows no menu items. */
    public void setNavigationItemSelectedListener(c listener) {
        this.listener = listener;
    }

    /** Holds the header container. */
    public static final class Header {
        /** The container the header layout is inflated into. */
        public final LinearLayout b;

        Header(LinearLayout b) {
            this.b = b;
        }
    }
}
