// Stand-in for the Smartech message SDK's notification event recorder, which no registry serves: with no
// Smartech server to send events to, it records each received push's state where the SDK's push helper
// keeps it (`s` scheduled, `r` rendered).
package unnamed

import android.content.Context
import com.pritanor.android.notification.SMTNotificationConstants as Keys
import com.pritanor.android.notification.models.SMTNotificationData

class NotificationEventRecorder private constructor(private val context: Context) {

    /** A fetched push: scheduled when it has a schedule id and time, else rendered. */
    fun recordNotification(notificationId: Int, payload: String, sourceType: Int, data: SMTNotificationData) {
        val scheduled = !data.scheduleId.isNullOrEmpty() && data.notificationTime != null
        PushNotificationHelper().updateNotificationStatus(context, notificationId, if (scheduled) Keys.NOTIF_IS_SCHEDULED else Keys.NOTIF_IS_RENDERED)
    }

    /** A push whose alarm is set; its status goes under the id the push's notification takes. */
    fun recordNotification(trid: String, payload: String, sourceType: Int, schedule: SMTScheduleNotification) {
        PushNotificationHelper().updateNotificationStatus(context, trid.hashCode(), Keys.NOTIF_IS_SCHEDULED)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): NotificationEventRecorder = NotificationEventRecorder(context.applicationContext)
    }
}
