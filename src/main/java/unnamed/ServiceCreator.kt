package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The name the app gives Retrofit: builds the HTTP service proxies from a base address, a client,
 * converters and call adapters.
 */
class ServiceCreator(val retrofit: Retrofit) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun baseUrl(): String = retrofit.baseUrl().toString()

    open class Builder {
        private val builder = Retrofit.Builder()

        fun baseUrl(baseUrl: String) = apply { builder.baseUrl(baseUrl) }

        fun client(client: OkHttpClient) = apply { builder.client(client) }

        fun addConverterFactory(factory: retrofit2.Converter.Factory) = apply { builder.addConverterFactory(factory) }

        fun addCallAdapterFactory(factory: retrofit2.CallAdapter.Factory) = apply { builder.addCallAdapterFactory(factory) }

        fun build(): ServiceCreator = ServiceCreator(builder.build())
    }

    /** The builder under the name the Java callers use. */
    class RetrofitBuilder : Builder()
}
