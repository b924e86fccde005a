package unnamed

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Builds the data source the livestream feed's inline players read video from (HTTP and local).
 */
object DataSourceFactoryProvider {
    @JvmStatic
    fun get(context: Context): DataSource.Factory =
        DefaultDataSourceFactory(context, Util.getUserAgent(context, "livestream"))

    @JvmStatic
    fun create(context: Context): DataSource.Factory = get(context)
}

/** The home fragment names the same factory this way. */
typealias DataSourceFactories = DataSourceFactoryProvider
