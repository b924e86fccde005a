package unnamed

import android.content.Context

/** The push service's way into the SDK's notification processing. */
class PushNotificationHandler(private val helper: PushNotificationHelper) {

    fun showNotification(context: Context, payload: String, sourceType: Int, flag: Boolean) {
        NotificationProcessor(NotificationDisplayHandler()).processNotification(context, payload, sourceType, flag)
    }
}
