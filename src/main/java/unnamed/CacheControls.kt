/*
 * Holds two OkHttp cache-control header strings: one with the largest max-age in seconds, one with
 * max-age zero.
 */
package unnamed

import okhttp3.CacheControl
import java.util.concurrent.TimeUnit

class CacheControls private constructor() {
    companion object {
        val CACHE_FOREVER: String = CacheControl.Builder().maxAge(Integer.MAX_VALUE, TimeUnit.SECONDS).build().toString()
        val CACHE_NONE: String = CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build().toString()
    }
}
