package unnamed

import android.util.Log

/**
 * Every method drops the message when tag or message is null or when debug mode is off.
 */
object Logger4 {
    /**
     * Writes nothing; only reads the debug flag.
     */
    @JvmStatic
    fun logVerbose(tag: String?, msg: String?) {
        if (tag != null && msg != null && AppConfig2.instance.isDebugMode) {
        }
    }

    /**
     * Writes nothing; only reads the debug flag.
     */
    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
        if (tag != null && msg != null && AppConfig2.instance.isDebugMode) {
        }
    }

    /**
     * Logs with Log.i in debug mode.
     */
    @JvmStatic
    fun logInfo(tag: String?, msg: String?) {
        if (tag != null && msg != null && AppConfig2.instance.isDebugMode) {
            Log.i(tag, msg)
        }
    }

    /**
     * Logs with Log.w in debug mode.
     */
    @JvmStatic
    fun logWarning(tag: String?, msg: String?) {
        if (tag != null && msg != null && AppConfig2.instance.isDebugMode) {
            android.util.Log.w(tag, msg)
        }
    }

    /**
     * Logs with Log.e in debug mode.
     */
    @JvmStatic
    fun logError(tag: String?, msg: String?) {
        if (tag != null && msg != null && AppConfig2.instance.isDebugMode) {
            android.util.Log.e(tag, msg)
        }
    }

    // The other names callers log by (as Logger and AppLogger), each with the level it names.
    @JvmStatic
    fun log(tag: String?, msg: String?) = logVerbose(tag, msg)

    /** A message with no tag of its own (the livestream screens log this way). */
    @JvmStatic
    fun log(msg: String?) = logVerbose("Logger", msg)

    /** A message given in parts, joined (the wallet plug-in's handlers log this way). */
    @JvmStatic
    fun log(tag: String?, vararg parts: Any?) = logVerbose(tag, parts.joinToString(""))

    @JvmStatic
    fun verbose(tag: String?, msg: String?) = logVerbose(tag, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = logDebug(tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = logDebug(tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) = logInfo(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = logError(tag, msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) = logError(tag, msg)

    @JvmStatic
    fun error(tag: String?, msg: String?, t: Throwable?) = logError(tag, msg + (t?.let { ": $it" } ?: ""))

    @JvmStatic
    fun logThrowable(t: Throwable?) = logError("Throwable", t?.toString())
}
