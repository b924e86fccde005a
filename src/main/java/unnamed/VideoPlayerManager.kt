/*
 * Wraps one ExoPlayer shared by all instances through the companion, plus up to two PlayerViews
 * that playback can move between. The first instance built with a context while no player exists
 * creates the player, muted, with autoplay only on Wi-Fi, and builds a media source for its url.
 * prepare then loads that source, and release drops the player and views so a later instance
 * builds a new one. Instances made while a player exists get no media source, so their prepare
 * does nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoPlayerManager(private val context: Context?, private val url: String?) {

    companion object {
        var player: SimpleExoPlayer? = null
        var primaryView: PlayerView? = null
        var secondaryView: PlayerView? = null
        /**
         * Volume read right after the player is built and before muting; applyVolume(false)
         * restores it.
         */
        private var savedVolume: Float? = 0f
        /** Set while a slide show shows a video page. */
        var videoShown = false
        fun setVideoShowing(showing: Boolean) { videoShown = showing }

        /**
         * The first view becomes primary. The second view becomes primary and pushes the old one
         * to secondary. Later views are ignored while both slots are filled.
         */
        fun attachView(view: PlayerView) {
            if (primaryView == null) {
                primaryView = view
            } else if (secondaryView == null) {
                secondaryView = primaryView
                primaryView = view
            }

        }

        /**
         * Moves rendering into primaryView, or into secondaryView and then clears primaryView so
         * the next attached view takes that slot. Throws if no player exists.
         */
        fun switchViews(isPrimary: Boolean) {
            if (isPrimary) {
                PlayerView.switchTargetView(player!!, secondaryView, primaryView)
            } else {
                PlayerView.switchTargetView(player!!, primaryView, secondaryView)
                primaryView = null
            }

        }

    }

    private var mediaSource: MediaSource? = null

    init {

        if (player == null && context != null) {
            val bandwidthMeter = AdaptiveTrackSelection.Factory()
            val renderersFactory = DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            val trackSelector = DefaultTrackSelector(bandwidthMeter)
            // Buffer durations are in milliseconds
            val loadControl = DefaultLoadControl.Builder().setAllocator(
                    DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)).setBufferDurationsMs(
                    15000,
                    50000,
                    2500,
                    5000).setTargetBufferBytes(
                    -1).setPrioritizeTimeOverSizeThresholds(
                    true).build()
            player = SimpleExoPlayer.Builder(
                    context,
                    renderersFactory).setTrackSelector(
                    trackSelector).setLoadControl(
                    loadControl
            ).build()
            val networkType = NetworkUtils.getNetworkType(context)
            if (networkType == NetworkUtils.NetworkType.WIFI) {
                player?.playWhenReady = true
            }
            val uri = Uri.parse(url)
            mediaSource = uri.createMediaSource3(context)
            savedVolume = player?.volume
            applyVolume(true)
        }
    }


    fun release() {
        secondaryView = null
        primaryView = null
        player?.release()
        player = null
    }

    fun prepare(repeat: Boolean) {
        mediaSource?.let {
            if (repeat) {
                val loopingSource = LoopingMediaSource(it)
                // resetPosition is false and resetState is true, and looping wraps the source so
                // it restarts when it ends.
                player?.prepare(loopingSource, false, true)
            } else {
                player?.prepare(it, false, true)
            }

        }
    }

    private fun Uri.createMediaSource3(context: Context): MediaSource {
        val dataSourceFactory = createDataSourceFactory(context)
        // The type comes from the URI path with no override extension, and progressive covers
        // anything that is not DASH, SmoothStreaming or HLS.
        return when (val contentType = Util.inferContentType(this, "")) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).createMediaSource(this)
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(this)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(this)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(this)
            else -> throw IllegalStateException("Unsupported type: $contentType")
        }
    }

    private fun createDataSourceFactory(context: Context): DataSource.Factory {
        val appName = "ShopApp"
        // The user agent combines the app name with the installed version.
        return DefaultDataSourceFactory(context, Util.getUserAgent(context, appName))
    }

    fun applyVolume(isMute: Boolean) {
        player?.volume = if (isMute) 0f else savedVolume ?: 0f
    }
}
