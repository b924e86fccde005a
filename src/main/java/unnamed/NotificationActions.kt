package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationConstants as Keys
import com.pritanor.android.notification.models.SMTNotificationData
import java.lang.ref.WeakReference

/** What the notification receiver does around a tap: the inbox's read mark, the carousel, closing the notification. */
class NotificationActions {
    private val tag = NotificationActions::class.java.simpleName

    private fun notification(extras: Bundle): SMTNotificationData? =
        extras.getParcelable(Keys.NOTIFICATION_PARCEL)

    /** A swiped-away notification stays in the inbox. */
    fun onDelete(context: Context?, extras: Bundle) {
        SMTLogger.verbose(tag, "notification dismissed: ${notification(extras)?.mTrid}")
    }

    fun openCarousel(context: Context, extras: Bundle) {
        SimpleNotificationHandler().handle(context, extras)
    }

    /** A tapped notification's inbox message counts as clicked. */
    fun trackNotificationClick(context: Context, extras: Bundle, event: String) {
        val data = notification(extras) ?: return
        InboxMessageStore.getInstance(WeakReference(context)).updateStatus(data.mTrid, 3)
        SMTLogger.verbose(tag, "$event: ${data.mTrid}")
    }

    fun onNotificationHandled(context: Context, extras: Bundle) {
        val data = notification(extras) ?: return
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(data.notificationId)
    }
}
