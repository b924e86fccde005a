package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * After logout the stored notification state is read again from the system, so that the next
 * signed-in user's sync starts from what the device allows.
 */
object NotifySettings {
    @JvmStatic
    fun refresh(context: Context) {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        SharedPrefsManager.getInstance().putBoolean("is_notification_on", enabled)
        SharedPrefsManager.getInstance().putLong("COUNT_NOTIFICATION_EVENT", 0L)
    }
}
