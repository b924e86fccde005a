package unnamed

/**
 * Hands out services built on the app's default client (HttpEngine: the environment's base
 * address, the app's headers, JSON converters and RxJava call adapter).
 */
class ApiServiceFactory private constructor() {

    fun <T> create(serviceClass: Class<T>): T = HttpEngine.getClient().create(serviceClass)

    companion object {
        private val factory by lazy { ApiServiceFactory() }

        @JvmStatic
        fun getInstance(): ApiServiceFactory = factory
    }
}
