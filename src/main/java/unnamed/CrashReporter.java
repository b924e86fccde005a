package unnamed;

import android.util.Log;

/**
 * The app's crash reporting: messages and caught exceptions that the screens record. The shared
 * reporter writes them to the log (no crash service is reachable from this build).
 */
public interface CrashReporter {

    String TAG = "CrashReporter";

    static CrashReporter getInstance() {
        return LogcatReporter.INSTANCE;
    }

    static CrashReporter get() {
        return LogcatReporter.INSTANCE;
    }

    static CrashReporter instance() {
        return LogcatReporter.INSTANCE;
    }

    default void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    default void recordException(Throwable throwable) {
        Log.w(TAG, "recorded", throwable);
    }

    default void logException(Throwable throwable) {
        recordException(throwable);
    }

    default void logError(Throwable throwable) {
        recordException(throwable);
    }

    default void record(Throwable throwable) {
        recordException(throwable);
    }

    default void report(Throwable throwable) {
        recordException(throwable);
    }

    final class LogcatReporter implements CrashReporter {
        static final LogcatReporter INSTANCE = new LogcatReporter();

        private LogcatReporter() {
        }
    }
}
