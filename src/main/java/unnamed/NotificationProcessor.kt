package unnamed

import android.content.Context

/**
 * Takes a message-SDK push payload from any source (a push, a scheduled or a fetched one): keeps it
 * in the app inbox and shows it through [displayHandler]. A payload that does not read as a
 * notification is dropped.
 */
class NotificationProcessor(private val displayHandler: NotificationDisplayHandler) {

    /** Every caller passes false as [flag]; what true meant stands nowhere in the tree. */
    fun processNotification(context: Context, payload: String, sourceType: Int, flag: Boolean = false) {
        val helper = PushNotificationHelper()
        val data = helper.parseNotification(payload, sourceType) ?: return
        helper.saveToInbox(context, data)
        displayHandler.display(context, data)
    }
}
