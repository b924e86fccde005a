/*
 * A started service that, on Android O and later, goes into the foreground with a minimum-priority
 * notification as soon as it is created. Two seconds later, a timer thread posts that notification
 * again and then removes it. When the user removes the app's task, onTaskRemoved records a close
 * event with the UTM fields from UtmTracker and saves any pending TrackingQueue JSON to shared
 * preferences under "TRACKING_RAD". It then clears the queue, flushes the tracking tools, and
 * either leaves the foreground (O and later) or stops itself (earlier versions).
 */
package com.garlano.common.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import java.util.Timer
import java.util.TimerTask

import unnamed.SharedPrefsManager
import unnamed.TrackingEvents
import unnamed.TrackingQueue
import unnamed.TrackingUtils
import unnamed.UtmTracker

class OnKillAppService : Service() {
    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int
    ): Int {
        // START_NOT_STICKY means the system does not recreate the service after killing it for
        // memory.
        return START_NOT_STICKY
    }

    /**
     * Registers a channel with IMPORTANCE_NONE and private lock-screen visibility, then returns
     * the same id so it can go straight into the notification builder. NotificationChannel exists
     * only from API 26, so callers must check the SDK version, as onCreate does.
     */
    fun createNotificationChannel2(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    override fun onCreate() {
        super.onCreate()
        // Below O the service gets no notification and stays an ordinary background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "default"
            val notificationBuilder = createNotificationChannel2(
                CHANNEL_ID,
                "default"
            )
            val notification =
                NotificationCompat.Builder(this, notificationBuilder)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build()
            // The delayed task reuses id 101, so it acts on this same notification rather than
            // posting a second one.
            startForeground(101, notification)
            // After a short delay, re-post the foreground notification and remove it again
            Timer().schedule(
                object : TimerTask() {
                    override fun run() {
                        try {
                            this@OnKillAppService.startForeground(101, notification)
                            this@OnKillAppService.stopForeground(true)
                        } catch (e: Exception) {
                        }
                    }
                }, 2000
            )
        }
    }

    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        val eventTrackApp = TrackingEvents.TrackingEvent()
        eventTrackApp.eventName = "sendo_app_close"
        val utmTracker =
            UtmTracker
        eventTrackApp.properties["utm_source"] = utmTracker.utmSource
        eventTrackApp.properties["utm_medium"] = utmTracker.utmMedium
        eventTrackApp.properties["utm_campaign"] = utmTracker.utmCampaign
        eventTrackApp.properties["utm_content"] = utmTracker.utmContent
        TrackingUtils.getInstance(this).trackEvent(eventTrackApp)
        // Takes a snapshot of the queued events as JSON before the queue is cleared. An empty
        // snapshot writes nothing, so any value saved earlier under "TRACKING_RAD" stays in place.
        val trackingRad = TrackingQueue.toTrackJson()
        if (trackingRad.length > 0) {
            SharedPrefsManager.getInstance().putString("TRACKING_RAD", trackingRad)
        }
        // This clear must stay after the save above, or the queued events would be lost instead of
        // kept in preferences.
        TrackingQueue.clearAll()
        TrackingUtils.getInstance(this).flushTools()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        } else {
            stopSelf()
        }
    }
}
