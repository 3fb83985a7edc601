package app.codec;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Collects a dialog's message and Yes/No buttons in builder, then makes a framework AlertDialog
 * from them.
 */
public final class DialogBuilder {
    public final Context context;
    public final AlertController.AlertParams builder = new AlertController.AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        return new AlertDialog.Builder(this.context)
                .setMessage(this.builder.mMessage)
                .setPositiveButton(this.builder.mPositiveButtonText, this.builder.mPositiveButtonListener)
                .setNegativeButton(this.builder.mNegativeButtonText, this.builder.mNegativeButtonListener)
                .create();
    }
}
