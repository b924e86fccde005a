package com.garlano.senmall.dataservice.remote

import androidx.annotation.Keep
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.ListShopInfoRes
import com.garlano.senmall.model.PromotionMallResponse
import com.garlano.senmall.model.SenMallCategoryRes
import com.garlano.senmall.model.SenMallHomeRes
import io.reactivex.Observable
import unnamed.GetPath
import unnamed.HomeBannerResponse
import unnamed.QueryParams

@Keep
interface RemoteMallService {
    /**
     * The query map becomes the query string, so a key left out of the map is not sent at all.
     */
    @GetPath(value = "mob/mall/products/")
    fun getListProductRecommend(@QueryParams filters: Map<String, String>): Observable<SenMallHomeRes>

    @GetPath(value = "mob/mall/top-promotion")
    fun getTopPromotion(): Observable<PromotionMallResponse>

    @GetPath(value = "mob/mall/top-shop/")
    fun getListShopMall(@QueryParams filters: Map<String, String>): Observable<ListShopInfoRes>

    /**
     * Path has no mob/mall prefix, unlike the other endpoints here, and is resolved against the
     * same base URL.
     */
    @GetPath(value = "theme-settings/shop-brand/current")
    fun getWidgetShopBrandsData(): Observable<HomeBannerResponse>

    @GetPath(value = "mob/mall/category/")
    fun getCategory(): Observable<SenMallCategoryRes>

    @GetPath(value = "mob/mall/policy/")
    fun getPolicy(): Observable<ListPolicyRes>
}
