/*
 * Adds a JSON Accept header and the current device info to every outgoing request, then passes it
 * on down the OkHttp chain.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("deviceinfo", DeviceInfoProvider.deviceInfo().toString())
                .build()
        return chain.proceed(newRequest)
    }

}
