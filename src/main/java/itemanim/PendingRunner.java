package itemanim;

import android.view.View;

import java.util.ArrayList;

/**
 * Runs one batch of a ListItemAnimator. Kind 0 is moves (HolderEntry: translation back to 0),
 * 1 changes (HolderPair: alpha to 1), 2 additions (ItemHolder: alpha to 1). Once every item's
 * animation is started, the batch is dropped from its running list.
 */
public final class PendingRunner implements Runnable {
    public final ListItemAnimator animator;
    public final ArrayList<?> batch;
    public final int kind;

    public PendingRunner(ListItemAnimator animator, ArrayList<?> batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (Object item : batch) {
            switch (kind) {
                case 0: {
                    View view = ((HolderEntry) item).holder.itemView;
                    view.animate().translationX(0.0f).translationY(0.0f).setDuration(animator.moveDuration).start();
                    break;
                }
                case 1: {
                    View view = ((HolderPair) item).holder.itemView;
                    view.animate().alpha(1.0f).setDuration(animator.changeDuration).start();
                    break;
                }
                default: {
                    View view = ((ItemHolder) item).itemView;
                    view.animate().alpha(1.0f).setDuration(animator.addDuration).start();
                    break;
                }
            }
        }
        switch (kind) {
            case 0:
                animator.movesList.remove(batch);
                break;
            case 1:
                animator.changesList.remove(batch);
                break;
            default:
                animator.additionsList.remove(batch);
                break;
        }
    }
}
