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

import unnamed.cr5;
import unnamed.cy;
import unnamed.e73;
import unnamed.er5;
import unnamed.mr2;
import unnamed.qd9;

@Keep
public interface RemoteUserService {

    /**
     * Prefix shared by the fixed-path endpoints below. The constant is concatenated at compile
     * time, so prefixPath + "register" is the path "mob/user/register".
     */
    String prefixPath = "mob/user/";

    /**
     * The endpoint path is passed in per call rather than fixed in the annotation, so the caller
     * decides which user route is queried.
     */
    @mr2
    Observable<UserInfoRespone> validUser(@qd9 String path);

    @cr5(prefixPath + "register")
    Observable<UserInfo> register(@cy Map<String, String> registerInfo);

    /**
     * This path is written out in full with a trailing slash instead of using prefixPath. Keeping
     * it literal preserves that exact form.
     */
    @cr5("mob/user/profile/update/")
    @e73("Content-Type: application/json")
    Observable<UserInfo> updateUserProfile(@cy Map<String, String> body);

    @cr5(prefixPath + "otp/send")
    Observable<PostResponse> requestOTP(@cy Map<String, String> userInfo);

    @cr5(prefixPath + "otp-checkout")
    @e73("Content-Type: application/json")
    Observable<PostResponse> requestOTPCheckout(@cy Map<String, String> userInfo);

    /**
     * The path comes from the caller here, unlike requestOTPCheckout, which uses a fixed path and
     * returns PostResponse instead of UserLoginV2.
     */
    @e73("Content-Type: application/json")
    @cr5
    Observable<UserLoginV2> requestOTPCheckoutNew(@qd9 String path, @cy Map<String, String> userInfo);

    @cr5(prefixPath + "verify-checkout")
    @e73("Content-Type: application/json")
    Observable<PostResponse> verifyOtp(@cy Map<String, String> param);

    /**
     * Takes an Object-valued map, so the body may carry non-string values. The String-map methods
     * accept text values only.
     */
    @cr5
    Observable<ChangePasswordResponse> changePassword(@qd9 String path, @cy Map<String, Object> param);

    /**
     * This is the only method in the interface annotated with er5, not cr5 or mr2, so it goes out
     * with a different request kind from its neighbours.
     */
    @er5
    @e73("Content-Type: application/json")
    Observable<UserLoginV2> updateNewUsernameAnPassword(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<UserLoginV2> verifyOtpForSignup(@qd9 String path, @cy Map<String, Object> param);

    @mr2
    Observable<UserLoginV2> requestCaptcha(@qd9 String path);

    @cr5
    Observable<UserLoginV2> validateDataSignup(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<PostResponse> registerDevice(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<PostResponse> unRegisterDevice(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<UserLoginV2> updateUserInfo(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<UserLoginV2> requestOTPForPayLater(@qd9 String path, @cy Map<String, String> param);

    @cr5
    Observable<UserLoginV2> verifyOTPForPayLater(@qd9 String path, @cy Map<String, String> param);

    /**
     * This method asks for a JSON response through its Accept header, while the others that
     * declare a header set Content-Type.
     */
    @cr5
    @e73("Accept: application/json")
    Observable<UserLoginV2> verifyOTPForRecoverPassword(@qd9 String path, @cy Map<String, String> param);

    @cr5
    Observable<RequestOtpResponse> requestOTPForUserEdit(@qd9 String path, @cy Map<String, String> param);

    @cr5
    Observable<RequestOtpResponse> verifyOTPForUserEdit(@qd9 String path, @cy Map<String, String> param);

    @cr5
    @e73("Content-Type: application/json")
    Observable<RequestOtpResponse> changePasswordV2(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<UserLoginV2> forgotPassword(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    @e73("Content-Type: application/json")
    Observable<UserLoginV2> requestOTPForLoginOtp(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    @e73("Content-Type: application/json")
    Observable<RequestOtpResponse> requestOTPForLoginOtpV2(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    @e73("Content-Type: application/json")
    Observable<RequestTrustOtpRes> requestTrustOTPForLoginOtpV2(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    @e73("Content-Type: application/json")
    Observable<RequestOtpResponse> requestOTPForChangePasswordV2(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    Observable<UserLoginV2> verifyOTPForLoginOtp(@qd9 String path, @cy Map<String, Object> param);

    @cr5
    @e73("Content-Type: application/json")
    Observable<VerifyEmailResponse> verifyEmail(@qd9 String path, @cy Map<String, Object> param);
}
