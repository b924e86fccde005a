/*
 * Supplies wall-clock time in milliseconds through TimeSource2, with one shared instance.
 */
package unnamed;

public class SystemTimeSource implements TimeSource2 {
    public static final SystemTimeSource instance = new SystemTimeSource();

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
