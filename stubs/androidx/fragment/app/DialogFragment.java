// Stand-in for AndroidX Fragment's DialogFragment: its dialog and the listener told when the
// dialog is dismissed (UiRunnable mode 6). Written from this app's callers.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogFragment {
    public final DialogInterface.OnDismissListener mOnDismissListener;
    public final Dialog mDialog;

    public DialogFragment(DialogInterface.OnDismissListener mOnDismissListener, Dialog mDialog) {
        this.mOnDismissListener = mOnDismissListener;
        this.mDialog = mDialog;
    }
}
