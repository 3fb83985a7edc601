package compat;

import android.view.Menu;
import android.view.View;

/**
 * Builds and prepares a panel's menu; ToolbarMenuHost rebuilds its menu through it.
 */
public interface PanelCallback {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}
