package unnamed;

/**
 * Helper class for error reporting.
 * In debug mode it throws IllegalStateException, otherwise it logs the error.
 */
public class ErrorReporter {

    public static void logOrThrow(String errorLogString, String thrownErrorMessage) {
        // Debug builds throw. Otherwise both strings are logged and the caller continues.
        if (TweetCoreSetup.isDebug()) {
            throw new IllegalStateException(thrownErrorMessage);
        }
        TweetCoreSetup.getLogger().log(errorLogString, thrownErrorMessage);
    }
}
