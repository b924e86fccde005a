/*
 * Lazily created singleton that fetches the current banner widgets through the Retrofit interface,
 * unless a response is already held in cachedResponse.
 */
package com.garlano.dc2widgetsdk.service

import com.garlano.core.network.BaseService
import com.garlano.dc2widgetsdk.model.BannerEventResponse
import com.garlano.dc2widgetsdk.service.remote.RemoteBannerEventService
import unnamed.ApiClient
import unnamed.DeviceUtils
import unnamed.Subscriber

class BannerEventService : BaseService() {
    companion object {
        val instance by lazy {
            BannerEventService()
        }
    }

    private val remoteBannerEventService: RemoteBannerEventService =
            ApiClient.buildRetrofit(baseUrl = ApiClient.instance.getDefaultBaseUrl()).create(RemoteBannerEventService::class.java)

    var cachedResponse: BannerEventResponse? = null

    fun loadBanners(observer: Subscriber<BannerEventResponse>) {
        // When a response is cached it is delivered synchronously with onNext only, and no network
        // call is made.
        if (cachedResponse != null) {
            observer.onNext(cachedResponse!!)
        } else {
            executeWithServiceDefaults(
                    remoteBannerEventService,
                    RemoteBannerEventService::fetchBanners,
                    observer,
                    arrayOf("{\"device_id\":\"${DeviceUtils.getDeviceId()}\"}", 0))
        }
    }
}
