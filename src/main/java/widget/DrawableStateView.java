package widget;

import android.content.Context;
import android.view.View;

/**
 * A view whose drawable-state refresh can be queued (UiRunnable mode 15); pendingUpdate is the
 * queued refresh, cleared when it runs.
 */
public class DrawableStateView extends View {
    public Runnable pendingUpdate;

    public DrawableStateView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
