/*
 * Runs a background service that drives an AudioPlayer for inbox audio notifications. Callers
 * start it with an Intent whose "Action" int extra selects play, pause, stop or seek. The
 * notification actions read an SMTNotificationData parcel under "Notification", and seek reads an
 * int "Progress". The player is created once in onCreate and released in onDestroy, and a stop
 * action ends the service after stopping the player.
 */
package com.pritanor.android.inbox.helpers

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.pritanor.android.notification.models.SMTNotificationData
import unnamed.AudioPlayer

class SMTInboxAudioPlayerService : Service() {

    /**
     * Each handler calls the player through a safe call, so a handler does nothing while it is
     * null.
     */
    private var audioPlayer: AudioPlayer? = null

    /**
     * Returning null means clients cannot bind, so the service is driven only through start
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        audioPlayer?.release()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gives null, and an intent without the extra gives 0. Only codes 4 to 7
        // have branches below, so either case does nothing.
        val actionId = intent?.getIntExtra(getActionKey(), 0)
        when (actionId) {
            getActionPlayNotification() -> {
                // The intent and the parcel are both force-unwrapped, so a notification action
                // sent without a "Notification" extra throws.
                val notificationData = intent!!.getParcelableExtra<SMTNotificationData>("Notification")
                handlePlayNotification(notificationData!!)
            }
            getActionPauseNotification() -> {
                val notificationData = intent!!.getParcelableExtra<SMTNotificationData>("Notification")
                handlePauseNotification(notificationData!!)
            }
            getActionStopNotification() -> {
                handleStopNotification(intent!!.getParcelableExtra<SMTNotificationData>("Notification")!!)
            }
            getActionSeek() -> {
                val progress = intent!!.getIntExtra("Progress", 0)
                seekTo(progress)
            }
        }
        // With START_STICKY the system may recreate the service after killing it and call this
        // with a null intent, which matches no branch.
        return START_STICKY
    }

    fun handleStopNotification(notification: SMTNotificationData) {
        // The player is stopped for this notification before stopSelf, which leads to onDestroy
        // and the player's release.
        audioPlayer?.stop(notification)
        stopPlayback()
    }

    fun handlePlayNotification(notification: SMTNotificationData) {
        audioPlayer?.play(notification)
    }

    fun handlePauseNotification(notification: SMTNotificationData) {
        audioPlayer?.pause(notification)
    }

    fun seekTo(progress: Int) {
        audioPlayer?.seekTo(progress)
    }

    fun stopPlayback() {
        stopSelf()
    }

    companion object {
        private val ACTION_KEY = "Action"
        private val MAX_DURATION_KEY = "AudioMaxDuration"
        private val PROGRESS_RATE_KEY = "AudioProgressRate"
        /**
         * Codes 0 to 3 are exposed through getters, but onStartCommand reacts only to codes 4 to
         * 7.
         */
        private val ACTION_PLAY = 0
        private val ACTION_PAUSE = 1
        private val ACTION_RESUME = 2
        private val ACTION_STOP = 3
        private val ACTION_PLAY_NOTIFICATION = 4
        private val ACTION_PAUSE_NOTIFICATION = 5
        private val ACTION_STOP_NOTIFICATION = 6
        private val ACTION_SEEK = 7

        fun getActionPlay() = ACTION_PLAY
        fun getActionResume() = ACTION_RESUME
        fun getActionStop() = ACTION_STOP
        fun getActionPause() = ACTION_PAUSE
        fun getActionKey() = ACTION_KEY
        fun getActionSeek() = ACTION_SEEK
        fun getActionPlayNotification() = ACTION_PLAY_NOTIFICATION
        fun getActionPauseNotification() = ACTION_PAUSE_NOTIFICATION
        fun getActionStopNotification() = ACTION_STOP_NOTIFICATION

        /**
         * These keys are exposed for callers and are not read within this class.
         */
        fun getMaxDurationKey() = MAX_DURATION_KEY
        fun getProgressRateKey() = PROGRESS_RATE_KEY


    }
}
