/*
 * Receives a broadcast whose extras carry a ready-built Notification and an int id, and posts that
 * notification through the system NotificationManager. On Android O and later it registers a
 * high-importance channel under the fixed channel id and name on every broadcast, before posting.
 * Whoever sends the broadcast must put the extras under the NOTIFICATION and NOTIFICATION_ID keys.
 */
package com.garlano.livestreambuyer.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class AlarmNotificationPublisher : BroadcastReceiver() {

    companion object {
        const val NOTIFICATION = "live-stream-notification"
        const val NOTIFICATION_ID = "live-stream-notification-id"

        const val LIVE_NOTIFICATION_CHANNEL_ID = "13131"
        const val LIVE_NOTIFICATION_CHANNEL_NAME = "LIVE_NOTIFICATION_CHANNEL_NAME"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        val notification =
            intent?.getParcelableExtra<Notification>(NOTIFICATION)

        // The channel is created before notify runs. Creating a channel whose id already exists
        // does not reset an importance the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelLive = NotificationChannel(
                LIVE_NOTIFICATION_CHANNEL_ID,
                LIVE_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager?.createNotificationChannel(channelLive)
        }

        // A missing id extra gives 0. The id is null only when the intent itself is null.
        val id = intent?.getIntExtra(NOTIFICATION_ID, 0)
        // A null context or intent, or a missing notification extra, makes the receiver do nothing
        // at all.
        if (id != null && notification != null && notificationManager != null) {
            notificationManager.notify(id, notification)
        }
    }
}
