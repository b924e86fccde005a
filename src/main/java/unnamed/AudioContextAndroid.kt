/*
 * Holds audio playback settings and applies them to a MediaPlayer. The same usage and content type
 * feed both paths: AudioAttributes on API 21 and up, or a legacy stream type on older devices.
 * applyTo picks the path by SDK level.
 */
package unnamed

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.annotation.RequiresApi

data class AudioContextAndroid @SuppressLint("InlinedApi") constructor(
        val isSpeakerphoneOn: Boolean = false,
        val stayAwake: Boolean = false,
        val contentType: Int = AudioAttributes.CONTENT_TYPE_MUSIC,
        val usageType: Int = AudioAttributes.USAGE_MEDIA,

        val audioFocus: Int? = null
) {

    /**
     * Built fresh from usageType and contentType on every read.
     */
    @get:RequiresApi(21)
    val audioAttributes
        get() = AudioAttributes.Builder()
                .setUsage(usageType)
                .setContentType(contentType)
                .build()

    // Stream type used for players on devices below API 21
    val legacyStreamType get() = when (usageType) {
        // Voice communication maps to the voice-call stream and ringtone usage maps to the ring
        // stream. Any other usage falls back to the music stream.
        AudioAttributes.USAGE_VOICE_COMMUNICATION -> AudioManager.STREAM_VOICE_CALL
        AudioAttributes.USAGE_NOTIFICATION_RINGTONE -> AudioManager.STREAM_RING
        else -> AudioManager.STREAM_MUSIC
    }

    fun applyTo(player: MediaPlayer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            player.setAudioAttributes(audioAttributes)
        } else {
            @Suppress("DEPRECATION")
            player.setAudioStreamType(legacyStreamType)
        }
    }
}
