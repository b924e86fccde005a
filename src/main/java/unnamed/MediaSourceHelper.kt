/*
 * Builds ExoPlayer media sources. createDataSourceFactory makes the factory that loads bytes, and
 * createMediaSource uses it to pick a DASH, SmoothStreaming, HLS or progressive source for a uri.
 * buildMediaSource is the same call under another name.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Media sources for the stream players: the type comes from the uri, or from source (a file
 * extension such as "m3u8") when given.
 */
object MediaSourceHelper {

    fun createDataSourceFactory(context: Context?): DataSource.Factory {
        // A null context throws NullPointerException here; using the application context keeps the
        // factory from holding on to an activity.
        val appContext = context!!.applicationContext
        return DefaultDataSourceFactory(appContext, Util.getUserAgent(appContext, "ShopApp"))
    }

    fun createMediaSource(dataSourceFactory: DataSource.Factory?, uri: Uri, source: String?): MediaSource {
        // A null factory throws NullPointerException at this point, before the type is worked out.
        val factory = dataSourceFactory!!
        // The leading dot makes the hint look like a file name: source "m3u8" becomes ".m3u8",
        // which inferContentType reads as HLS. A null or empty hint falls back to the uri's own
        // path.
        val type = if (source.isNullOrEmpty()) Util.inferContentType(uri) else Util.inferContentType(".$source")
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(factory).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(factory).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(factory).createMediaSource(uri)
            // TYPE_OTHER gives a progressive source for plain media files. Any other value ends in
            // IllegalStateException on the next line.
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(factory).createMediaSource(uri)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    fun buildMediaSource(dataSourceFactory: DataSource.Factory?, uri: Uri, source: String?): MediaSource =
        createMediaSource(dataSourceFactory, uri, source)
}
