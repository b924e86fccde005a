package vn.garlano.pc3.repository.service

import androidx.annotation.Keep
import io.reactivex.Observable
import unnamed.cr5
import unnamed.mr2
import unnamed.v63
import vn.garlano.pc3.model.evrevex.RestSuperUserToken
import vn.garlano.pc3.model.evrevex.EvrevexMerchantToken

/**
 * Token is sent raw in the Authorization header; any scheme prefix must already be part of the
 * string.
 */
@Keep
interface SendoUserApiService {
    @cr5("/mob/user/evrevex/valid")
    fun getEvrevexMerchantToken(@v63("Authorization") sendoUserToken: String): Observable<EvrevexMerchantToken>

    /**
     * Relative path, resolved against the base URL of whichever client builds this service.
     */
    @mr2("statistics/auth/get_token")
    fun getSuperUserToken(@v63("Authorization") sendoUserToken: String): Observable<RestSuperUserToken>
}
