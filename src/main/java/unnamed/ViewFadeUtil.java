package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewFadeUtil {
    /**
     * Fades a view in, first making it visible at zero alpha if it is not visible.
     */
    public static ViewPropertyAnimator fadeIn(final View view, int duration) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.clearAnimation();

        ViewPropertyAnimator animate = view.animate();
        animate.alpha(1f)
                .setDuration(duration)
                .setListener(null);
        return animate;
    }

    /**
     * Hide view with a fade out animation; returns null if the view is not visible.
     */
    public static ViewPropertyAnimator fadeOut(final View view, int duration) {
        if (view.getVisibility() == View.VISIBLE) {
            view.clearAnimation();

            ViewPropertyAnimator animate = view.animate();
            animate.alpha(0f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.INVISIBLE);
                            view.setAlpha(1f);
                        }
                    });
            return animate;
        }
        return null;
    }
}
