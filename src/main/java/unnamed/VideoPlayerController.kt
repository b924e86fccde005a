/*
 * Drives one ExoPlayer for a Flutter texture. The constructor chooses an HTTP or a default data
 * source from the URI scheme. It then builds a DASH, SmoothStreaming, HLS or progressive source
 * from the last path segment, wraps it to loop, and prepares the player. Frames are drawn to a
 * Surface over the texture, and events go through the EventChannel via CustomEventSink. The first
 * time playback is ready while playWhenReady is set, an initialized event with the duration is
 * sent; play() sets that flag. dispose releases the texture, the channel handler, the surface and
 * the player.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.videoplayer.CustomEventSink
import io.flutter.view.TextureRegistry

internal class VideoPlayerController(
	context: Context,
	private val eventChannel: EventChannel,
	private val textureEntry: TextureRegistry.SurfaceTextureEntry,
	dataSource: String?
) {

	private var surface: Surface? = null
	/**
	 * The stream handler swaps this sink's delegate in onListen and onCancel, so the player
	 * listener can always call the same object.
	 */
	private val eventSink = CustomEventSink()
	private val player = SimpleExoPlayer.Builder(context).build()
	/**
	 * Set once, when playback first reaches STATE_READY with playWhenReady; it gates the
	 * initialized event and the stop in dispose.
	 */
	private var isInitialized = false

	init {
		val uri = Uri.parse(dataSource)
		val mediaDataSourceFactory: DataSource.Factory = if (isHttpScheme(uri)) {
			// Cross-protocol redirects are allowed, so a redirect from http to https is followed.
			DefaultHttpDataSourceFactory(
				"ExoPlayer",
				null,
				DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
				DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
				true /* allowCrossProtocolRedirects */
			)
		} else {
			DefaultDataSourceFactory(context, "ExoPlayer")
		}
		val mediaSource = createMediaSource2(uri, mediaDataSourceFactory, context)
		val loopingSource = LoopingMediaSource(mediaSource)
		// Prepared with resetPosition false and resetState true; playback starts only after play
		// sets playWhenReady.
		player.prepare(loopingSource, false, true)
		setupListeners(eventChannel, textureEntry)
	}

	private fun createMediaSource2(
		uri: Uri,
		mediaDataSourceFactory: DataSource.Factory,
		context: Context
	): MediaSource {
		// The !! throws when the URI has no path segment; for example, a segment ending in .m3u8
		// selects HLS.
		@C.ContentType val type = Util.inferContentType(uri.lastPathSegment!!)
		return when (type) {
			C.TYPE_DASH -> DashMediaSource.Factory(
					DefaultDashChunkSource.Factory(mediaDataSourceFactory),
					DefaultDataSourceFactory(context, null, mediaDataSourceFactory)
				).createMediaSource(uri)
			C.TYPE_SS -> SsMediaSource.Factory(
					DefaultSsChunkSource.Factory(mediaDataSourceFactory),
					DefaultDataSourceFactory(context, null, mediaDataSourceFactory)
				).createMediaSource(uri)
			C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory)
				.createMediaSource(uri)
			C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory)
				.createMediaSource(uri)
			else -> {
				// Any other inferred type aborts construction.
				throw  IllegalStateException("Unsupported type: $type")
			}
		}
	}

	/**
	 * Stops the player only once it has initialized. It then releases the texture, detaches the
	 * stream handler, and releases the surface and the player, in that order.
	 */
	fun dispose() {
		if (isInitialized) {
			player?.stop()
		}
		textureEntry.release()
		eventChannel.setStreamHandler(null)
		if (surface != null) {
			surface!!.release()
		}
		player?.release()
	}

	private fun sendInitialized() {
		if (isInitialized) {
			val event: MutableMap<String, Any> = HashMap()
			event["event"] = "initialized"
			event["duration"] = player!!.duration
			eventSink.success(event)
		}
	}

	private fun setupListeners(eventChannel: EventChannel, textureEntry: TextureRegistry.SurfaceTextureEntry) {
		eventChannel.setStreamHandler(
			object : EventChannel.StreamHandler {
				override fun onListen(o: Any?, sink: EventChannel.EventSink) {
					eventSink.setDelegate(sink)
				}

				override fun onCancel(o: Any?) {
					eventSink.setDelegate(null)
				}
			})
		surface = Surface(textureEntry.surfaceTexture())
		player!!.setVideoSurface(surface)
		player.addListener(object : Player.EventListener {

			override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
				if (playWhenReady && playbackState == Player.STATE_READY && !isInitialized) {
					isInitialized = true
					sendInitialized()
				}
			}
		})
	}

	fun play() {
		player?.playWhenReady = true
	}

	companion object {
		private fun isHttpScheme(uri: Uri?): Boolean {
			val scheme = uri?.scheme
			return uri != null && scheme != null && (scheme == "http" || scheme == "https")
		}
	}
}
