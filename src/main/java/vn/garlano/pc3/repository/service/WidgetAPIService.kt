/*
 * Retrofit endpoints for widget data (frequently used goods, payment reminders and digital goods),
 * each returned as an Observable of its parsed response.
 */
package vn.garlano.pc3.repository.service

import androidx.annotation.Keep
import io.reactivex.Observable
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Header
import vn.garlano.pc3.model.goods.GetDigitalGoodsResponse
import vn.garlano.pc3.model.goods.GetFrequentlyUsedGoodsResponse
import vn.garlano.pc3.model.remind.RemindResponse

@Keep
interface WidgetAPIService {
    @GET("product/1.1/frequencies")
    fun getFrequentlyUsedGoods(@Header("Authorization") token: String): Observable<GetFrequentlyUsedGoodsResponse>

    /**
     * Unlike the other calls, the token goes in a sendo-authorization header, and ref and products
     * become URL query parameters.
     */
    @GET("product/v2/quick-payment")
    fun getListRemind(
        @Header("sendo-authorization") token: String,
        @Query("ref") ref: String,
        @Query("products") products: String
    ): Observable<RemindResponse>

    /**
     * Sends a fixed Cache-API header and no token.
     */
    @Headers("Cache-API: true")
    @GET("product/1.1/widget")
    fun getDigitalGoods(): Observable<GetDigitalGoodsResponse>
}
