// Stand-in for AppCompat's AlertDialog params: what app.codec.DialogBuilder hands on to a
// framework AlertDialog. Written from this app's callers.
package f;

import android.content.DialogInterface;

public final class d_2 {
    /** The message. */
    public CharSequence f;
    /** The positive button's text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** The negative button's text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
