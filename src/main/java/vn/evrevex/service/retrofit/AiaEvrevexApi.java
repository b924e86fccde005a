/*
 * Declares Retrofit endpoints for merchant authentication, user checks, merchant tokens,
 * two-wallet lookup and account linking. Each method takes its address through @Url, so the caller
 * chooses the host and path on every call. Each returns an RxJava Observable that sends the
 * request only when subscribed. The two JSON POSTs force the body's Content-Type to
 * application/json whatever the converter would set.
 */
package vn.evrevex.service.retrofit;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.evb;
import unnamed.fvb;
import unnamed.kub;
import unnamed.svb;
import unnamed.vub;

public interface AiaEvrevexApi {
    @Headers("Content-Type: application/json")
    @POST
    Observable<evb> merchantAuth(@Url String url, @Body String body);

    @GET
    Observable<fvb> merchantCheckUser(@Url String url);

    @POST
    Observable<vub> getMerchantToken(@Url String url);

    @POST
    Observable<Object> merchantVerifyToken(@Url String url);

    @GET
    Observable<evb> merchantGetUserToken(@Url String url);

    @GET
    Observable<svb> getTwoWalletAIA(@Url String url);

    @Headers("Content-Type: application/json")
    @POST
    Observable<Object> merchantLinkAccount(@Url String url, @Body String body);

    @FormUrlEncoded
    @POST
    Observable<kub> merchantRequestOTPLinkAccount(@Url String url, @Field("phoneNumber") String mobile);

    @DELETE
    Observable<kub> merchantUnlinkAccount(@Url String url);
}
