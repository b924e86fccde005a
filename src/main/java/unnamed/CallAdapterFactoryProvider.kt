package unnamed

import retrofit2.CallAdapter

/** The call adapter of the clients ApiClientFactory builds: RxJava 2 streams. */
object CallAdapterFactoryProvider {
    @JvmStatic
    fun create(): CallAdapter.Factory = CallAdapters.create()
}
