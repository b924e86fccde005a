/*
 * Plays a local audio file for a notification from a foreground service. onStartCommand reads
 * SMTNotificationData from the "notificationParcel" extra. A new notification id resets the
 * player, marks the previous notification as not playing and prepares the new file. Otherwise the
 * stored data's action string selects play, pause, toggle, stop or a background init.
 * preparePlayer sets listeners and calls prepare(); onPrepared starts playback and onCompletion
 * rewinds and marks the track completed. mediaPlayer and notificationData are shared state,
 * touched by several @Synchronized methods that lock on the service instance. A receiver
 * registered in onCreate and removed in onDestroy forwards dismiss broadcast extras to
 * NotificationRenderer.handleAction.
 */
package com.pritanor.android.notification.audio

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import com.pritanor.android.notification.models.SMTNotificationData
import java.io.File
import unnamed.FileHelper
import unnamed.LocalBroadcastHelper
import unnamed.LogHelper
import unnamed.NotificationRenderer

class SMTMusicService : Service(),
    MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Created lazily in preparePlayer and set to null after release. Every use goes through ?., so
     * with no player, play and pause do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The notification that currently owns the player. onStartCommand compares its notificationId
     * with each incoming one to tell a new track from an action on the current track.
     */
    private var notificationData: SMTNotificationData? = null

    private val receiver = MusicActionReceiver()

    @Synchronized
    private fun stopPlayback() {
        try {
            // stop() throws IllegalStateException in states such as idle. Catching it here lets
            // release() still run.
            mediaPlayer?.apply {
                try {
                    stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                release()
            }
            // Removes the cached local audio file of the current notification once the player is
            // released.
            notificationData?.mMLocalFilePath?.let { FileHelper.deleteFile(it) }

            // Once the player is released it is dropped, so later ?. calls skip it instead of
            // calling into a released player.
            mediaPlayer = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true)
            }
            stopSelf()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startForegroundNotification(data: SMTNotificationData?) {
        // The notification id doubles as the foreground id, so each call replaces the same visible
        // notification instead of adding another.
        startForeground(data?.notificationId!!, NotificationRenderer.getInstance().buildNotification(this, data, false))
    }

    @Synchronized
    private fun preparePlayer(path: String) {
        try {
            // A player kept from an earlier track was reset() in onStartCommand, which returns it
            // to the idle state that setDataSource needs.
            if (null == mediaPlayer)
                mediaPlayer = MediaPlayer()
            val f = File(path)

            LogHelper.debug("Path", path)
            // A path that is not an existing regular file takes the else branch, including the ""
            // that onStartCommand substitutes for a null path.
            if (f.isFile && f.exists()) {
                mediaPlayer?.setDataSource(path)
                // Listeners are set before prepare() so that the ready and end-of-track callbacks
                // reach onPrepared and onCompletion.
                mediaPlayer?.setOnPreparedListener(this)
                mediaPlayer?.setOnCompletionListener(this)
                mediaPlayer?.prepare()
            } else {
                // With no file, the player is dropped and the notification is redrawn as
                // ACTION_NO_MUSIC with isPlaying false, then the service stops itself.
                mediaPlayer?.release()
                mediaPlayer = null
                notificationData?.apply {
                    isPlaying = false
                    action = "ACTION_NO_MUSIC"
                    startForegroundNotification(this)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true)
                }
                stopSelf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            notificationData?.apply {
                // After a failed setup, isPlaying is set from the real player state, so the
                // notification matches what is audible.
                isPlaying = mediaPlayer?.isPlaying == true
                startForegroundNotification(this)
            }
        }
    }

    @Synchronized
    private fun pausePlayback() {
        mediaPlayer?.pause()
    }

    @Synchronized
    private fun play() {
        mediaPlayer?.start()
    }

    private fun togglePlayPause() {

        // For example: playing leads to pause, while paused, completed or no player leads to play.
        // With no player, play does nothing.
        if (null != mediaPlayer && mediaPlayer?.isPlaying == true)
            pausePlayback()
        else
            play()
        startForegroundNotification(notificationData)
    }

    private fun playWhenReady() {
        play()
    }

    @Synchronized
    override fun onCompletion(mp: MediaPlayer?) {
        pausePlayback()
        // Rewinding after the end lets a later ACTION_PLAY or toggle start again from the
        // beginning without preparing again.
        mediaPlayer?.seekTo(0)
        notificationData?.apply {
            isPlaying = false
            action = "ACTION_COMPLETED"
            startForegroundNotification(this)
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        playWhenReady()
    }

    @Synchronized
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.apply {
            // Extras without the "notificationParcel" key yield null, and the stored notification
            // then drives the dispatch below.
            val data = extras?.let {
                if (it.containsKey("notificationParcel")) {
                    return@let it.getParcelable<SMTNotificationData>("notificationParcel")
                }
                return@let null
            }
            if (data != null) {
                // A different id, or no current notification, means a new track. ACTION_CLOSE or
                // ACTION_STOP with a different id falls through and acts on the current
                // notification.
                if (data.notificationId != notificationData?.notificationId || notificationData == null) {
                    if (data.action == "ACTION_CLOSE" || data.action == "ACTION_STOP") {
                    } else {
                        mediaPlayer?.apply {
                            reset()
                        }

                        val path = data.mMLocalFilePath ?: ""
                        // The outgoing track's notification is refreshed as not playing before it
                        // is replaced.
                        notificationData?.apply {
                            isPlaying = false
                            NotificationRenderer.getInstance().refreshNotification(this@SMTMusicService, this)
                        }
                        notificationData = data
                        data.isPlaying = true
                        startForegroundNotification(data)
                        preparePlayer(path)
                        // Returning here skips the action dispatch below. An ACTION_INIT for a new
                        // track is therefore prepared once here and not again on a thread.
                        return super.onStartCommand(intent, flags, startId)
                    }
                } else {
                    if (data.notificationId == notificationData?.notificationId && notificationData != null) {
                        // For the same id, the incoming copy replaces the stored one so that its
                        // action is dispatched.
                        notificationData = data
                    }
                }
            }

            notificationData?.apply {
                when (action) {
                    "ACTION_INIT" -> {
                        val path = mMLocalFilePath
                        // An ACTION_INIT with a null or empty path does nothing.
                        if (!path.isNullOrEmpty()) {
                            // Preparation runs on a new thread. preparePlayer's lock orders it
                            // with the other synchronized calls.
                            Thread(PlaybackInitTask(path, context = this@SMTMusicService, intent, flags, startId)).start()
                        }
                    }

                    "ACTION_PLAY_PAUSE" -> {
                        togglePlayPause()
                    }
                    "ACTION_PLAY" -> {
                        play()
                    }
                    "ACTION_PAUSE" -> {
                        pausePlayback()
                    }
                    "ACTION_STOP" -> {
                        stopPlayback()
                    }
                    "ACTION_CLOSE" -> {
                        stopPlayback()
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means the service only supports being started, not bound.
        return null
    }

    private fun registerDismissReceiver() {
        // Only intents with this exact action string reach the receiver.
        val actionFilter = IntentFilter("com.smartech.AUDIO_NOTIF_DISMISS")
        LocalBroadcastHelper.getInstance(this).registerReceiver(receiver, actionFilter)
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        registerDismissReceiver()
    }

    /**
     * run() casts context to SMTMusicService, so the task must be given the service itself.
     */
    class PlaybackInitTask(private val path: String, private val context: Context, intent: Intent?, flags: Int,
                           startId: Int) :
        Runnable {
        override fun run() {
            (context as SMTMusicService).preparePlayer(path)
        }
    }

    class MusicActionReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            LogHelper.debug("receiver", "Got message:")
            intent.apply {
                val data = extras
                // Intents without extras are ignored. Otherwise the whole extras bundle goes to
                // handleAction.
                if (data != null)
                    NotificationRenderer.getInstance().handleAction(data, context, false)
            }
        }
    }
}
