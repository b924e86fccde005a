/*
 * play keys the current message by trid plus media address. The same key resumes the player;
 * another key releases it and builds a new one that starts itself once prepareAsync finishes.
 * release clears all state and also runs on completion.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import java.io.IOException

/**
 * Plays the audio of one inbox message at a time, from its downloaded file when there is one,
 * else from its media address. Playing another message stops the current one.
 */
class InboxAudioPlayer(private val context: Context) {
    var mediaPlayer: MediaPlayer? = null
    var isPrepared = false
    private var currentId: String? = null

    fun play(message: SMTInboxMessageData) {
        val id = message.smtPayload.trid + message.smtPayload.mediaUrl
        val player = mediaPlayer
        if (player != null && currentId == id) {
            // Before preparation ends, a repeat call does nothing; the prepared listener starts
            // the player.
            if (isPrepared && !player.isPlaying) player.start()
            return
        }
        release()
        val source = message.mMediaLocalPath?.takeIf { it.isNotEmpty() } ?: message.smtPayload.mediaUrl
        if (source.isEmpty()) return
        currentId = id
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener {
                isPrepared = true
                it.start()
            }
            // this@InboxAudioPlayer picks the class's release; a bare call here would be the
            // MediaPlayer's own.
            setOnCompletionListener { this@InboxAudioPlayer.release() }
            try {
                setDataSource(source)
            } catch (e: IOException) {
                // Inside apply, this release() is the new MediaPlayer's own; return leaves play,
                // so mediaPlayer keeps the null set by the earlier release.
                release()
                currentId = null
                return
            }
            prepareAsync()
        }
    }

    fun pause(message: SMTInboxMessageData) {
        val player = mediaPlayer ?: return
        if (isPrepared && player.isPlaying) player.pause()
    }

    fun stop(message: SMTInboxMessageData) {
        release()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
        currentId = null
    }
}
