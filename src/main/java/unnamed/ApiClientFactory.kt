/*
 * Builds a service creator bound to one base URL, over an OkHttp client whose connect, read and
 * write timeouts all use the same number of seconds, with the header interceptor always added and
 * body logging added only when withLog is true.
 */
package unnamed

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ApiClientFactory {
    fun createClient(timeout: Long = 30, baseUrl: String, withLog : Boolean = false): ServiceCreator {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
        builder.addInterceptor(HeaderInterceptor())
        val logging = HttpLoggingInterceptor()
        if(withLog){
            builder.addInterceptor(logging)
        }
        // The level is set after the interceptor is added, which still applies because it is the
        // same logging object that sits in the chain.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val retrofit = ServiceCreator.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(ConverterFactoryProvider.create())
                .addCallAdapterFactory(CallAdapterFactoryProvider.create())
                .build()
        return retrofit
    }
}
