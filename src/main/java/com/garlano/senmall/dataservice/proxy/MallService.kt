/*
 * A shared, lazily built service that turns mall screen requests into calls on the
 * RemoteMallService Retrofit interface. Most load methods build an optional query map and hand the
 * interface class, a method reference, the caller's SendoObserver and any arguments to the
 * inherited executeRequest. loadWidgetShopBrands instead builds its own Retrofit client and
 * reports through two callbacks.
 */
package com.garlano.senmall.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.senmall.dataservice.remote.RemoteMallService
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.ListShopInfoRes
import com.garlano.senmall.model.SenMallCategoryRes
import com.garlano.senmall.model.SenMallHomeRes
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ApiClient
import unnamed.HomeBannerResponse
import io.reactivex.schedulers.Schedulers
import unnamed.SendoObserver
import unnamed.StringUtils3

class MallService : BaseService() {
    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first reads
         * get one object.
         */
        val instance by lazy { MallService() }
    }

    fun loadProductRecommend(
        cateId: String,
        deviceId: String,
        page: Int,
        size: Int,
        observer: SendoObserver<SenMallHomeRes>,
    ) {
        val params: MutableMap<String, String> =
            HashMap()
        // A blank category is left out, so no cate_id key is sent at all.
        if (!StringUtils3.isBlank(cateId)) {
            params["cate_id"] = cateId
        }
        // Page 2 with size 20 is sent as p=2 and s=20.
        params["p"] = page.toString()
        params["s"] = size.toString()
        if (!StringUtils3.isBlank(deviceId)) params["tracking_id"] = deviceId
        // The map goes in a one-element array because getListProductRecommend takes a single
        // QueryMap argument.
        executeRequest(
            RemoteMallService::class.java,
            RemoteMallService::getListProductRecommend,
            observer,
            arrayOf(params)
        )
    }

    fun loadShopMall(cateId: String, observer: SendoObserver<ListShopInfoRes>) {
        val params: MutableMap<String, String> =
            HashMap()
        if (!StringUtils3.isBlank(cateId)) {
            params["cate_id"] = cateId
        }
        executeRequest(
            RemoteMallService::class.java,
            RemoteMallService::getListShopMall,
            observer,
            arrayOf(params)
        )
    }

    fun loadWidgetShopBrands(success: (HomeBannerResponse) -> Unit, failed: (Throwable) -> Unit) {
        // Builds a new client on every call; the request runs on the io scheduler and both
        // callbacks run on the Android main thread.
        ApiClient.buildRetrofit(baseUrl = ApiClient.instance.getApiUrl()).create(
            RemoteMallService::class.java
        ).getWidgetShopBrandsData().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(
            {
                success.invoke(it)
            },
            {
                failed.invoke(it)
            }
        )
    }

    fun loadCategory(observer: SendoObserver<SenMallCategoryRes>) {
        executeRequest(RemoteMallService::class.java, RemoteMallService::getCategory, observer)
    }

    fun loadPolicy(observer: SendoObserver<ListPolicyRes>) {
        executeRequest(RemoteMallService::class.java, RemoteMallService::getPolicy, observer)
    }
}
