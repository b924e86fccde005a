/*
 * Declares the mall screen requests, mostly under the relative mob/mall/ prefix resolved against
 * the Retrofit base URL, each returning an Observable of its decoded model.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.ListPolicyRes
import com.garlano.model.ListShopInfoRes
import com.garlano.model.PromotionMallResponse
import com.garlano.model.SenMallCategoryRes
import com.garlano.model.SenMallHomeRes
import com.garlano.model.Widget

import io.reactivex.Observable

import retrofit2.http.QueryMap
import retrofit2.http.GET

@Keep
interface RemoteMallService {

    companion object {
        const val mPrefixPath = "mob/mall/"
    }

    @GET("${mPrefixPath}products/")
    fun getListProductRecommend(@QueryMap filters: Map<String, String>): Observable<SenMallHomeRes>

    @GET("${mPrefixPath}top-shop/")
    fun getListShopMall(@QueryMap filters: Map<String, String>): Observable<ListShopInfoRes>

    @GET("${mPrefixPath}category/")
    fun getCategory(): Observable<SenMallCategoryRes>

    @GET("${mPrefixPath}policy/")
    fun getPolicy(): Observable<ListPolicyRes>

    /**
     * Lies outside the mall prefix, under mob/home, and decodes into a single Widget.
     */
    @GET("mob/home/flash-sale")
    fun getFlashSale(@QueryMap filters: Map<String, String>): Observable<Widget>

    /**
     * Unlike the other mall paths this one has no trailing slash, and Retrofit sends the path
     * exactly as written.
     */
    @GET("${mPrefixPath}top-promotion")
    fun getTopPromotion(): Observable<PromotionMallResponse>
}
