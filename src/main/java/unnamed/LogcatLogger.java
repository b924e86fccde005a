package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Logs to Android logcat {@link Log}.<br/>
 */
public class LogcatLogger extends BaseLogger {

    /**
     * Construct a Logcat logger.
     * @param settings logger settings passed to the base logger
     * @param filteredKeys keys passed to the base logger
     */
    public LogcatLogger(Settings2 settings, List<String> filteredKeys) {
        // All filtering and settings handling is left to the base logger.
        super(settings, filteredKeys);
    }

    // The message is passed through unchanged.
    @Override
    public String formatMessage(Settings2 settings, String tag, String extras, long currentTimestamp) {
        return extras;
    }

    // Debug messages are discarded.
    @Override
    public void logDebug(String tag, String message) {
    }

    /**
     * Error, info and warning go straight to logcat with the caller's tag.
     */
    @Override
    public void logError(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

}
