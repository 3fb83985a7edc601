package app.codec;

import android.app.AlertDialog;
import android.content.Context;

import f.d_2;

/**
 * Collects a dialog's message and Yes/No buttons in builder, then makes a framework AlertDialog
 * from them.
 */
public final class DialogBuilder {
    public final Context context;
    public final d_2 builder = new d_2();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        return new AlertDialog.Builder(this.context)
                .setMessage(this.builder.f)
                .setPositiveButton(this.builder.g, this.builder.h)
                .setNegativeButton(this.builder.i, this.builder.j)
                .create();
    }
}
