/*
 * Declares HTTP calls for user accounts, sign-up, OTP codes, passwords, devices and email checks
 * as Retrofit methods, each returning an RxJava Observable of the parsed response. A few endpoints
 * have fixed paths built from prefixPath. The rest take their full path through @Url at call time,
 * so the caller decides where those requests go. Map bodies are serialized by whatever converter
 * the Retrofit instance is built with.
 */
package com.garlano.authen.dataservice.remote;

import androidx.annotation.Keep;

import com.garlano.authen.model.ChangePasswordResponse;
import com.garlano.authen.model.PostResponse;
import com.garlano.authen.model.RequestOtpResponse;
import com.garlano.authen.model.RequestTrustOtpRes;
import com.garlano.authen.model.UserInfoRespone;
import com.garlano.authen.model.VerifyEmailResponse;
import com.garlano.core.models.UserInfo;
import com.garlano.core.models.UserLoginV2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.Url;

@Keep
public interface RemoteUserService {

    /**
     * A compile-time constant, which is what lets it be concatenated inside the annotations below;
     * it has no leading slash, so paths built from it resolve relative to the base URL's path.
     */
    String prefixPath = "mob/user/";

    @GET
    Observable<UserInfoRespone> validUser(@Url String path);

    @POST(prefixPath + "register")
    Observable<UserInfo> register(@Body Map<String, String> registerInfo);

    /**
     * Spells the path out literally instead of using prefixPath, so changing the constant leaves
     * this endpoint where it is.
     */
    @POST("mob/user/profile/update/")
    @Headers("Content-Type: application/json")
    Observable<UserInfo> updateUserProfile(@Body Map<String, String> body);

    @POST(prefixPath + "otp/send")
    Observable<PostResponse> requestOTP(@Body Map<String, String> userInfo);

    @POST(prefixPath + "otp-checkout")
    @Headers("Content-Type: application/json")
    Observable<PostResponse> requestOTPCheckout(@Body Map<String, String> userInfo);

    @Headers("Content-Type: application/json")
    @POST
    Observable<UserLoginV2> requestOTPCheckoutNew(@Url String path, @Body Map<String, String> userInfo);

    @POST(prefixPath + "verify-checkout")
    @Headers("Content-Type: application/json")
    Observable<PostResponse> verifyOtp(@Body Map<String, String> param);

    @POST
    Observable<ChangePasswordResponse> changePassword(@Url String path, @Body Map<String, Object> param);

    /**
     * The only PUT here; like several others it takes a Map<String, Object> body, so values need
     * not be strings.
     */
    @PUT
    @Headers("Content-Type: application/json")
    Observable<UserLoginV2> updateNewUsernameAnPassword(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<UserLoginV2> verifyOtpForSignup(@Url String path, @Body Map<String, Object> param);

    @GET
    Observable<UserLoginV2> requestCaptcha(@Url String path);

    @POST
    Observable<UserLoginV2> validateDataSignup(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<PostResponse> registerDevice(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<PostResponse> unRegisterDevice(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<UserLoginV2> updateUserInfo(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<UserLoginV2> requestOTPForPayLater(@Url String path, @Body Map<String, String> param);

    @POST
    Observable<UserLoginV2> verifyOTPForPayLater(@Url String path, @Body Map<String, String> param);

    /**
     * Sets an Accept header instead of Content-Type, so the body's content type is left to the
     * converter.
     */
    @POST
    @Headers("Accept: application/json")
    Observable<UserLoginV2> verifyOTPForRecoverPassword(@Url String path, @Body Map<String, String> param);

    @POST
    Observable<RequestOtpResponse> requestOTPForUserEdit(@Url String path, @Body Map<String, String> param);

    @POST
    Observable<RequestOtpResponse> verifyOTPForUserEdit(@Url String path, @Body Map<String, String> param);

    @POST
    @Headers("Content-Type: application/json")
    Observable<RequestOtpResponse> changePasswordV2(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<UserLoginV2> forgotPassword(@Url String path, @Body Map<String, Object> param);

    @POST
    @Headers("Content-Type: application/json")
    Observable<UserLoginV2> requestOTPForLoginOtp(@Url String path, @Body Map<String, Object> param);

    @POST
    @Headers("Content-Type: application/json")
    Observable<RequestOtpResponse> requestOTPForLoginOtpV2(@Url String path, @Body Map<String, Object> param);

    /**
     * Built the same way as requestOTPForLoginOtpV2, but its response is parsed into
     * RequestTrustOtpRes instead of RequestOtpResponse.
     */
    @POST
    @Headers("Content-Type: application/json")
    Observable<RequestTrustOtpRes> requestTrustOTPForLoginOtpV2(@Url String path, @Body Map<String, Object> param);

    @POST
    @Headers("Content-Type: application/json")
    Observable<RequestOtpResponse> requestOTPForChangePasswordV2(@Url String path, @Body Map<String, Object> param);

    @POST
    Observable<UserLoginV2> verifyOTPForLoginOtp(@Url String path, @Body Map<String, Object> param);

    @POST
    @Headers("Content-Type: application/json")
    Observable<VerifyEmailResponse> verifyEmail(@Url String path, @Body Map<String, Object> param);
}
