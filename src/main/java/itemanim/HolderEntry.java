package itemanim;

/**
 * A pending move: the item's view is offset by its translation and slides back to 0.
 */
public final class HolderEntry {
    public final ItemHolder holder;

    public HolderEntry(ItemHolder holder) {
        this.holder = holder;
    }
}
