package unnamed;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.model.account.RestPhoneExisted;

/**
 * Retrofit service of one wallet server, created by EvreVexCore for each server address.
 */
public interface EvreVexApi {
    @GET("payment/khuyen-mai")
    Observable<List<Promotion>> getPromotionList();

    @POST("account/check-phone")
    Observable<RestPhoneExisted> checkPhone(@Body LoginRequest request);

    @GET("account/status")
    Observable<AccountStatusChecked> getAccountStatus();

    @POST("account/login")
    Observable<WalletResponse<WalletAccount>> login(@Body LoginRequest request);

    @POST("auth/login/otp/send")
    Observable<WalletResponse<Object>> sendLoginOtp(@Body Map<String, Object> body);

    @POST("auth/login/otp/verify")
    Observable<WalletResponse<WalletAccount>> verifyLoginOtp(@Body Map<String, Object> body);

    @POST("auth/otp/send")
    Observable<WalletResponse<Object>> sendOtp(@Body Map<String, Object> body);

    @POST("auth/otp/verify")
    Observable<WalletResponse<OtpVerifyResult>> verifyOtp(@Body Map<String, Object> body);

    @POST("auth/login/pin")
    Observable<WalletResponse<WalletAccount>> verifyPin(@Body PinLoginRequest request);

    @POST("auth/pin")
    Observable<WalletResponse<WalletAccount>> updatePin(@Body Map<String, Object> body);

    @GET("/api/users/account_balance")
    Observable<WalletResponse<BalanceInfo>> getAccountBalance();

    @GET("payment/category?type=group")
    Observable<WalletResponse<List<CategoryInfo>>> getCategoryGroupList();

    @POST("auth/logout")
    Observable<WalletResponse<Object>> logout();
}
