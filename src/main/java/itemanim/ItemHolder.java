/*
 * Pairs a list item with the view PendingRunner and RemovalListener animate.
 */
package itemanim;

import android.view.View;

/**
 * One list item's view.
 */
public final class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
