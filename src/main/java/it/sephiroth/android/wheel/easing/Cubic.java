/*
 * Cubic easing curves that map elapsed time to a value moving from begin by change over duration.
 */
package it.sephiroth.android.wheel.easing;

/**
 * Cubic curves: slow at the start (in), at the end (out) or at both (in-out).
 */
public class Cubic implements Easing {

    @Override
    public double easeIn(double time, double begin, double change, double duration) {
        double t = time / duration;
        return change * t * t * t + begin;
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        double t = time / duration - 1;
        return change * (t * t * t + 1) + begin;
    }

    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        // Time is scaled to half-durations, so t runs 0 to 2. At a quarter of the duration t is
        // 0.5, and the value is begin plus change/2 × 0.125, or begin + 0.0625 × change.
        double t = time / (duration / 2);
        if (t < 1) {
            return change / 2 * t * t * t + begin;
        }
        t -= 2;
        return change / 2 * (t * t * t + 2) + begin;
    }
}
