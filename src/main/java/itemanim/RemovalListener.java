package itemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends one item's removal fade: the animator lets go of this listener, the view gets its full
 * alpha back for reuse and the holder leaves removeAnimations.
 */
public final class RemovalListener extends AnimatorListenerAdapter {
    public final ListItemAnimator itemAnimator;
    public final ItemHolder holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public RemovalListener(ListItemAnimator itemAnimator, ItemHolder holder, ViewPropertyAnimator animator, View view) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animator.setListener(null);
        view.setAlpha(1.0f);
        itemAnimator.removeAnimations.remove(holder);
    }
}
