package unnamed

import android.content.Context
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Asks a link's server how it answers without following redirects, so a short link can be told
 * apart (302) from a page that opens directly; the status code, or null on a failure, goes to
 * the callback on the network thread.
 */
class RedirectResolver private constructor() {

    interface RedirectCallback {
        fun onResult(statusCode: Int?)
    }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    fun resolve(url: String?, callback: RedirectCallback) {
        val request = try {
            Request.Builder().url(url ?: "").head().build()
        } catch (e: IllegalArgumentException) {
            callback.onResult(null)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onResult(null)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { callback.onResult(it.code) }
            }
        })
    }

    companion object {
        private val resolver by lazy { RedirectResolver() }

        @JvmStatic
        fun getInstance(context: Context?): RedirectResolver? = resolver
    }
}
