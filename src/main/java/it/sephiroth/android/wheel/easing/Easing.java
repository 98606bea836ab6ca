/*
 * Declares easing curves that map elapsed time within a duration to a value starting at begin and
 * shifted by change.
 */
package it.sephiroth.android.wheel.easing;

public interface Easing {

    public double easeIn(double time, double begin, double change, double duration);

    public double easeOut(double time, double begin, double change, double duration);

    public double easeInOut(double time, double begin, double change, double duration);
}
