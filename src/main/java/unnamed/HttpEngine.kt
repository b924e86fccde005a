/*
 * Builds HTTP service clients: each builder makes a new OkHttpClient with a network interceptor
 * that adds the app's common headers and rewrites the response Cache-Control from the request's
 * max-age, then wraps it in a ServiceCreator with converters. The three builders differ in
 * timeout, whether the shared disk Cache is attached, whether a failed call falls back to a stale
 * cached response, and which converters they add. The Cache lives on each instance and is set once
 * by initCache, so that must run before a builder for its client to use it. HttpEngine only
 * changes the base URL by a stored environment value and keeps its own instance.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The companion works on its own lazily created ApiClient, whose getDefaultBaseUrl is AppConfig2's
 * base URL, without HttpEngine's environment override.
 */
open class ApiClient {
    companion object {
        @JvmStatic
        val instance: ApiClient by lazy { ApiClient() }

        /**
         * Renders as max-age=2147483647; a request carrying that max-age is the case
         * addHeadersAndLog turns into max-stale on the outgoing request.
         */
        private val CACHE_MAX_AGE_FOREVER = CacheControl.Builder()
            .maxAge(Integer.MAX_VALUE, TimeUnit.SECONDS)
            .build().toString()

        /**
         * Renders as max-age=0, which the network interceptor copies onto the response, so the
         * stored copy is stale at once.
         */
        private val CACHE_MAX_AGE_NONE = CacheControl.Builder()
            .maxAge(0, TimeUnit.SECONDS)
            .build().toString()

        // The names callers also reach the shared instance (its addresses) and its client by.
        @JvmName("instanceOf")
        fun getInstance(): ApiClient = instance

        /**
         * Same object as getInstance, under another JVM name.
         */
        @JvmName("configOf")
        fun getConfig(): ApiClient = instance

        /**
         * Same client as getRetrofit: 30-second timeouts, the cache once initialized, no offline
         * fallback.
         */
        fun getClient(): ServiceCreator = getRetrofit()

        /**
         * Builds a fresh client on every call; nothing is reused between services.
         */
        fun <S> create(serviceClass: Class<S>): S = getRetrofit().create(serviceClass)

        /**
         * Offline-capable client with 30-second timeouts and the default base URL.
         */
        fun getDefaultRetrofit(): ServiceCreator {
            return instance.newRetrofitCache(30L)
        }

        fun getRetrofit(): ServiceCreator {
            return instance.buildRetrofit()
        }

        fun getRetrofitNoCache(): ServiceCreator {
            return instance.buildRetrofitNoCache()
        }

        /**
         * Unlike the other builders this defaults to a 10-second timeout and a fixed address
         * instead of getDefaultBaseUrl, and it goes through newRetrofitCache, so it has the
         * offline fallback.
         */
        fun buildRetrofit(
            timeout: Long = 10L,
            baseUrl: String = "https://mapi.market.example/"): ServiceCreator {
            return instance.newRetrofitCache(timeout, baseUrl)
        }

        /**
         * Uses the 30-second offline-capable client from getDefaultRetrofit.
         */
        inline fun <reified S> createService(serviceClass: Class<S>): S {
            return getDefaultRetrofit().create(serviceClass)
        }

        /**
         * Goes through getRetrofit, whose client does attach the cache once initCache has run; it
         * only lacks the offline fallback.
         */
        inline fun <reified S> createServiceNoCache(serviceClass: Class<S>): S {
            return getRetrofit().create(serviceClass)
        }

        /**
         * Goes through getRetrofitNoCache: never cached, 30-second timeouts, ProtoConverters tried
         * before JSON.
         */
        inline fun <reified S> createServiceWithTimeout(serviceClass: Class<S>): S {
            return getRetrofitNoCache().create(serviceClass)
        }

        /**
         * Initializes only ApiClient.instance's cache; HttpEngine.instance has a separate field.
         */
        fun initCache(cache: File) = instance.initCache(cache)

        // Adds the common request headers and sets the response Cache-Control from the request's max-age
        private fun addHeadersAndLog(client: ApiClient, chain: Interceptor.Chain): Response {
            val request = chain.request()
            val cacheControlRequest = request.cacheControl
            // A request max-age of Integer.MAX_VALUE is swapped for this max-stale on the outgoing
            // request; header() replaces the existing Cache-Control rather than adding a second
            // one.
            val stale = CacheControl.Builder().maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS).build()
            // Network interceptors run after OkHttp has added its own default headers, and
            // header() replaces, so this User-Agent and the Accept below override both those
            // defaults and any value the caller set.
            val builder = request.newBuilder().header(client.userAgentHeader,
                "com.market.buyer/v4.0")
            // Exact match only: a Content-Type with parameters, such as a charset suffix, gets
            // application/json.
            if (request.header("Content-Type") == "application/x-ndjson") {
                builder.header(client.acceptHeader, "application/x-ndjson")
            } else {
                builder.header(client.acceptHeader, "application/json")
            }
            if (cacheControlRequest.maxAgeSeconds == Integer.MAX_VALUE) {
                builder.header(client.cacheControlHeader, stale.toString())
            }
            // Authorization carries UserSessionCache.getUserName() as given, and only while logged
            // in.
            if (UserSessionCache.isLoggedIn()) {
                builder.header(client.authorizationHeader, UserSessionCache.getUserName())
            }
            builder.header(client.appVersionHeader, "4.0.46_738")
            // Any exception while reading the region is swallowed; the request then goes out
            // without Region-Id.
            try {
                val regionId = DeviceInfo2.regionId
                if (!regionId.isNullOrEmpty()) {
                    builder.header(client.regionIdHeader, regionId)
                }
            } catch (e: Exception) {
            }

            // Because this runs as a network interceptor, the Cache-Control set on the response
            // below is what OkHttp's cache stores, so the caller's max-age sets the stored
            // freshness: request max-age=60 gives response max-age=60, no max-age (read as -1)
            // gives max-age=0.
            val newRequest = builder.build()
            // positive max-age is kept, 0 and an unset max-age become 0
            val cacheControlResponse = CacheControl.Builder().maxAge(
                    if (cacheControlRequest.maxAgeSeconds > 0) cacheControlRequest.maxAgeSeconds else 0,
                    TimeUnit.SECONDS).build()
            // Timing starts before the call and ends after RequestLogger.log, so the logged
            // duration includes logging the request; both branches return the response with the
            // rewritten Cache-Control.
            if (client.loggingEnabled) {
                val t1 = System.nanoTime()
                val response = chain.proceed(newRequest)
                    .newBuilder()
                    .header(client.cacheControlHeader, cacheControlResponse.toString())
                    .build()
                RequestLogger.log(newRequest)
                val t2 = System.nanoTime()
                Logger.logInfo("~@Interceptor RESP",
                    String.format("%s in %.1fms%n%s%s",
                        response.request.url,
                        (t2 - t1) / 1e6,
                        response.headers,
                        "status code ${response.code}"))
                return response
            }

            return chain.proceed(newRequest)
                .newBuilder()
                .header(client.cacheControlHeader, cacheControlResponse.toString())
                .build()
        }

        // Falls back to a stale cached response when the call fails
        private fun offlineCacheInterceptor(chain: Interceptor.Chain): Response {
            var request = chain.request()
            var response: Response
            try {
                // First tries the network as usual; as an application interceptor this runs before
                // OkHttp's cache.
                response = chain.proceed(request)
            } catch (e: Throwable) {
                // On any failure it retries allowing only a cached copy up to 604800 seconds
                // stale; if none is usable OkHttp answers with a 504 response instead of throwing,
                // while an exception from this second call propagates.
                request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=604800")
                    .build()
                response = chain.proceed(request)
            }
            return response
        }
    }

    /**
     * Null until initCache; builders read it when they run, so clients built earlier have no
     * cache.
     */
    private var cache: Cache? = null
    /**
     * Read once when the instance is created; later changes to the setting do not reach this
     * instance.
     */
    private val loggingEnabled = AppConfig2.instance.isLoggingEnabled

    /**
     * Header names the network interceptor sets; header() replaces any value already under the
     * same name.
     */
    private val userAgentHeader = "User-Agent"
    private val acceptHeader = "Accept"
    private val cacheControlHeader = "Cache-Control"
    private val authorizationHeader = "Authorization"
    private val appVersionHeader = "App-Version"
    private val regionIdHeader = "Region-Id"

    /**
     * Relative paths; the last two hold a %s placeholder that their getters return unfilled.
     */
    private val orderListPath = "tra-hang-hoan-tien/danh-sach/?tab=processing"
    private val sendRequestPath = "tra-hang-hoan-tien/gui-yeu-cau/%s"
    private val processingPath = "tra-hang-hoan-tien/dang-xu-ly/%s"

    /**
     * Built on the first getAuthInterceptor call, then shared by every client this instance
     * builds; it is created with enabled(false).
     */
    @get:JvmName("lazyAuthInterceptor")
    private val authInterceptor by lazy {
        CacheInterceptor.Builder(DeviceInfo2.context)
            .store(CacheStore(DeviceInfo2.context))
            .maxBodyBytes(250000L)
            .logger(Defaults.logger())
            .enabled(false)
            .build()
    }

    /**
     * Each call makes a new interceptor bound to this instance, so header names and the logging
     * flag come from it.
     */
    fun createNetworkInterceptor(): Interceptor = Interceptor { chain -> addHeadersAndLog(this, chain) }

    fun createOfflineInterceptor(): Interceptor = Interceptor { chain -> offlineCacheInterceptor(chain) }

    /**
     * Plain client: header interceptor, ResponseInterceptor, 30-second timeouts, the cache if
     * initCache ran (an error log otherwise), then JSON and XML converters.
     */
    fun buildRetrofit(): ServiceCreator {
        Logger.logVerbose("HttpEngine", "newRetrofit initial")
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addNetworkInterceptor(createNetworkInterceptor())
            .addInterceptor(ResponseInterceptor())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)

        if (cache != null) {
            clientBuilder.cache(cache)
        } else {
            Logger.logError("HttpEngine", "You should HttpEngine.initCache(cacheDir)")
        }

        // Added after ResponseInterceptor, so it sits inside it in the application interceptor
        // chain.
        if (DeviceInfo2.isAuthInterceptorEnabled) {
            clientBuilder.addInterceptor(getAuthInterceptor())
        }
        return ServiceCreator.Builder()
            .baseUrl(getDefaultBaseUrl())
            .client(clientBuilder.build())
            .addConverterFactory(JsonConverters.create())
            .addConverterFactory(XmlConverters.create())
            .addCallAdapterFactory(CallAdapters.create())
            .build()
    }


    /**
     * Same as buildRetrofit except the cache is never attached and ProtoConverters comes before
     * JSON, with no XML converter.
     */
    fun buildRetrofitNoCache(): ServiceCreator {
        Logger.logVerbose("HttpEngine", "newRetrofit initial")
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addNetworkInterceptor(createNetworkInterceptor())
            .addInterceptor(ResponseInterceptor())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)

        // A present cache is explicitly left off; without one the same initCache reminder is
        // logged even though this client would not use it.
        if (cache != null) {
            clientBuilder.cache(null)
        } else {
            Logger.logError("HttpEngine", "You should HttpEngine.initCache(cacheDir)")
        }

        if (DeviceInfo2.isAuthInterceptorEnabled) {
            clientBuilder.addInterceptor(getAuthInterceptor())
        }
        return ServiceCreator.Builder()
            .baseUrl(getDefaultBaseUrl())
            .client(clientBuilder.build())
            .addConverterFactory(ProtoConverters.create())
            .addConverterFactory(JsonConverters.create())
            .addCallAdapterFactory(CallAdapters.create())
            .build()
    }


    /**
     * The offline interceptor is added first, so it is outermost and also catches failures raised
     * by ResponseInterceptor or the auth interceptor. One timeout sets connect, read and write;
     * cache may be null, and then the fallback finds nothing.
     */
    fun newRetrofitCache(
        timeout: Long,
        baseUrl: String = getDefaultBaseUrl()): ServiceCreator {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addNetworkInterceptor(createNetworkInterceptor())
            .addInterceptor(createOfflineInterceptor())
            .addInterceptor(ResponseInterceptor())
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .cache(cache)

        if (DeviceInfo2.isAuthInterceptorEnabled) {
            clientBuilder.addInterceptor(getAuthInterceptor())
        }
        return ServiceCreator.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(JsonConverters.create())
            .addCallAdapterFactory(CallAdapters.create())
            .addConverterFactory(XmlConverters.create())
            .build()
    }

    /**
     * Only the first call sets the cache; later calls, even with another directory, are ignored.
     * Size comes from CacheDirectory.computeCacheSize with the configured API version.
     */
    fun initCache(cacheDir: File) {
        if (cache == null) {
            cache = Cache(cacheDir, CacheDirectory.computeCacheSize(cacheDir, AppConfig2.instance.apiVersion))
        }
    }

    /**
     * Used by buildRetrofit and buildRetrofitNoCache and as newRetrofitCache's default; HttpEngine
     * overrides it.
     */
    open fun getDefaultBaseUrl(): String {
        return AppConfig2.instance.baseUrl
    }

    /**
     * Fixed service addresses follow; only this one and getCartServiceUrl can be overridden, the
     * rest are final.
     */
    open fun getCheckoutUrl(): String {
        return "https://checkout.market.example/api/"
    }

    open fun getCartServiceUrl(): String {
        return "https://cart-service.market.example/"
    }

    fun getSearchListUrl(): String {
        return "https://searchlist-api.market.example/"
    }

    fun getRecommendUrl(): String {
        return "https://rvas-api.market.example/api/v1/public/product-mob/"
    }

    fun getSocialFeedUrl(): String {
        return "https://social-feed.market.example/"
    }

    fun getTrackUrl(): String {
        return "https://track.market.example/"
    }

    fun getVoucherUrl(): String {
        return "https://voucher-api.market.example/"
    }

    fun getWebUrl(): String {
        return "https://www.market.example/"
    }

    fun getSaleEventUrl(): String {
        return "https://sale-event.market.example/"
    }

    fun getApiUrl(): String {
        return "https://api.market.example/"
    }

    fun getBapiUrl(): String {
        return "https://www.market.example/bapi/"
    }

    fun getCartUrl(): String {
        return "https://cart-service.market.example/v1/"
    }

    fun getReturnsUrl(): String {
        return "https://returns.market.example/"
    }

    fun getTrack360EventsUrl(): String {
        return "https://track360.market.example/events"
    }

    fun getOrderUrl(): String {
        return "https://profile.market.example/api/order/"
    }

    fun getFavoriteUrl(): String {
        return "https://profile.market.example/api/favorite/"
    }

    fun getInsuranceUrl(): String {
        return "https://insurance.market.example/"
    }

    fun getGenericUrl(): String {
        return "https://generic-api.market.example/"
    }

    fun getLivestreamUrl():String{
        return "https://api.market.example/market-stream/internal/livestreams"
    }

    fun getDetailUrl(): String {
        return "https://detail-api.market.example/full-mob/"
    }

    fun getNotificationUrl(): String {
        return "https://notification-inbox.market.example/api"
    }

    fun getGroceryUrl(): String {
        return "https://online-grocery.market.example/"
    }

    fun getOauthUrl(): String {
        return "https://oauth.market.example/"
    }
    fun getPayLaterUrl(): String {
        return "https://detail-api.market.example/paylater-payment-by-term"
    }

    /**
     * Same string as getTrackUrl.
     */
    fun getTrackBaseUrl(): String {
        return "https://track.market.example/"
    }

    fun getTrackEventsUrl(): String {
        return "https://track.market.example/events"
    }

    /**
     * The first call triggers the lazy build of the interceptor.
     */
    fun getAuthInterceptor(): CacheInterceptor {
        return authInterceptor
    }

    fun getOrderListPath(): String{
        return orderListPath
    }

    /**
     * Returned with its %s unfilled; the caller supplies the value.
     */
    fun getProcessingPath(): String{
        return processingPath
    }

    fun getSendRequestPath(): String{
        return sendRequestPath
    }
}


/**
 * Client whose base URL follows the stored environment setting.
 */
class HttpEngine: ApiClient(){
    override fun getDefaultBaseUrl(): String {
        // Any environment value not matched below, including an unset one, falls through to the
        // configured base URL (AppConfig2.baseUrl, the production address unless set otherwise).
        val env = SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")
        var baseUrl = super.getDefaultBaseUrl()
        if (env == AppConfig2.ServerEnv.TEST.env) {
            baseUrl = "http://test.shop.example/"
        } else if (env == AppConfig2.ServerEnv.PILOT.env || env == AppConfig2.ServerEnv.STAGING.env) {
            baseUrl = "https://stg.shop.example/"
        } else if (env == AppConfig2.ServerEnv.PRO.env) {
            baseUrl = "https://shop.example/"
        }
        return baseUrl
    }

    companion object {

        /**
         * Public copies of ApiClient's private constants; a request carrying CACHE_FOREVER gets
         * the max-stale treatment.
         */
        val CACHE_FOREVER = CacheControl.Builder()
                .maxAge(Integer.MAX_VALUE, TimeUnit.SECONDS).build().toString()
        val CACHE_NONE = CacheControl.Builder()
                .maxAge(0, TimeUnit.SECONDS).build().toString()

        /**
         * Created on first read of instance and then reused; separate from ApiClient.instance,
         * including its cache field.
         */
        private var prvInstance: HttpEngine? = null

        val instance: HttpEngine
            get() {
                if (prvInstance == null) {
                    Logger.logVerbose("HttpEngine", "prvInstance initial")
                    prvInstance = HttpEngine()
                }
                return prvInstance!!
            }

        /**
         * Every call builds a new OkHttpClient and ServiceCreator.
         */
        fun getClient(): ServiceCreator {
            return instance.buildRetrofit()
        }

        // BaseService's three ways to build a service: through the plain client, through the
        // offline-capable cached client, and (tracking calls) through the client that never
        // answers from the cache.
        fun createService(serviceClass: Class<*>): Any {
            return instance.buildRetrofit().create(serviceClass) as Any
        }

        fun createCacheService(serviceClass: Class<*>): Any {
            // Offline-capable client with 30-second timeouts and the environment-based base URL.
            return instance.newRetrofitCache(30L).create(serviceClass) as Any
        }

        fun createServiceRAD(serviceClass: Class<*>): Any {
            return instance.buildRetrofitNoCache().create(serviceClass) as Any
        }
    }
}
