// Stand-in for AppCompat's AppCompatActivity: the base of the app's activities. Written from this
// app's callers.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends ComponentActivity {

    /**
     * Makes toolbar this activity's action bar (the framework's setActionBar), so the options menu
     * and the title show in it. The theme must have no action bar of its own.
     */
    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
