/*
 * Declares Retrofit endpoints for shop data, three addressed by the shop_url segment under
 * mob/shop and two taking a full URL from the caller.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep
import com.garlano.model.Category
import com.garlano.model.ShopInfoDetail
import com.garlano.model.ShopProductListRes
import com.garlano.model.shop_info.info.ShopInfoResponse
import com.garlano.model.shop_info.rating.ShopInfoRatingResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Keep
interface RemoteShopService {

    companion object {
        const val mPrefixPath = "mob/shop/"
    }

    /**
     * Since encoded is not set, shopUrl is escaped as one segment, so a slash inside it becomes
     * %2F rather than a new path level.
     */
    @GET("mob/shop/{shop_url}/detail")
    fun getShopInfoDetail(@Path("shop_url") shopUrl: String): Observable<ShopInfoDetail>

    @GET("mob/shop/{shop_url}/category")
    fun getCategoryListOfShop(@Path("shop_url") shopUrl: String): Observable<List<Category>>

    @GET("mob/shop/{shop_url}/product")
    fun getProductListOfShop(@Path("shop_url") shopUrl: String, @QueryMap filter: Map<String, String>): Observable<ShopProductListRes>

    @GET
    fun getShopInfoDetailByID(@Url finalUrl: String): Observable<ShopInfoResponse>

    @GET
    fun getRatingListOfShop(@Url finalUrl: String): Observable<ShopInfoRatingResponse>

}
