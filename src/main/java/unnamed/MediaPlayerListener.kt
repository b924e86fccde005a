/*
 * Callbacks a player uses to report it is prepared, or that it failed.
 */
package unnamed

import android.media.MediaPlayer

interface MediaPlayerListener {
    fun onPlayerPrepared(mediaPlayer: MediaPlayer)
    fun onPlayerError(error: PlayerError)
}
