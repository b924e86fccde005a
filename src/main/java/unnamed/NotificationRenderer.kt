/*
 * Builds and re-posts the audio player's notification from one eagerly created instance.
 * buildNotification attaches a play/pause action and a close action, and each starts
 * SMTMusicService with a copy of the notification carrying that action. refreshNotification
 * re-posts silently under the same id when the state changes. handleAction sends a close command
 * for a dismissed notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.pritanor.android.notification.SMTNotificationConstants as Keys
import com.pritanor.android.notification.audio.SMTMusicService
import com.pritanor.android.notification.models.SMTNotificationData

/**
 * The audio notification: its title and text, a play/pause button and a close button, each
 * handing the notification with its action to [SMTMusicService].
 */
class NotificationRenderer private constructor() {

    /**
     * The copy carries only the fields listed here plus its own action, so the caller's data is
     * left unchanged. The request code is the id plus code: id 40 gives 41 for play/pause and 42
     * for close. Intent matching ignores extras, so one shared code would merge the two buttons
     * into one PendingIntent.
     */
    private fun command(context: Context, data: SMTNotificationData, action: String, code: Int): PendingIntent {
        val copy = SMTNotificationData(mTrid = data.mTrid, mMediaLocalPath = data.mMediaLocalPath, notificationId = data.notificationId,
            mTitle = data.mTitle, mMessage = data.mMessage, mDeepLinkPath = data.mDeepLinkPath,
            mNotificationType = data.mNotificationType, isPlaying = data.isPlaying, action = action)
        val intent = Intent(context, SMTMusicService::class.java).putExtra(Keys.NOTIFICATION_PARCEL, copy)
        return PendingIntent.getService(context, data.notificationId + code, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * setOnlyAlertOnce keeps an update under the same id from sounding again, and silent mutes
     * even the first post. The button label follows isPlaying.
     */
    fun buildNotification(context: Context, data: SMTNotificationData, silent: Boolean): Notification {
        return NotificationCompat.Builder(context, Keys.NOTIF_DEFAULT_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(data.mTitle)
            .setContentText(data.mMessage)
            .setOnlyAlertOnce(true)
            .setSilent(silent)
            .addAction(0, if (data.isPlaying) "Pause" else "Play", command(context, data, "ACTION_PLAY_PAUSE", 1))
            .addAction(0, "Close", command(context, data, "ACTION_CLOSE", 2))
            .build()
    }

    /**
     * Re-posting under notificationId replaces the shown notification rather than adding one, and
     * silent true keeps the refresh quiet.
     */
    fun refreshNotification(context: Context, data: SMTNotificationData) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(data.notificationId, buildNotification(context, data, true))
    }

    /** A dismissed audio notification (the player's `com.smartech.AUDIO_NOTIF_DISMISS`) closes its player. */
    fun handleAction(extras: Bundle, context: Context, silent: Boolean) {
        // A bundle without the parcel does nothing.
        val data = extras.getParcelable<SMTNotificationData>(Keys.NOTIFICATION_PARCEL) ?: return
        // The action is set on the received object itself before it is sent to the service.
        data.action = "ACTION_CLOSE"
        context.startService(Intent(context, SMTMusicService::class.java).putExtra(Keys.NOTIFICATION_PARCEL, data))
    }

    companion object {
        private val instance = NotificationRenderer()

        @JvmStatic
        fun getInstance(): NotificationRenderer = instance
    }
}
