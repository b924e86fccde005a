/*
 * Declares one method that returns a long timestamp.
 */
package unnamed;

public interface TimeSource3 {
    long getTimestamp();
}
