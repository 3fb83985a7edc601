// Stand-in for AppCompat's SearchView: only its text field, SearchAutoComplete, is used (UiRunnable
// mode 16 shows the keyboard for it). Written from this app's callers.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public final class SearchView {

    /** The search text field. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** Set while the keyboard is still to be shown for this field. */
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
