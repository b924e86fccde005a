/*
 * Drives AnimatedNumberView's valueAnimator on repeat. Every other repeat callback restarts it
 * from values[host.index] to values[host.nextIndex()], and the repeats in between only flip the
 * flag. Start, end and cancel events are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class ReversibleAnimatorListener implements Animator.AnimatorListener {
    public AnimatedNumberView host;
    public boolean reverse;
    public Integer[] values;

    public ReversibleAnimatorListener(AnimatedNumberView host, Integer[] values) {
        // Starts as true, so the first repeat is the one that restarts the animator.
        this.reverse = true;
        this.host = host;
        this.values = values;
    }

    @Override
    public void onAnimationStart(final Animator animator) {

    }

    @Override
    public void onAnimationEnd(final Animator animator) {

    }

    @Override
    public void onAnimationCancel(final Animator animator) {

    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        if (this.reverse) {
            ValueAnimator valueAnimator = this.host.valueAnimator;
            valueAnimator.setObjectValues(this.values[host.index], this.values[host.nextIndex()]);
            this.host.valueAnimator.start();
            this.reverse = false;
        }
        else {
            this.reverse = true;
        }
    }
}
