package vn.garlano.pc3.repository.service

import androidx.annotation.Keep
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import vn.garlano.pc3.model.evrevex.EvrevexUserToken

/**
 * Exchanges the passed Authorization value for a Evrevex user token.
 */
@Keep
interface EvrevexUserApiService {
    @GET("api/m_auth/user_token")
    fun getEvrevexUserToken(@Header("Authorization") token: String): Observable<EvrevexUserToken>
}
