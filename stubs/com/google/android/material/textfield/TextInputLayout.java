// Stand-in for Material's TextInputLayout: a text field's layout with its end icon button, which
// UiRunnable mode 20 clicks. Written from this app's callers.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndIcon c_2;

    public TextInputLayout(Context context) {
        super(context);
        c_2 = new EndIcon(new ImageButton(context));
        addView(c_2.g);
    }

    /** The end of the layout: its icon button. */
    public static final class EndIcon {
        public final View g;

        EndIcon(View g) {
            this.g = g;
        }
    }
}
