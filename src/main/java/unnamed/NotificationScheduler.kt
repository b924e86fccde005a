/*
 * Builds a notification that opens the given intent when tapped, and can post it later through an
 * alarm. scheduleNotification puts the built notification into a broadcast intent for
 * AlarmNotificationPublisher, and AlarmManager fires that broadcast after a delay.
 * scheduleNotificationFromIntent runs the two steps in order. A null context makes
 * buildNotification return null and scheduleNotification do nothing. A null AlarmManager skips the
 * alarm.
 */
package unnamed

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import androidx.core.app.NotificationCompat

import com.garlano.livestreambuyer.util.notification.AlarmNotificationPublisher

class NotificationScheduler(private val context: Context?) {

    private val channelId = "default_live_stream_chanel_id"

    fun buildNotification(intent: Intent, title: String, content: String): Notification? {
        if (context == null) {
            return null
        }

        val builder = NotificationCompat.Builder(context, channelId)
        // With request code 0 and FLAG_UPDATE_CURRENT, a later equivalent intent updates the
        // existing PendingIntent's extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        var icon = R.drawable.b_ic_launcher

        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setSmallIcon(icon)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        // This replaces the channel id given to the builder above.
        builder.setChannelId("13131")
        return builder.build()
    }

    fun scheduleNotificationFromIntent(
        intent: Intent,
        title: String,
        content: String,
        alarmManager: AlarmManager?,
        delayMillis: Long
    ) {
        scheduleNotification(buildNotification(intent, title, content), alarmManager, delayMillis)
    }

    // Hands the notification to AlarmNotificationPublisher once delayMillis has passed
    fun scheduleNotification(
        notification: Notification?,
        alarmManager: AlarmManager?,
        delayMillis: Long
    ) {
        if (context == null) {
            return
        }

        if (notification == null) {
            return
        }

        val notificationIntent = Intent(context, AlarmNotificationPublisher::class.java)
        notificationIntent.putExtra("live-stream-notification-id", 0)
        notificationIntent.putExtra("live-stream-notification", notification)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The elapsed-realtime clock keeps counting during sleep, so a delay of 60000 fires one
        // minute from now and wakes the device.
        val futureInMillis: Long = SystemClock.elapsedRealtime() + delayMillis
        alarmManager?.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent)
    }
}
