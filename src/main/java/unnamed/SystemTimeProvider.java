package unnamed;

/**
 * Implementation of {@link TimeSource} that reads the system clock.
 */
public class SystemTimeProvider implements TimeSource {
    /**
     * Reads wall-clock time, which can jump if the system clock is changed.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
