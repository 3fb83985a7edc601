package itemanim;

import java.util.ArrayList;

/**
 * Animates a list's item changes in batches (UiRunnable mode 13): removals fade out, then moves
 * and changes run, then additions. The pending lists hold what waits for the next run; the
 * running lists hold each batch until its PendingRunner has run it.
 */
public final class ListItemAnimator extends BaseItemAnimator {
    public final ArrayList<ItemHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<HolderEntry> pendingMoves = new ArrayList<>();
    public final ArrayList<HolderPair> pendingChanges = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ItemHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<HolderEntry>> movesList = new ArrayList<>();
    public final ArrayList<ArrayList<HolderPair>> changesList = new ArrayList<>();
    public final ArrayList<ArrayList<ItemHolder>> additionsList = new ArrayList<>();
}
