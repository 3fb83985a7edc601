package compat;

import android.view.Menu;

/**
 * A toolbar's options menu with the callback that builds it; UiRunnable mode 11 rebuilds it.
 */
public final class ToolbarMenuHost {
    public final PanelCallback callback;
    private final Menu menu;

    public ToolbarMenuHost(PanelCallback callback, Menu menu) {
        this.callback = callback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
