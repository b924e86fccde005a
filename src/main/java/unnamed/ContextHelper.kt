package unnamed

import android.app.Application

/**
 * Holds the application from its first moment (attachBaseContext), before any other start step runs.
 */
object ContextHelper {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun install(app: Application) {
        application = app
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T {
        if (value == null) throw NullPointerException(message)
        return value
    }
}
