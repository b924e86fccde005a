/*
 * Wraps the Facebook AppEventsLogger. Each instance builds its own underlying logger from a
 * context, an optional application id and an optional access token, and forwards flush, event and
 * purchase calls to that logger. The companion functions do not need an instance: they forward
 * app-wide calls for activation, SDK version, anonymous id, flush behavior, user id and clearing
 * user data to AppEventsLogger and FacebookSdk. FlushBehavior mirrors the SDK's flush behavior by
 * constant name.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

/**
 * Logs app events through [AppEventsLogger].
 */

class AppEventLogger(context: Context, applicationId: String? = null,
                     accessToken: AccessToken? = null) {

    /**
     * The behavior of flushing.
     */
    enum class FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }

    companion object {

        private val TAG: String? = AppEventLogger::class.java.canonicalName


        /**
         * Builds an AppEventLogger instance for the given context
         */
        @JvmStatic
        fun getInstance(context: Context): AppEventLogger {
            // Every call creates a new instance with no application id or access token, so two
            // callers never share an underlying logger.
            return AppEventLogger(context)
        }


        /**
         * Static helpers delegate straight to AppEventsLogger and need no instance.
         */
        fun activateApp(application: Application, applicationId: String?) {
            AppEventsLogger.activateApp(application, applicationId)
        }

        fun getSdkVersion(): String? {
            return FacebookSdk.getSdkVersion()
        }

        @JvmStatic
        fun getAnonymousId(context: Context): String {
            return AppEventsLogger.getAnonymousAppDeviceGUID(context)
        }

        /**
         * Get the [FlushBehavior] set for this application instance.
         * @return the [FlushBehavior]
         */
        fun getFlushBehavior(): FlushBehavior {
            // Converts the SDK's flush behavior to the local enum by matching constant names, and
            // a null result falls back to AUTO. valueOf throws if the SDK ever reports a name
            // other than AUTO or EXPLICIT_ONLY.
            return FlushBehavior.valueOf(AppEventsLogger.getFlushBehavior()?.name ?: FlushBehavior.AUTO.name)
        }

        /**
         * The context argument is ignored; only userId reaches the SDK.
         */
        fun setUserId(context: Context, userId: String?) {
            AppEventsLogger.setUserID(userId)
        }

        /**
         * Clear the user associated data.
         */
        fun clearUserData() {
            AppEventsLogger.clearUserData()
        }
    }

    // Private member variables
    private val implementation: AppEventsLogger = AppEventsLogger.newLogger(context, applicationId, accessToken)

    /**
     * Sends the events queued by this instance's underlying logger.
     */
    fun flush() = implementation.flush()


    /**
     * valueToSum is recorded as the event's numeric value, next to the optional parameters.
     */
    fun logEventWithValue(
        eventName: String?,
        valueToSum: Double,
        parameters: Bundle?
    ) = implementation.logEvent(eventName, valueToSum, parameters)

    fun logEvent(eventName: String?, parameters: Bundle?) = implementation.logEvent(eventName, parameters)


    fun logPurchase(purchaseAmount: BigDecimal?, currency: Currency?, parameters: Bundle?) =
        implementation.logPurchase(purchaseAmount, currency, parameters)
}
