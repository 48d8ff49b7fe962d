/*
 * Interpolator computing 1 − e^(−t/decay)·cos(frequency·t), which starts at 0 and settles toward 1
 * as the oscillation dies out.
 */
package promo;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    private double decay;
    private double frequency;

    public DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the product is 1·1, so the result is 0.
        return (float) ((-1 * Math.pow(Math.E, -input / decay)) * Math.cos(frequency * input) + 1);
    }

}
