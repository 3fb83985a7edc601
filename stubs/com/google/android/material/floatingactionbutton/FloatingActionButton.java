// Stand-in for Material's FloatingActionButton: a framework Button, so it is clickable and shows
// the word its layout gives in android:text. Written from this app's callers.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
