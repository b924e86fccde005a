/*
 * Singleton that fetches banner data through a Retrofit RemoteBannerService built on ApiClient's
 * API URL and hands results to callbacks. getBanners answers from cachedBanner when it is set.
 * Otherwise it runs the remote call on the IO scheduler and delivers the outcome on the main
 * thread.
 */
package unnamed

import com.garlano.dc2bannersdk.model.BannerResponse
import com.garlano.dc2bannersdk.service.remote.RemoteBannerService

class BannerRepository {
    private val remoteBannerService: RemoteBannerService

    init {
        remoteBannerService = ApiClient.buildRetrofit(
            baseUrl = ApiClient.instance.getApiUrl()

        ).create(RemoteBannerService::class.java)
    }

    companion object InstanceHolder {
        /**
         * The JvmName on the getter keeps it from clashing with getInstance() on the JVM.
         */
        @get:JvmName("lazyInstance") private val instance: BannerRepository by lazy { BannerRepository() }
        var cachedBanner : BannerResponse? = null

        fun getInstance() = instance
    }

    fun getBanners(success: (BannerResponse) -> Unit, failed: (Throwable) -> Unit) {
        if (cachedBanner == null) {
            remoteBannerService.getBannerProductDetail()
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(Schedulers2.io())
                .subscribe(
                    { response -> success.invoke(response) },
                    { error -> failed.invoke(error) }
                )
        } else {
            // The !! relies on the null check above. In this path success runs at once on the
            // caller's thread, unlike the network path.
            success.invoke(cachedBanner!!)
        }
    }
}
