/*
 * Maps an input from 0 to 1 to an output by linear interpolation between evenly spaced samples in
 * values, with the first sample at 0 and the last at 1. Inputs outside that range clamp to exactly
 * 0 or 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * An Interpolator that uses a lookup table of values.
 */
public abstract class LookupTableInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // The input spacing between samples; for example, 5 samples give 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // The min keeps position + 1 inside the array. For example, with 5 samples an input of 0.6
        // gives position 2, quantized 0.5 and weight 0.4, so the result is values[2] + 0.4 *
        // (values[3] - values[2]).
        int position = Math.min((int) (input * (values.length - 1)),
                values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
