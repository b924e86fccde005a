/*
 * Plays a live stream's URL in an ExoPlayer and registers that player with the shared
 * LivePlayerHolder. The player and data source factory are created on the first play and then
 * reused. Each play builds a new looping media source, prepares the player with it, and on API 21
 * and above hands the player to the holder at size 117 by 208 and mutes it. setMuted and release
 * act on the player held by LivePlayerHolder, not on this class's own field. release clears the
 * holder's source and stream, restores the saved volume and drops the local player, so the next
 * play builds a new player.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource

class LiveStreamPlayerHelper(var context: Context) {
    private var player: SimpleExoPlayer? = null
    private var volume: Float = 0F
    private var dataSourceFactory: DataSource.Factory? = null

    fun release() {
        LivePlayerHolder.LivePlayerBuilder(context).release()
        LivePlayerHolder.player?.playWhenReady = false
        LivePlayerHolder.source = null
        LivePlayerHolder.stream = null

        // Restores the saved volume on whichever player LivePlayerHolder still refers to.
        setMuted(false)
        this.player = null
    }

    fun setMuted(muted: Boolean) {
        if (muted) {
            LivePlayerHolder.player?.audioComponent?.volume = 0F
        } else {
            LivePlayerHolder.player?.audioComponent?.volume = volume
        }
    }

    fun play(liveStream: LiveStream?) {
        liveStream?.apply {
            // Streams that have already ended are ignored, and a null stream does nothing.
            if (!isEnded()) {
                if (player == null) {
                    val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())

                    try {
                        // If building the parameters throws a NullPointerException, the error is
                        // only logged and the selector keeps its existing parameters.
                        trackSelector.parameters = DefaultTrackSelector.ParametersBuilder().build()
                    } catch (ex: NullPointerException) {
                        Logger.logError("LiveStreamHelper", ex.message)
                    }

                    player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
                    // Saves the unmuted volume of the new player so setMuted(false) can restore it
                    // later; a reused player is already muted.
                    volume = player?.volume ?: 0F
                }

                if (dataSourceFactory == null) {
                    dataSourceFactory = MediaSourceHelper.createDataSourceFactory(context)
                }
                // Repeat mode stays off because the LoopingMediaSource wrapper below handles
                // repetition.
                player?.repeatMode = Player.REPEAT_MODE_OFF
                player?.playWhenReady = true

                // Passing a null source means a new HLS source is built from the stream URL on
                // every call.
                var hlsMediaSource = MediaSourceHelper.createMediaSource(
                    source = null,
                    dataSourceFactory = dataSourceFactory,
                    uri = Uri.parse(url)
                )
                val loopingMediaSource = LoopingMediaSource(hlsMediaSource)
                player?.prepare(loopingMediaSource)
                // Below Lollipop the player is never registered with the holder or muted, so it
                // plays at full volume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    LivePlayerHolder.LivePlayerBuilder(context).setSize(117, 208)
                        .setPlayer(player, null).setStream(liveStream).build()
                    setMuted(true)
                }
            }
        }
    }
}
