/*
 * Koin module building the network stack as singletons: a header interceptor, an OkHttpClient with
 * a 10 MiB disk cache under the app cache directory, and a ServiceCreator pointed at baseUrl. Koin
 * resolves them by need, the client taking the interceptor and the creator taking the client. The
 * interceptor adds fixed version headers, adds an Authorization header for a logged-in session,
 * and rewrites cache headers so responses may be cached.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import android.content.Context
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File

var baseUrl = "https://social-feed.example/"

val networkModule = module {

    single { provideInterceptor() }
    single { provideOkHttpClient(androidContext(), get()) }
    // baseUrl is read when this singleton is first created, so changing it afterwards does not
    // affect an already built ServiceCreator.
    single { provideRetrofit(get(), baseUrl) }
}

private fun provideInterceptor(): Interceptor{
    return Interceptor {

        val request = it
            .request()
            .newBuilder()
            .method(it.request().method, it.request().body)
            .addHeader("ApiVersion", "6")
            .addHeader("User-Agent", "com.example.buyer/v4.0")
            .addHeader("App-Version", "4.0.46_738")
        // Mark session
        if (UserSessionCache.accessor.isLoggedIn()) {
            request.header(
                "Authorization",
                UserSessionCache.accessor.getUserName()
            )
        }
        // Let the response be cached unless the request already allows caching
        val cacheControl = it.request().header("Cache-Control");
        if (cacheControl == null
            || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
            cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")
        ) {
            request.removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + 5000);
        }

        it.proceed(request.build())
    }


}

private fun provideOkHttpClient(context: Context, interceptor: Interceptor): OkHttpClient {
    val myCacheDir =
        File(AppInitializer.getCacheDir(), DIR_CACHE_NAME)

    val cache = Cache(myCacheDir, 10 * 1024 * 1024)

    val okHttpBuilder = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(interceptor)
        .addInterceptor(HeaderInterceptor())
    return okHttpBuilder.build()
}

private fun provideRetrofit(mOkHttpClient: OkHttpClient, url: String): ServiceCreator {
    return ServiceCreator.Builder()
        .baseUrl(url)
        .addConverterFactory(ResponseConverterFactory())
        .addConverterFactory(JsonConverters.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .client(mOkHttpClient)
        .build()
}

const val DIR_CACHE_NAME = "responses"
