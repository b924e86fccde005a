package unnamed;

/**
 * Helper class for error reporting.
 * In debug mode it throws IllegalStateException, otherwise it logs the error.
 */
public class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** A breadcrumb for crash reports; no crash service is linked, so it goes to logcat. */
    public void log(String message) {
        android.util.Log.i("ErrorReporter", message);
    }

    public void recordException(Throwable error) {
        android.util.Log.e("ErrorReporter", "non-fatal", error);
    }

    public static void report(Throwable error) {
        getInstance().recordException(error);
    }

    public static void logOrThrow(String errorLogString, String thrownErrorMessage) {
        // Debug builds throw. Otherwise both strings are logged and the caller continues.
        if (TweetCoreSetup.isDebug()) {
            throw new IllegalStateException(thrownErrorMessage);
        }
        TweetCoreSetup.getLogger().log(errorLogString, thrownErrorMessage);
    }
}
