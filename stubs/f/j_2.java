// Stand-in for AppCompat's AppCompatActivity: the base of the app's activities. Written from this
// app's callers.
package f;

import androidx.activity.k_2;
import androidx.appcompat.widget.Toolbar;

public class j_2 extends k_2 {

    /**
     * Makes toolbar this activity's action bar (the framework's setActionBar), so the options menu
     * and the title show in it. The theme must have no action bar of its own.
     */
    public final void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
