package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.user.model.VoucherResponseBF
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Kept so Retrofit can still read its annotations after shrinking.
 */
@Keep
interface RemoteProductService {

    /**
     * An absolute URL: the voucher goes to the wallet's host whatever base the client was built with.
     */
    @POST("https://www.marketplace.example/bapi/voucher-wallet")
    fun saveVoucher(@Body filters: Map<String, String>): Observable<VoucherResponseBF>

    companion object {
        const val mPrefixPath = "mob/product/"
    }
}
