/*
 * Plays one notification's audio through a single MediaPlayer, which is prepared asynchronously
 * and starts once ready. play keys the player by the notification's id, media address and local
 * path joined together. The same key resumes the current player, and any other key releases it and
 * builds a new one. release clears the player, the prepared flag and the key; it runs on
 * completion, on stop and before each new source.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.pritanor.android.notification.models.SMTNotificationData
import java.io.IOException

/**
 * Plays the audio of one push notification at a time, from its downloaded file when there is
 * one, else from its media address. Playing another notification stops the current one.
 */
class AudioPlayer(private val context: Context) {
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared listener; start, pause and seek are skipped while it is false.
     */
    var isPrepared = false
    private var currentId: String? = null

    fun play(notification: SMTNotificationData) {
        val id = notification.mTrid + notification.mMediaUrl + notification.mMediaLocalPath
        val player = mediaPlayer
        if (player != null && currentId == id) {
            // A repeated play during preparation does nothing here; the prepared listener starts
            // playback.
            if (isPrepared && !player.isPlaying) player.start()
            return
        }
        release()
        // A non-empty local path is used before the URL. With both empty nothing plays, and the
        // old player has already been released.
        val source = notification.mMediaLocalPath.ifEmpty { notification.mMediaUrl }
        if (source.isEmpty()) return
        currentId = id
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener {
                isPrepared = true
                it.start()
            }
            setOnCompletionListener { this@AudioPlayer.release() }
            try {
                setDataSource(source)
            } catch (e: IOException) {
                // Inside apply, this releases the new MediaPlayer itself. The return then leaves
                // play before the player is stored, so mediaPlayer stays null from the earlier
                // release.
                release()
                currentId = null
                return
            }
            prepareAsync()
        }
    }

    fun pause(notification: SMTNotificationData) {
        val player = mediaPlayer ?: return
        if (isPrepared && player.isPlaying) player.pause()
    }

    fun stop(notification: SMTNotificationData) {
        release()
    }

    /**
     * Seeks only once the audio is prepared.
     */
    fun seekTo(progress: Int) {
        if (isPrepared) mediaPlayer?.seekTo(progress)
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
        currentId = null
    }
}
