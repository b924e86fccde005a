/*
 * Declares the main Retrofit endpoint set: checkout, login and OTP, wallet and cashback status,
 * bank cards, bill, order and transaction history, promotions, config and flight search. Fixed
 * paths resolve against the Retrofit instance's base URL, while paths starting with a slash
 * resolve against the host root; @Url methods take the address from the caller. Every method
 * returns an RxJava Observable that runs the request on subscription. Bodies become String, Gson
 * JsonObject or model types through whatever converters that Retrofit instance registers.
 */
package vn.evrevex.service.retrofit;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import unnamed.jub;
import unnamed.kub;
import unnamed.kvb;
import unnamed.pub;
import unnamed.pvb;
import unnamed.rub;
import unnamed.sub;
import unnamed.svb;
import unnamed.tub;
import unnamed.tvb;
import unnamed.uub;
import unnamed.uvb;
import unnamed.yub;

import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.model.account.RestPhoneExisted;

public interface CoreEvrevexApi {

    /**
     * The checkout calls send caller-built body text and return raw response text, so the Retrofit
     * instance needs a converter that handles String in both directions.
     */
    @POST("checkout/payments/merchant_wallet_checkout")
    Observable<String> checkOutWallet(@Body String body);

    @POST("checkout/payments/merchant_checkout_url")
    Observable<String> checkoutBankCard(@Body String body);

    @POST("checkout/payments/merchant_transaction_offline")
    Observable<String> checkoutTransferBank(@Body String body);

    /**
     * The fields are URL-encoded into a form body, as in username=a&password=b; Retrofit leaves
     * out a field whose value is null.
     */
    @FormUrlEncoded
    @POST
    Observable<String> loginApp(@Url String url, @Field("username") String username, @Field("password") String password);

    @POST
    Observable<String> merchantLinkAccount(@Url String url, @Body String body);


    /**
     * Sends the yub object through the body converter, whereas loginOld sends phone and pincode as
     * form fields; both yield sub.
     */
    @POST
    Observable<sub> loginNew(@Url String url, @Body yub merchantRestAuthen);

    /**
     * This POST has no body parameter, so Retrofit sends an empty body; logout does the same.
     */
    @POST
    Observable<uvb> getAccessToken(@Url String registerSocial);


    @FormUrlEncoded
    @POST
    Observable<sub> loginOld(@Url String url, @Field("phone") String phone, @Field("pincode") String pinCode);

    /**
     * The leading slash drops any path in the base URL, so a base path of /a/ still requests
     * /api/users/account_balance on the same host.
     */
    @GET("/api/users/account_balance")
    Observable<svb> getTwoWallet();

    @POST("payment/accounts/cards/add")
    Observable<kub> addUserBankCard(@Body String param);

    @POST("payment/accounts/cards/init")
    Observable<kub> initUserBankCard(@Body String param);

    /**
     * Retrofit URL-encodes orderId before placing it in the path.
     */
    @GET("payment/1.1/orders/{orderId}")
    Observable<Object> getDetailTransactionAIA(@Path("orderId") String orderId);

    @POST
    Observable<sub> checkSessionReAuthen(@Url String url, @Body String passcode);

    @POST
    Observable<RestPhoneExisted> checkPhoneExisted(@Url String url, @Body pub request);

    @FormUrlEncoded
    @POST
    Observable<RestPhoneExisted> checkPhoneExistedOld(@Url String url, @Field("phoneNumber") String phone);

    /**
     * Same path as getUserBankAcountList; only the declared result type differs, so the registered
     * converters decide what each returns.
     */
    @GET("payment/accounts/cards/all")
    Observable<Object> getBankCardList();

    @GET("payment/accounts/cards/all")
    Observable<String> getUserBankAcountList();

    @DELETE("payment/accounts/cards/{userBankCardId}")
    Observable<kub> deleteUserBankCard(@Path("userBankCardId") String userBankCardId);

    /**
     * The fixed query type=group is part of the relative path and is sent on every call.
     */
    @GET("payment/category?type=group")
    Observable<kvb> getCategoryGroupList();

    @POST("payment/orders/get_history?v=2")
    Observable<Object> getRecentOrders(@Body String param);

    @GET
    Observable<Object> getBankList(@Url String url);

    /**
     * Non-String values are sent through toString, so an amount of 150000.0 goes out as "150000.0"
     * and 10000000.0 as "1.0E7". String fields that are null are left out of the form.
     */
    @FormUrlEncoded
    @POST("payment/withdraw/set")
    Observable<String> setTransaction(@Field("accountType") int accountType,
                                      @Field("confirmationTypeId") int confirmationTypeId,
                                      @Field("amount") double amount,
                                      @Field("bankListId") String bankListId,
                                      @Field("bankId") int bankId,
                                      @Field("number") String number,
                                      @Field("cardType") int cardType
    );


    /**
     * Same shape as requestOTP; only the caller's URL tells the two apart.
     */
    @FormUrlEncoded
    @POST
    Observable<kub> requestOTPLogin(@Url String url, @Field("phoneNumber") String phone);

    @FormUrlEncoded
    @POST
    Observable<uub> createWallet(@Url String url, @Field("phoneNumber") String phoneNumber, @Field("token") String pinCode);

    /**
     * The old status and cash-back calls pass account_id to host-root /mobile/v1.1 paths. Their
     * cashback/ counterparts resolve against the base URL and send no id.
     */
    @GET("/mobile/v1.1/account/status")
    Observable<Object> getWalletStatusOld(@Query("account_id") String accountId);

    @GET("cashback/account/status")
    Observable<Object> getWalletStatusNew();

    @GET("/mobile/v1.1/account")
    Observable<Object> getCashBackInfo(@Query("account_id") String accountId);

    @GET("cashback/account")
    Observable<Object> getCashBackInfoNew();

    @GET("payment/accounts/balance")
    Observable<Object> getWalletBalance();

    @GET("payment/khuyen-mai")
    Observable<pvb> getPromotionList();

    @GET
    Observable<tub> getUserInfo(@Url String url);

    /**
     * A form-encoded PUT; null name or email values are left out of the body.
     */
    @FormUrlEncoded
    @PUT
    Observable<tub> updateUserInfo(@Url String url, @Field("name") String name, @Field("email") String email);

    /**
     * Carries every setTransaction field plus email, withdraw and related transaction ids,
     * totalAmount, otp and password. The doubles follow the same toString formatting, for example
     * "1.0E7".
     */
    @FormUrlEncoded
    @POST("payment/withdraw/verify")
    Observable<String> verifyTransaction(@Field("accountType") int accountType,
                                         @Field("confirmationTypeId") int confirmationTypeId,
                                         @Field("amount") double amount,
                                         @Field("bankListId") String bankListId,
                                         @Field("bankId") int bankId,
                                         @Field("number") String number,
                                         @Field("cardType") int cardType,
                                         @Field("email") String email,
                                         @Field("payWithdrawId") String payWithdrawId,
                                         @Field("totalAmount") double totalAmount,
                                         @Field("relatedTransactionId") String relatedTransactionId,
                                         @Field("otp") String otp,
                                         @Field("password") String password
    );

    /**
     * verifyType goes out as its decimal text alongside the payment id, client ip and
     * authentication data.
     */
    @FormUrlEncoded
    @POST("checkout/payments/merchant_wallet_verify")
    Observable<String> verifyTransactionWallet(@Field("paymentId") String paymentId,
                                               @Field("ip") String ip,
                                               @Field("authenData") String authenData,
                                               @Field("verifyType") int verifyType);

    /**
     * A form POST of category and customerId; both are required to identify the saved code.
     */
    @FormUrlEncoded
    @POST("bill/customer")
    Observable<kub> deleteCustomerCode(@Field("category") String category, @Field("customerId") String customerId);

    /**
     * Verifies a login OTP as phone and token form fields and yields sub, the same type as
     * loginNew and loginOld.
     */
    @FormUrlEncoded
    @POST
    Observable<sub> verifyOTPLogin(
            @Url String verifyOTPLogin,
            @Field("phoneNumber") String mobile,
            @Field("token") String otp);

    @GET
    Observable<Object> getAccountActivityList(@Url String getAccountActivityList);

    @POST("payment/orders/history?v=2")
    Observable<String> getOrderHistoryList(@Body String body);

    /**
     * The caller supplies the whole logout address; the empty POST body carries nothing.
     */
    @POST
    Observable<String> logout(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<kub> requestOTP(@Url String logOut, @Field("phoneNumber") String mobile);

    @GET
    Observable<String> merchantCheckUser(@Url String url);

    @GET
    Observable<Object> getAccountLinkedList(@Url String getAccountLinkedList);

    @GET
    Observable<Object> getAccountDeviceList(@Url String getAccountDeviceList);

    @FormUrlEncoded
    @POST
    Observable<rub> loginWithSendo(@Url String url, @Field("username") String username, @Field("password") String password);

    @GET
    Observable<Object> getListProviderCardGate(@Url String url);

    @GET("payment/category/{category}?action=guide")
    Observable<Object> requestGuide(@Path("category") String category);

    @GET("payment/product/price?type=tree")
    Observable<Object> getListProviderCard(@Query("category") String category);

    @DELETE
    Observable<kub> unlinkAccount(@Url String unlinkAccount);

    @GET
    Observable<String> merchantGetUserToken(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<String> merchantRequestOTPLinkAccount(@Url String url, @Field("phoneNumber") String mobile);

    @DELETE
    Observable<String> merchantUnlinkAccount(@Url String url);

    @GET
    Observable<AccountStatusChecked> checkAccountStatus(@Url String checkAccountStatus);

    /**
     * Authorization is set per call and is left out when null. The static Content-Type replaces
     * the media type the converter gives the body.
     */
    @Headers("Content-Type: application/json")
    @PUT
    Observable<uub> updateAuthInfo(@Url String url, @Header("Authorization") String authorization, @Body String value);

    /**
     * The int page and perPage values are always sent; null flowType, fromDate or toDate values
     * are left out of the query.
     */
    @GET("payment/transactions")
    Observable<Object> getTransactionHistory(@Query("page") int page,
                                             @Query("perPage") int perPage,
                                             @Query("flowType") String flowType,
                                             @Query("fromDate") String fromDate,
                                             @Query("toDate") String toDate);

    /**
     * Same query set as getTransactionHistory, sent to the transactions path relative to the base
     * URL.
     */
    @GET("transactions")
    Observable<Object> getTransactionHistoryTest(@Query("page") int page,
                                                 @Query("perPage") int perPage,
                                                 @Query("flowType") String flowType,
                                                 @Query("fromDate") String fromDate,
                                                 @Query("toDate") String toDate);

    @GET("payment/config")
    Observable<jub> getConfig();

    @GET("payment/accounts/cards")
    Observable<Object> getSavedCards();

    @POST("payment/transactions/resend_otp")
    Observable<kub> resendConfirmPaymentOtp(@Body String body);

    /**
     * Host-root path with a trailing slash, resolved independently of the base URL's path.
     */
    @GET("/api/users/")
    Observable<Object> getUserInfoWallet();

    /**
     * Posts a tvb object through the body converter to a caller-chosen address.
     */
    @POST
    Observable<Object> getVersionApp(@Url String url, @Body tvb body);

    /**
     * The fixed v=2 query follows the encoded orderId segment.
     */
    @GET("payment/orders/history/{orderId}?v=2")
    Observable<Object> getOrderHistory(@Path("orderId") String orderId);

    @GET("payment/accounts/city_list")
    Observable<Object> getCityList();

    @GET("payment/accounts/loggedin_rate")
    Observable<String> getDiscountPercentLogin();

    /**
     * This overload is a GET with only the API version; the two-argument overload below posts a
     * search body to a different path.
     */
    @GET("flight/{flightApiVersion}/airs/airports")
    Observable<String> getAirports(@Path(value = "flightApiVersion") String flightApiVersion);

    @POST("flight/{flightApiVersion}/airs/search")
    Observable<String> getAirports(@Path(value = "flightApiVersion") String flightApiVersion, @Body String body);

    /**
     * The long times are sent as plain decimal text. limit is a String and is dropped when null,
     * and the JsonObject result needs a Gson converter.
     */
    @GET("/backend/account/history")
    Observable<JsonObject> getTransactionIdTopUpHistory(@Query(value = "account_id") String account_id,
                                                        @Query(value = "from_time") long from_time,
                                                        @Query(value = "to_time") long to_time,
                                                        @Query(value = "page") int page,
                                                        @Query(value = "limit") String limit,
                                                        @Query(value = "transaction_id") String transaction_id);
}
