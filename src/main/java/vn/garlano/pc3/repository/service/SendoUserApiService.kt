/*
 * Retrofit endpoints that each pass the given token as the Authorization header and return an
 * Observable of the parsed token response.
 */
package vn.garlano.pc3.repository.service

import androidx.annotation.Keep
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Header
import vn.garlano.pc3.model.evrevex.RestSuperUserToken
import vn.garlano.pc3.model.evrevex.EvrevexMerchantToken

@Keep
interface SendoUserApiService {
    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @POST("/mob/user/evrevex/valid")
    fun getEvrevexMerchantToken(@Header("Authorization") sendoUserToken: String): Observable<EvrevexMerchantToken>

    @GET("statistics/auth/get_token")
    fun getSuperUserToken(@Header("Authorization") sendoUserToken: String): Observable<RestSuperUserToken>
}
