/*
 * Wraps one Animator built by the subclass's createAnimator, along with a listener and a duration
 * that defaults to 350 ms. start only starts an animator that is not running. cancel ends a
 * started animator instead of cancelling it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class AnimationController<T extends Animator> {
    public T animator;
    public AnimationHost.Listener listener;
    public long durationMs = 350;

    public abstract AnimationController setFraction(float fraction);

    public abstract T createAnimator();

    public AnimationController(AnimationHost.Listener listener) {
        this.listener = listener;
        // createAnimator runs from this constructor before subclass fields are initialised, and
        // durationMs reaches a ValueAnimator only through setDuration.
        this.animator = createAnimator();
    }

    public AnimationController setDuration(long duration) {
        this.durationMs = duration;
        if(this.animator instanceof ValueAnimator){
            ((ValueAnimator) this.animator).setDuration(duration);
        }
        return this;
    }

    public void cancel(){
        if(animator!=null && animator.isStarted()){
            animator.end();
        }
    }
    public void start(){
        if(animator!=null && !animator.isRunning()){
            animator.start();
        }
    }
}
