package compat;

import android.app.Activity;

/**
 * The base type of the app's activities, the one MessageDispatchHandler is bound to. The
 * framework Activity already answers PanelCallback's two panel calls.
 */
public class ActivityBinder extends Activity implements PanelCallback {
}
