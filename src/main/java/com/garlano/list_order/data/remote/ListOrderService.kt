/*
 * Declares the Retrofit calls for the order screens, each returning an RxJava Observable that
 * emits the parsed reply. Every method pairs an empty path in @GET or @POST with a full @Url
 * argument, so callers pick the endpoint at run time. Reads use GET, with tx_id added as a query
 * parameter where a method needs it. Actions such as cancel, confirm, rebuy, add to cart and IMEI
 * activation use POST.
 */
package com.garlano.list_order.data.remote

import androidx.annotation.Keep
import com.garlano.list_order.data.model.ActiveFisRes
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.AddToCartResponse
import com.garlano.list_order.data.model.CancelOrderRequest
import com.garlano.list_order.data.model.CancelOrderResponse
import com.garlano.list_order.data.model.ClaimUrlRes
import com.garlano.list_order.data.model.ConfirmReceiveOrderResponse
import com.garlano.list_order.data.model.FisDetailResponse
import com.garlano.list_order.data.model.ListInsuranceRes
import com.garlano.list_order.data.model.ListRatingResponse
import com.garlano.list_order.data.model.ListTabResponse
import com.garlano.list_order.data.model.OrderDetailResponse
import com.garlano.list_order.data.model.OrderShipmentResponse
import com.garlano.list_order.data.model.ReasonResponse
import com.garlano.list_order.data.model.RebuyResponse
import com.garlano.list_order.data.model.RequestRebuy
import com.garlano.list_order.data.model.TabResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.FlashSaleResponse
import unnamed.InsuranceTabsResponse

@Keep
interface ListOrderService {
    @GET("")
    fun getListTab(@Url url: String): Observable<TabResponse>

    @GET("")
    fun getListDataInsurance(@Url url: String): Observable<ListInsuranceRes>

    /**
     * txId is appended to the given URL as the tx_id query parameter.
     */
    @GET("")
    fun getClaimUrl(@Url url: String, @Query("tx_id") txId: String): Observable<ClaimUrlRes>

    @GET("")
    fun getListDataTab(@Url url: String): Observable<ListTabResponse>

    @GET("")
    fun getInsuranceTabs(@Url url: String): Observable<InsuranceTabsResponse>

    @GET("")
    fun getFlashSaleInListOrder(@Url url: String): Observable<FlashSaleResponse>

    @GET("")
    fun getFisDetail(@Url url: String, @Query("tx_id") txId: String): Observable<FisDetailResponse>

    @GET("")
    fun getOrderDetail(@Url url: String): Observable<OrderDetailResponse>

    @GET("")
    fun getListReason(@Url url: String): Observable<ReasonResponse>

    /**
     * Confirming receipt sends no body, so everything the server gets is in the URL.
     */
    @POST("")
    fun confirmReceivedOrder(@Url url: String): Observable<ConfirmReceiveOrderResponse>

    /**
     * The request object is serialized by whichever converter the Retrofit instance was built
     * with.
     */
    @POST("")
    fun postCancelOrder(@Url url: String, @Body cancelOrderRequest: CancelOrderRequest): Observable<CancelOrderResponse>

    @GET("")
    fun getOrderShipment(@Url url: String): Observable<OrderShipmentResponse>

    @POST("")
    fun postRebuyOrder(@Url url: String, @Body requestRebuy: RequestRebuy): Observable<RebuyResponse>

    @POST("")
    fun postAddToCart(@Url url: String, @Body addToCartRequest: AddToCartRequest): Observable<AddToCartResponse>

    @GET("")
    fun getListRating(@Url url: String): Observable<ListRatingResponse>

    /**
     * Takes a raw OkHttp RequestBody and sends it as built, so the caller sets its content type
     * and encoding.
     */
    @POST("")
    fun activeFisByImei(@Url url: String, @Body body: RequestBody): Observable<ActiveFisRes>
}
