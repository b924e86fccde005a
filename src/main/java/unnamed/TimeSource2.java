/*
 * Supplies a current time as a long; implementations choose the clock and units.
 */
package unnamed;

public interface TimeSource2 {
    long currentTime();
}
