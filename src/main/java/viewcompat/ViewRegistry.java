package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view data kept only as long as the view itself is alive.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
}
