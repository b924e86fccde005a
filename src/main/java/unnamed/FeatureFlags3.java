/*
 * Three process-wide mutable switches, all false until some code assigns them.
 */
package unnamed;

public class FeatureFlags3 {

    public static boolean debugEnabled = false;
    public static boolean loggingEnabled = false;
    public static boolean traceEnabled = false;

}
