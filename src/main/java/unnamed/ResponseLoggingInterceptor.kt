/*
 * Reads the whole response body into a string and logs it with the request and status when debug
 * mode is on. It then returns a copy of the response whose body is rebuilt from that string, so
 * callers further on can still read it.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseLoggingInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        val status = response.code
        val responseBody = response.body
        // string() consumes the body, even when nothing is logged. A null body becomes "".
        val responseString = responseBody?.string() ?: ""
        val isDebug = AppConfig.instance.isDebugMode
        if (isDebug) ChatLogger.logRequest(
            request = request,
            status = status,
            content = "responseBody: $responseString"
        )
        val responseSelf = response
            .newBuilder()
            .body(ResponseBody.create(responseBody?.contentType(), responseString))
            .build()
        return responseSelf
    }
}
