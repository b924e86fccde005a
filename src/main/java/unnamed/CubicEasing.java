/*
 * Computes cubic easing curves from elapsed time, start value, total change and duration: time 0
 * yields begin, and time equal to duration yields begin plus change.
 */
package unnamed;

public class CubicEasing implements Easing {
    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        double result;
        // Progress runs from 0 to 2 over the duration. For example, time 5 of duration 10 gives 1,
        // where the accelerating half hands over to the decelerating half.
        double progress = time / (duration / ((double) 2));
        if (progress < 1) {
            result = (change / ((double) 2)) * progress * progress * progress;
        } else {
            double shifted = progress - 2;
            result = (change / ((double) 2)) * ((shifted * shifted * shifted) + ((double) 2));
        }
        return result + begin;
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        double shifted = (time / duration) - 1;
        return change * ((shifted * shifted * shifted) + ((double) 1)) + begin;
    }
}
