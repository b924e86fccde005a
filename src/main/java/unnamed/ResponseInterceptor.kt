package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every answer the server gives with an error status (code, address), then hands the response
 * on unchanged so the caller's error branch receives it.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Logger.logError("ResponseInterceptor", "${response.code} ${response.request.url}")
        }
        return response
    }
}
