/*
 * Retrofit interface listing the mall GET endpoints; each path is resolved against the client's
 * base URL and each call returns an RxJava Observable of its response model.
 */
package com.garlano.senmall.dataservice.remote

import androidx.annotation.Keep
import com.garlano.model.Widget
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.ListShopInfoRes
import com.garlano.senmall.model.PromotionMallResponse
import com.garlano.senmall.model.SenMallCategoryRes
import com.garlano.senmall.model.SenMallHomeRes
import io.reactivex.Observable
import retrofit2.http.GET
import unnamed.HomeBannerResponse
import retrofit2.http.QueryMap

/**
 * Kept through code shrinking because Retrofit reads this interface and its annotations by
 * reflection.
 */
@Keep
interface RemoteMallService {
    /**
     * Each QueryMap entry becomes a query parameter, so {p=1, s=20} yields ?p=1&s=20.
     */
    @GET(value = "mob/mall/products/")
    fun getListProductRecommend(@QueryMap filters: Map<String, String>): Observable<SenMallHomeRes>

    @GET("mob/home/flash-sale")
    fun getFlashSale(@QueryMap filters: Map<String, String>): Observable<Widget>

    @GET(value = "mob/mall/top-promotion")
    fun getTopPromotion(): Observable<PromotionMallResponse>

    @GET(value = "mob/mall/top-shop/")
    fun getListShopMall(@QueryMap filters: Map<String, String>): Observable<ListShopInfoRes>

    @GET(value = "theme-settings/shop-brand/current")
    fun getWidgetShopBrandsData(): Observable<HomeBannerResponse>

    @GET(value = "mob/mall/category/")
    fun getCategory(): Observable<SenMallCategoryRes>

    @GET(value = "mob/mall/policy/")
    fun getPolicy(): Observable<ListPolicyRes>
}
