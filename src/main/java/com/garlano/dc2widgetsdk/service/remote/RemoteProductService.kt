/*
 * Retrofit declarations for product lists. The daily-sale and flash-sale calls both post a
 * DailySaleBody and return a DailySaleResponse, while new-buyer products come from a paged GET.
 */
package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.DailySaleBody
import com.garlano.dc2widgetsdk.model.DailySaleResponse
import com.garlano.dc2widgetsdk.model.NewBuyerProductResponse
import io.reactivex.Observable
import unnamed.DeviceUtils
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Header

@Keep
interface RemoteProductService {
    @POST("flash-deal/daily-sale/")
    fun getDailySaleProducts(@Header("device_id") deviceId: String,
                             @Body body: DailySaleBody): Observable<DailySaleResponse>

    /**
     * Unlike the authdata headers elsewhere, the device_id header here carries the raw id without
     * a JSON wrapper. Both arguments have defaults, so a caller can pass nothing.
     */
    @POST("flash-deal/buyer/ajax-product/")
    fun getFlashSaleProducts(
            @Header("device_id") deviceId: String = DeviceUtils.getDeviceId(),
            @Body body: DailySaleBody = DailySaleBody()): Observable<DailySaleResponse>

    @GET("buyer/v1/products/zero-money")
    fun getNewBuyerProducts(@Query("limit") limit: Int,
                            @Query("page") page: Int): Observable<NewBuyerProductResponse>
}
