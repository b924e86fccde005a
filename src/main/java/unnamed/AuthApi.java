/*
 * Sends the wallet's login and account calls through the core API on an IO thread and hands each
 * answer to a ResultCallback on the main thread. Most calls go through call, which reads success,
 * data and message from a WalletResponse. For the login, PIN and OTP-login calls, call first
 * stores a returned account as the session. checkPhone and checkAccountStatus read their own
 * answer types instead. Calls without data are mapped to a WalletResponse that keeps only the
 * error, and each call returns a RequestTask holding its subscription.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.evrevex.EvreVexCore;
import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.model.account.PhoneExisted;
import vn.evrevex.model.account.RestPhoneExisted;

/**
 * The wallet's login requests (phone check, OTP, PIN, shop-account login, logout, account status)
 * against the main wallet server. Each result arrives on the main thread; a failed answer carries
 * the server's message and whatever data it sent, a failed request the SDK's request error message.
 * A login that succeeds keeps the account and its token as the wallet session.
 */
public class AuthApi {
    /**
     * Every request is a static method, so no instance is needed.
     */
    AuthApi() {
    }

    private static EvreVexApi api() {
        return EvreVexCore.getInstance().getCoreEvrevexApi();
    }

    private static String requestError() {
        return EvreVexCore.getInstance().getApiErrorMessage();
    }

    /**
     * keepsSession is true for the calls that answer with an account. The session is stored before
     * the callback runs, so the callback can already read it from the cache.
     */
    private static <T> RequestTask call(Observable<WalletResponse<T>> request, final ResultCallback<T> callback, final boolean keepsSession) {
        return new RequestTask(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                // The instanceof check skips storing when the data is null or of
                                // another type.
                                if (keepsSession && response.data instanceof WalletAccount) {
                                    keepSession((WalletAccount) response.data);
                                }
                                callback.onResult(true, response.data, response.getMessage());
                            } else {
                                callback.onResult(false, response.data, response.getMessage());
                            }
                        },
                        error -> callback.onResult(false, null, requestError())));
    }

    private static void keepSession(WalletAccount account) {
        CacheManager.getInstance().setWalletAccount(account);
        // A null token leaves the session's previous token in place, while the cached account is
        // still replaced.
        if (account.getToken() != null) {
            EvreVexCore.getInstance().getData().getSession().setToken(account.getToken());
        }
    }

    private static Map<String, Object> body(String phoneNumber) {
        Map<String, Object> body = new HashMap<>();
        body.put("phoneNumber", phoneNumber);
        // Each phone body carries the session id current when the request is built.
        body.put("sessionId", EvreVexCore.getInstance().getData().getSession().getSessionId());
        return body;
    }

    public static RequestTask checkPhone(LoginRequest request, final ResultCallback<PhoneExisted> callback) {
        return new RequestTask(api().checkPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            RestPhoneExisted rest = response;
                            // A missing error block counts as success; otherwise only the SUCCESS
                            // status does. The message is the error block's message, or null
                            // without one.
                            boolean success = rest.getErrorMessage() == null
                                    || rest.getErrorMessage().status == vn.evrevex.model.ErrorMessage.SUCCESS;
                            callback.onResult(success, rest.getPhoneExisted(),
                                    rest.getErrorMessage() != null ? rest.getErrorMessage().message : null);
                        },
                        error -> callback.onResult(false, null, requestError())));
    }

    /**
     * Success means the answer has account info, but the whole answer goes to the callback either
     * way.
     */
    public static RequestTask checkAccountStatus(final ResultCallback<AccountStatusChecked> callback) {
        return new RequestTask(api().getAccountStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onResult(response.getAccountInfo() != null, response, response.getMessage()),
                        error -> callback.onResult(false, null, requestError())));
    }

    /**
     * The same request as checkAccountStatus under another name.
     */
    public static RequestTask getAccountStatus(ResultCallback<AccountStatusChecked> callback) {
        return checkAccountStatus(callback);
    }

    public static RequestTask login(String username, String password, ResultCallback<WalletAccount> callback) {
        LoginRequest request = new LoginRequest();
        request.username = username;
        request.password = password;
        return call(api().login(request), callback, true);
    }

    public static RequestTask sendLoginOtp(String phoneNumber, ResultCallback<Void> callback) {
        // voidResponse copies only the answer's error field; the server's data is not passed on.
        return call(api().sendLoginOtp(body(phoneNumber)).map(response -> voidResponse(response)), callback, false);
    }

    public static RequestTask sendOtp(String phoneNumber, ResultCallback<Void> callback) {
        return call(api().sendOtp(body(phoneNumber)).map(response -> voidResponse(response)), callback, false);
    }

    public static RequestTask verifyLoginOtp(String phoneNumber, String otp, ResultCallback<WalletAccount> callback) {
        Map<String, Object> body = body(phoneNumber);
        body.put("otp", otp);
        // Adds the code to the same phone-and-session body the send calls use.
        return call(api().verifyLoginOtp(body), callback, true);
    }

    public static RequestTask verifyOtp(String phoneNumber, String otp, ResultCallback<OtpVerifyResult> callback) {
        Map<String, Object> body = body(phoneNumber);
        body.put("otp", otp);
        // Unlike verifyLoginOtp, this passes false, so no session is stored from its answer.
        return call(api().verifyOtp(body), callback, false);
    }

    public static RequestTask verifyPin(PinLoginRequest request, ResultCallback<WalletAccount> callback) {
        return call(api().verifyPin(request), callback, true);
    }

    /**
     * The PIN, token and confirmation flag go in one map; a successful answer carrying an account
     * becomes the session.
     */
    public static RequestTask updatePin(String pin, String token, boolean confirmed, ResultCallback<WalletAccount> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("pin", pin);
        body.put("token", token);
        body.put("confirmed", confirmed);
        return call(api().updatePin(body), callback, true);
    }

    public static RequestTask logout(ResultCallback<Void> callback) {
        // The answer's data is dropped as for the OTP sends, so only the error field reaches the
        // callback.
        return call(api().logout().map(response -> voidResponse(response)), callback, false);
    }

    private static WalletResponse<Void> voidResponse(WalletResponse<Object> response) {
        WalletResponse<Void> answer = new WalletResponse<>();
        answer.error = response.error;
        return answer;
    }
}
