package com.garlano.dc2widgetsdk.service.remote

import androidx.annotation.Keep
import com.garlano.dc2widgetsdk.model.DailySaleBody
import com.garlano.dc2widgetsdk.model.DailySaleResponse
import com.garlano.dc2widgetsdk.model.NewBuyerProductResponse
import io.reactivex.Observable
import unnamed.DeviceUtils
import retrofit2.http.POST as cr5
import retrofit2.http.Body as cy
import retrofit2.http.Query as ko6
import retrofit2.http.GET as mr2
import retrofit2.http.Header as v63

@Keep
interface RemoteProductService {
    /**
     * Unlike the authdata endpoints, the device id goes raw in a "device_id" header, not wrapped
     * in JSON.
     */
    @cr5("flash-deal/daily-sale/")
    fun getDailySaleProducts(@v63("device_id") deviceId: String,
                             @cy body: DailySaleBody): Observable<DailySaleResponse>

    /**
     * Both defaults are evaluated per call; the body defaults to an empty DailySaleBody.
     */
    @cr5("flash-deal/buyer/ajax-product/")
    fun getFlashSaleProducts(
            @v63("device_id") deviceId: String = DeviceUtils.getDeviceId(),
            @cy body: DailySaleBody = DailySaleBody()): Observable<DailySaleResponse>

    /**
     * No device header is sent for this request.
     */
    @mr2("buyer/v1/products/zero-money")
    fun getNewBuyerProducts(@ko6("limit") limit: Int,
                            @ko6("page") page: Int): Observable<NewBuyerProductResponse>
}
