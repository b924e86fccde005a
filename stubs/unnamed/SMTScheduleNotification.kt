// Stand-in for the Smartech message SDK's scheduled-notification type, which no registry serves: one
// stored schedule of a push, as the SDK's notification database keeps it and its alarm service reads it.
package unnamed

import android.os.Parcelable
import com.pritanor.android.notification.models.SMTNotificationData
import kotlinx.parcelize.Parcelize

@Parcelize
class SMTScheduleNotification(
    /** The push's `trid`. */
    var notificationId: String = "",
    var scheduledDate: String? = null,
    var scheduleId: String? = null,
    /** The request code of the schedule's alarm (its row in the database; 0 when not stored). */
    var alarmId: Int = 0,
    var label: String? = null,
    var sourceType: Int = 0,
    var payload: String? = null,
    var data: SMTNotificationData = SMTNotificationData()
) : Parcelable
