/*
 * Keeps one player, its view, a link and a stream in process-wide fields so they outlive the
 * screen that set them, and starts or stops a floating service by class name. The Builder writes
 * straight into those shared fields, so its setters take effect at once; only the window size
 * stays on the builder. show starts the service only when there is a context and, from Android M,
 * overlay permission; release stops the service and drops the player and its view.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Holds the stream player that the picture-in-picture window keeps playing after the stream screen
 * leaves, and starts or stops that window (PiPService).
 */
object LivePlayerHolder {
    /**
     * Both names must match the full class names of the service and activity, since the intent is
     * built from strings.
     */
    private const val PIP_SERVICE = "com.garlano.livestreambuyer.ui.viewstream.pip.PiPService"
    private const val STREAM_ACTIVITY = "com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity"

    var player: SimpleExoPlayer? = null
    var playerView: PlayerView? = null
    var source: String? = null
    var stream: LiveStream? = null

    open class Builder(private val context: Context?) {
        /**
         * The size sent when setSize is never called.
         */
        private var width = 117
        private var height = 208

        fun setSize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun setPlayers(player: SimpleExoPlayer?, playerView: PlayerView?): Builder {
            LivePlayerHolder.player = player
            LivePlayerHolder.playerView = playerView
            return this
        }

        fun setPlayer(player: SimpleExoPlayer?, playerView: PlayerView?): Builder = setPlayers(player, playerView)

        fun setStream(stream: LiveStream?): Builder {
            LivePlayerHolder.stream = stream
            return this
        }

        fun setLinkPlay(link: String?): Builder {
            source = link
            return this
        }

        /** Opens the floating window when the app may draw over other apps. */
        fun show() {
            val context = context ?: return
            // Without the overlay grant this returns silently and nothing starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
            val intent = Intent().setClassName(context, PIP_SERVICE)
                .putExtra("ACTIVITY_CALLED", STREAM_ACTIVITY)
                .putExtra("PIP_MINI_LAYOUT_WIDTH", width)
                .putExtra("PIP_MINI_LAYOUT_HEIGHT", height)
            // The stream extra goes only when one was set.
            stream?.let { intent.putExtra("PIP_LIVESTREAM_ENTITY", it) }
            context.startService(intent)
        }

        fun build() = show()

        /** Closes the floating window and lets go of the player. */
        fun release() {
            context?.let { it.stopService(Intent().setClassName(it, PIP_SERVICE)) }
            // Release runs even without a context, and the fields are nulled so a later setPlayers
            // starts fresh.
            player?.release()
            player = null
            playerView = null
        }
    }

    class LivePlayerBuilder(context: Context?) : Builder(context)
}
