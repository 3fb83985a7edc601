package itemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades a scrollbar view: fadeAnimator's value is the view's alpha. animationState is 0 hidden,
 * 1 fading in, 2 shown, 3 fading out; it starts shown, and a fade-out that ends leaves it hidden.
 */
public final class ScrollbarFader {
    public int animationState = 2;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    public ScrollbarFader(final View scrollbar) {
        fadeAnimator.end();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollbar.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationState == 3) {
                    animationState = 0;
                }
            }
        });
    }
}
