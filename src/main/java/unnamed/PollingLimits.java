/*
 * Shared polling limits: a 100 percent cap, a zero minimum delay and six default retries.
 */
package unnamed;

public class PollingLimits {
    public static final int MAX_PERCENT = 100;
    public static final int MIN_DELAY = 0;
    public static final int DEFAULT_RETRIES = 6;
}
