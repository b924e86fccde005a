/*
 * Retrofit call that GETs the widget bill, sending the token as the Authorization header and
 * emitting the response as an Observable.
 */
package vn.garlano.pc3.bill.services

import androidx.annotation.Keep
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import vn.garlano.pc3.bill.models.BillSubscriptionResponse

@Keep
interface BillService {

    @GET("bill/bills/widget-bill")
    fun getBillSubscription(@Header("Authorization") token: String): Observable<BillSubscriptionResponse>
}
