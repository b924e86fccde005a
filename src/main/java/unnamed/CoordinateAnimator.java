/*
 * Animates a pair of mirrored integers with one ValueAnimator: setCoordinates loads one holder
 * running from start to end and another running from end to start, and on each frame applyValues
 * copies both current values into the shared CoordinateValue and hands that same object to the
 * listener. setFraction seeks to a point in the animation instead of playing it. Both setters do
 * nothing while the inherited animator field is null.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CoordinateAnimator extends AnimationController<ValueAnimator> {
    /**
     * -1 marks that no range has been loaded yet, so a first call of setCoordinates(-1, -1)
     * matches it and is skipped.
     */
    public int startValue = -1;
    public int endValue = -1;
    public CoordinateValue coordinates = new CoordinateValue();

    public CoordinateAnimator(ComponentHolder2.Listener listener) {
        super(listener);
    }

    @Override // unnamed.AnimationController
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator2) {
                CoordinateAnimator.this.applyValues(valueAnimator2);
            }
        });
        return valueAnimator;
    }

    public final PropertyValuesHolder createHolder(String str, int i, int i2) {
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(str, i, i2);
        ofInt.setEvaluator(new IntEvaluator());
        return ofInt;
    }

    public final boolean isChanged(int i, int i2) {
        // True unless both ends match the last loaded pair; after setCoordinates(0, 100), a second
        // call with (0, 100) leaves the holders and any running animation untouched.
        return (this.startValue == i && this.endValue == i2) ? false : true;
    }

    public final void applyValues(ValueAnimator valueAnimator) {
        // Both property names must match the holders from setCoordinates; if no holders were
        // loaded, getAnimatedValue yields null and the unboxing throws.
        int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
        int intValue2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
        // The same CoordinateValue instance is reused on every frame, so a listener that keeps it
        // sees later frames overwrite it.
        this.coordinates.setCoordinate(intValue);
        this.coordinates.setCoordinateReverse(intValue2);
        ComponentHolder2.Listener listener = this.listener;
        if (listener != null) {
            listener.onEvent(this.coordinates);
        }
    }

    @Override // unnamed.AnimationController
    public CoordinateAnimator setFraction(float f) {
        ValueAnimator valueAnimator = (ValueAnimator) this.animator;
        if (valueAnimator != null) {
            // For example, a durationMs of 350 and f of 0.5 give a play time of 175 ms; the cast
            // drops any fraction.
            long j = (long) (((float) this.durationMs) * f);
            if (valueAnimator.getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(j);
            }
        }
        return this;
    }

    public CoordinateAnimator setCoordinates(int i, int i2) {
        if (((ValueAnimator) this.animator) != null && isChanged(i, i2)) {
            this.startValue = i;
            this.endValue = i2;
            ((ValueAnimator) this.animator).setValues(createHolder("ANIMATION_COORDINATE", i, i2), createHolder("ANIMATION_COORDINATE_REVERSE", i2, i));
        }
        return this;
    }
}
