package unnamed

import android.content.Context

/**
 * Base class for controlling video playback.
 */
abstract class VideoPlayer {
    abstract val isReady: Boolean
    abstract fun configure(options: Int, random: Int, i: Int, j: Int, left: Int, top: Int, clipOptions: Int, bottom: Int, end: Int, clipping: Int)
    abstract fun setFullscreen(fullscreen: Boolean)
    abstract val position: Int
    abstract val duration: Int
    abstract val isPlaying: Boolean

    companion object {
        /**
         * Creates the default [VideoPlayer] implementation.
         *
         * @param context the context used by the player
         * @return a new [VideoPlayer]
         */
        fun create(context: Context): VideoPlayer {
                return AndroidVideoPlayer(context)

        }
    }
}
