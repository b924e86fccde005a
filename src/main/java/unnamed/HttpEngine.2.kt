package unnamed

import okhttp3.CacheControl
import java.util.concurrent.TimeUnit

class HttpEngine: ApiClient(){
    override fun getDefaultBaseUrl(): String {
        // Any environment value not matched below, including an unset one, falls through to the
        // production base URL.
        val env = SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")
        var baseUrl = "https://shop.example/"
        if (env == AppConfig.ServerEnv.TEST.env) {
            baseUrl = "http://test.shop.example/"
        } else if (env == AppConfig.ServerEnv.PILOT.env || env == AppConfig.ServerEnv.STAGING.env) {
            baseUrl = "https://stg.shop.example/"
        } else if (env == AppConfig.ServerEnv.PRO.env) {
            baseUrl = "https://shop.example/"
        }
        return baseUrl
    }

    companion object {

        /**
         * Header string for a max-age of Integer.MAX_VALUE seconds, so responses stay fresh for
         * about 68 years.
         */
        val CACHE_FOREVER = CacheControl.Builder()
                .maxAge(Integer.MAX_VALUE, TimeUnit.SECONDS).build().toString()
        /**
         * Header string with max-age zero, so any cached copy is stale at once.
         */
        val CACHE_NONE = CacheControl.Builder()
                .maxAge(0, TimeUnit.SECONDS).build().toString()

        private var prvInstance: HttpEngine? = null

        val instance: HttpEngine
            get() {
                // Lazy creation with no locking; two threads calling this together can each build
                // an instance.
                if (prvInstance == null) {
                    Logger.logVerbose("HttpEngine", "prvInstance initial")
                    prvInstance = HttpEngine()
                }
                return prvInstance!!
            }

        fun getClient(): ServiceCreator {
            return instance.buildRetrofit()
        }
    }
}
