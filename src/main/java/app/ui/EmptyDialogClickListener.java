/*
 * Dialog click listener that ignores both the dialog and the pressed button, so a click triggers
 * no work of its own.
 */
package app.ui;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener() {
        // empty
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
