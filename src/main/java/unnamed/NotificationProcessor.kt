package unnamed

import android.content.Context
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager

/**
 * Takes a message-SDK push payload from any source (a push, a scheduled or a fetched one): keeps it
 * in the app inbox and shows it through [displayHandler], an audio one once its sound is downloaded.
 * A payload that does not read as a notification is dropped.
 */
class NotificationProcessor(private val displayHandler: NotificationDisplayHandler) {

    /** Every caller passes false as [flag]; what true meant stands nowhere in the tree. */
    fun processNotification(context: Context, payload: String, sourceType: Int, flag: Boolean = false) {
        val helper = PushNotificationHelper()
        val data = helper.parseNotification(payload, sourceType) ?: return
        helper.saveToInbox(context, data)
        if (data.mNotificationType == NotificationType.AUDIO.value && data.mMediaUrl.isNotEmpty()) {
            SMTMediaDownloadManager().download(context, data, object : SMTMediaDownloadManager.AsyncDownloadListener {
                override fun onDownloadSuccess() = displayHandler.display(context, data)
                override fun onDownloadError() = displayHandler.display(context, data)
            })
            return
        }
        displayHandler.display(context, data)
    }
}
