package vn.garlano.pc3.repository.service

import androidx.annotation.Keep
import io.reactivex.Observable
import unnamed.mr2
import unnamed.v63
import vn.garlano.pc3.model.evrevex.EvrevexUserToken

/**
 * Exchanges the passed Authorization value for a Evrevex user token.
 */
@Keep
interface EvrevexUserApiService {
    @mr2("api/m_auth/user_token")
    fun getEvrevexUserToken(@v63("Authorization") token: String): Observable<EvrevexUserToken>
}
