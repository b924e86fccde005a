/*
 * Declares the Retrofit endpoints for login, registration, OTP, phone checks, social sign-in, the
 * Decree13 data and policy consent. Each endpoint takes its full address through @Url, so the
 * caller's path replaces the base URL. The POST methods send the mutable map as a JSON body, and
 * results arrive as RxJava Observables of the declared types. LoginService refers to several of
 * these methods by reference, so renaming one breaks those references at compile time.
 */
package com.garlano.authen.dataservice.remote

import androidx.annotation.Keep
import com.garlano.authen.model.CheckPhoneNumberResponse
import com.garlano.core.models.Decree13
import com.garlano.core.models.UserLoginV2
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

@Keep
interface RemoteLoginService {

    @POST
    @Headers("Content-Type: application/json")
    fun login(@Url url: String?, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun register(@Url url: String?, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun validateUsernameAndSendOTP(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun checkOTP(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun resendOTP(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun verifyPhoneNumber(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<CheckPhoneNumberResponse>

    @POST
    @Headers("Content-Type: application/json")
    fun loginFacebook(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun loginGoogle(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun checkLoginFpt(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @POST
    @Headers("Content-Type: application/json")
    fun registerSocialAccount(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<UserLoginV2>

    @GET
    @Headers("Content-Type: application/json")
    fun getDataDecree13(@Url url: String): Observable<Decree13>

    /**
     * This endpoint yields a plain String, not a model, so the Retrofit instance needs a converter
     * that can turn the response body into a String.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun submitAgreePolicy(@Url url: String, @Body fields: MutableMap<String, Any>?): Observable<String>
}
