package unnamed

import android.content.Context
import com.pritanor.android.notification.SMTNotificationConstants
import com.pritanor.android.preference.SMTPreferenceHelper
import org.json.JSONObject

/** The message SDK's entry point as its push service calls it: tells its pushes apart and keeps the push token. */
class SmartechSdk private constructor() {

    /** A push is the SDK's when its source key (`smtSrc`) says `Smartech`. */
    fun isSmartechNotification(payload: JSONObject): Boolean =
        payload.optString(SMTNotificationConstants.NOTIF_SOURCE_KEY) == SMTNotificationConstants.NOTIF_SOURCE_VALUE

    fun registerToken(context: Context, token: String, source: PushSource) {
        val preferences = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        preferences.setString("smt_push_token", token)
        preferences.setString("smt_push_token_source", source.value)
    }

    companion object {
        private val instance = SmartechSdk()

        @JvmStatic
        fun getInstance(): SmartechSdk = instance
    }
}
