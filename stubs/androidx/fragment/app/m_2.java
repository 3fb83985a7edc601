// Stand-in for AndroidX Fragment's DialogFragment: its dialog and the listener told when the
// dialog is dismissed (UiRunnable mode 6). Written from this app's callers.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public final class m_2 {
    public final DialogInterface.OnDismissListener U;
    public final Dialog c0;

    public m_2(DialogInterface.OnDismissListener U, Dialog c0) {
        this.U = U;
        this.c0 = c0;
    }
}
