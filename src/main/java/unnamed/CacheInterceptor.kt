package unnamed

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network inspector: while enabled, records each request and the first [maxBodyBytes] of its
 * response body in [store] and hands the summary to [logger]. Disabled, it only passes calls on.
 */
class CacheInterceptor private constructor(
    private val store: CacheStore?,
    private val maxBodyBytes: Long,
    private val logger: (String) -> Unit,
    private val enabled: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!enabled) return response
        val body = response.peekBody(maxBodyBytes).string()
        val entry = "${request.method} ${request.url} -> ${response.code}\n$body"
        store?.save(entry)
        logger(entry)
        return response
    }

    class Builder(val context: Context) {
        private var store: CacheStore? = null
        private var maxBodyBytes = 250000L
        private var logger: (String) -> Unit = {}
        private var enabled = true

        fun store(store: CacheStore) = apply { this.store = store }

        fun maxBodyBytes(bytes: Long) = apply { maxBodyBytes = bytes }

        fun logger(logger: (String) -> Unit) = apply { this.logger = logger }

        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun build() = CacheInterceptor(store, maxBodyBytes, logger, enabled)
    }
}
