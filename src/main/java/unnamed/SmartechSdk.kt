package unnamed

import android.content.Context
import com.pritanor.android.notification.SMTNotificationConstants
import com.pritanor.android.preference.SMTPreferenceHelper
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The message SDK's entry point as its push service calls it (and its push-amp worker, as `Smartech`):
 * tells its pushes apart and keeps the push token; with a token the SDK polls for held pushes (push-amp).
 */
class SmartechSdk private constructor() {

    /** A push is the SDK's when its source key (`smtSrc`) says `Smartech`. */
    fun isSmartechNotification(payload: JSONObject): Boolean =
        payload.optString(SMTNotificationConstants.NOTIF_SOURCE_KEY) == SMTNotificationConstants.NOTIF_SOURCE_VALUE

    fun registerToken(context: Context, token: String, source: PushSource) {
        val preferences = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        preferences.setString("smt_push_token", token)
        preferences.setString("smt_push_token_source", source.value)
        PushAmpManager.getInstance().schedulePushAmp(context)
    }

    /** Hears each fetched push when the SDK's `is_notification_listener_enabled` setting is 1. */
    var notificationListener: NotificationListener? = null

    fun interface NotificationListener {
        fun onNotificationReceived(payload: String, sourceType: Int)
    }

    companion object {
        private val instance = SmartechSdk()

        @JvmStatic
        fun getInstance(): SmartechSdk = instance

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): SmartechSdk = instance
    }
}
