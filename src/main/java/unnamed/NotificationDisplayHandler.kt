/*
 * Posts one message-SDK notification. On Android 8 and later it first registers the default
 * channel. It then builds a broadcast tap intent and posts the notification under the push's own
 * id. An audio push is posted from the renderer singleton instead of this builder.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pritanor.android.notification.SMTNotificationConstants as Keys
import com.pritanor.android.notification.SMTPNActionReceiver
import com.pritanor.android.notification.models.SMTNotificationData

/**
 * Shows a message-SDK push in the SDK's default channel. A tap goes to [SMTPNActionReceiver],
 * with the notification, its type and its link; an audio one is the player's ([NotificationRenderer]).
 */
class NotificationDisplayHandler {

    fun display(context: Context, data: SMTNotificationData) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8. Registering an id that already exists
        // makes no second channel, so this can run on every display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(Keys.NOTIF_DEFAULT_CHANNEL_ID, Keys.NOTIF_DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            channel.description = Keys.NOTIF_DEFAULT_CHANNEL_DESCRIPTION
            manager.createNotificationChannel(channel)
        }
        // The same id is the notify id and the tap PendingIntent's request code. A later push with
        // this id therefore replaces the posted notification and its tap extras.
        val id = data.notificationId
        val tap = Intent(context, SMTPNActionReceiver::class.java)
            .putExtra(Keys.NOTIF_TYPE_KEY, data.mNotificationType)
            .putExtra(Keys.NOTIFICATION_PARCEL, data)
            .putExtra(Keys.NOTIF_DEEPLINK_KEY, data.mDeepLinkPath)
            .putExtra(Keys.NOTIF_CUSTOM_PAYLOAD_KEY, data.mCustomPayload)
        // FLAG_UPDATE_CURRENT puts this intent's new extras into a matching PendingIntent that
        // already exists; FLAG_IMMUTABLE stops the receiver's side from changing them.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // An application icon of 0 means no resource, so the platform chat icon is used instead.
        val builder = NotificationCompat.Builder(context, Keys.NOTIF_DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(data.mTitle)
            .setContentText(data.mMessage)
            .setSubText(data.mSubtitle.ifEmpty { null })
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getBroadcast(context, id, tap, flags))
        // An audio push gets the player's layout with its buttons; silent is false, so it may
        // alert.
        if (data.mNotificationType == NotificationType.AUDIO.value) {
            manager.notify(id, NotificationRenderer.getInstance().buildNotification(context, data, false))
            return
        }
        manager.notify(id, builder.build())
    }
}
