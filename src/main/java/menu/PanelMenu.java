package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

/**
 * The framework's menu whose item-change updates can be paused while it is rebuilt.
 */
public final class PanelMenu extends MenuBuilder {

    public PanelMenu(Context context) {
        super(context);
    }

    public void stopItemUpdates() {
        stopDispatchingItemsChanged();
    }

    /** Resumes updates and sends any change made while they were stopped. */
    public void startItemUpdates() {
        startDispatchingItemsChanged();
    }
}
