package unnamed

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pritanor.android.workmgr.SMTScheduledPNWorker
import java.util.concurrent.TimeUnit

/** The push service's way into the SDK's notification processing. */
class PushNotificationHandler(private val helper: PushNotificationHelper) {

    /** A push whose time (`schDt`) is still ahead waits for it in the SDK's scheduled-notification worker. */
    fun showNotification(context: Context, payload: String, sourceType: Int, flag: Boolean) {
        val delay = helper.parseNotification(payload, sourceType)?.notificationTime
            ?.let { runCatching { CommonUtils.parseDate(it).time - System.currentTimeMillis() }.getOrNull() } ?: 0L
        if (delay > 0) {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<SMTScheduledPNWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("notification_data" to payload, "source_type" to sourceType)).build())
            return
        }
        NotificationProcessor(NotificationDisplayHandler()).processNotification(context, payload, sourceType, flag)
    }
}
