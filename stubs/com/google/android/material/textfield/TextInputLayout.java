// Stand-in for Material's TextInputLayout: a text field's layout with its end icon button, which
// UiRunnable mode 20 clicks. Written from this app's callers.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
        endLayout = new EndCompoundLayout(new ImageButton(context));
        addView(endLayout.endIconView);
    }

    /** The end of the layout: its icon button. */
    public static final class EndCompoundLayout {
        public final View endIconView;

        EndCompoundLayout(View endIconView) {
            this.endIconView = endIconView;
        }
    }
}
