// Stand-in for AppCompat's AlertController: only its AlertParams, what app.codec.DialogBuilder
// hands on to a framework AlertDialog. Written from this app's callers.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {

    /** A dialog's message and buttons. */
    public static final class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
