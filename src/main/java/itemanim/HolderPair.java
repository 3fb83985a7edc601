package itemanim;

/**
 * A pending change: the changed item's view fades in to full alpha.
 */
public final class HolderPair {
    public final ItemHolder holder;

    public HolderPair(ItemHolder holder) {
        this.holder = holder;
    }
}
