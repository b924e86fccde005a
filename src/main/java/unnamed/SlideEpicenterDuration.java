/*
 * Computes a transition start delay that grows with the distance between the point f and g read
 * from the chosen values and the transition epicenter, or the scene root's screen center when no
 * epicenter is set. The delay is the duration divided by speedFactor, times that distance as a
 * fraction of the root's diagonal. It is positive in the slide-in case and negative otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Propagation whose start delay grows with the distance of a view from the epicenter.
 */
public class SlideEpicenterDuration extends tu9 {

    /**
     * Larger values shorten every delay; at 3, a view one full diagonal away waits a third of the
     * duration.
     */
    public float speedFactor = 3.0f;

    @Override
    public long c(ViewGroup sceneRoot,
                                     Transition transition,
                                     TransitionState startValues,
                                     TransitionState endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        boolean slideIn = false;
        // When end values exist and e of the start values is not View.VISIBLE, the end values
        // supply the position and the sign is positive. Otherwise the start values are used and
        // the sign is negative.
        if (endValues != null && e(startValues) != View.VISIBLE) {
            slideIn = true;
            startValues = endValues;
        }
        final int viewCenterX = f(startValues);
        final int viewCenterY = g(startValues);
        int centerX;
        int centerY;

        Rect epicenter = transition.getEpicenter();
        if (epicenter != null) {
            centerX = epicenter.centerX();
            centerY = epicenter.centerY();
        } else {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            // The fallback center is the root's on-screen position plus half its size plus its
            // translation. Halving uses integer division, so a 301-pixel width adds 150.
            centerX = Math.round(loc[0] + (sceneRoot.getWidth() / 2) +
                    sceneRoot.getTranslationX());
            centerY = Math.round(loc[1] + (sceneRoot.getHeight() / 2) +
                    sceneRoot.getTranslationY());
        }

        float distance = distance(viewCenterX, viewCenterY, centerX, centerY);
        float maxDistance = distance(0, 0,
                sceneRoot.getWidth(), sceneRoot.getHeight());
        float distanceFraction = distance / maxDistance;

        long duration = transition.getDuration();
        // Transition reports a negative duration when none was set, and 300 ms is used in that
        // case.
        if (duration < 0) {
            duration = 300;
        }
        // Example: a 300x400 root has a 500 diagonal, so a view 150 away gives a fraction of 0.3.
        // With duration 300 and speedFactor 3 this is Math.round(100 * 0.3) = 30 for slide-in and
        // -30 otherwise.
        return Math.round((duration * (slideIn ? 1 : -1) / speedFactor) * distanceFraction);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }
}
