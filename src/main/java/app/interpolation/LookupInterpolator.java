/*
 * Maps an animation fraction to a curve value by linear interpolation between evenly spaced
 * samples held in values, returning exactly 0 or 1 for inputs at or beyond the ends.
 */
package app.interpolation;

import android.view.animation.Interpolator;


/**
 * Implementation of the {@link android.view.animation.Interpolator} interface.
 * An array of evenly spaced values represents the curve.
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;


    public LookupInterpolator(float[] values) {
        this.values = values;
        // Distance between samples on the x axis: five values give 1/4 = 0.25.
        this.step = 1.0F / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        if (x >= 1.0F) {
            return 1.0F;
        } else if (x <= 0.0F) {
            return 0.0F;
        } else {
            // With five values and x = 0.6, index = min((int)(4 * 0.6), 3) = 2, and the result is
            // values[2] + 0.4 * (values[3] - values[2]); the min keeps index + 1 inside the array.
            int index = Math.min((int)((float)(this.values.length - 1) * x), this.values.length - 2);
            float xPrev = (float)index * this.step;
            return ((this.values[index + 1]) - (this.values[index])) * ((x - xPrev) / this.step) + (this.values[index]);
        }
    }
}
