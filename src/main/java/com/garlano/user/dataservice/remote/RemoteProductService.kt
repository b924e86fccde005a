package com.garlano.user.dataservice.remote

import androidx.annotation.Keep
import com.garlano.user.model.VoucherResponseBF
import io.reactivex.Observable
import retrofit2.http.Body

/**
 * Kept so Retrofit can still read its annotations after shrinking.
 */
@Keep
interface RemoteProductService {

    /**
     * There is no HTTP method annotation here, so Retrofit rejects this method when it is called.
     */
    fun saveVoucher(@Body filters: Map<String, String>): Observable<VoucherResponseBF>

    companion object {
        const val mPrefixPath = "mob/product/"
    }
}
