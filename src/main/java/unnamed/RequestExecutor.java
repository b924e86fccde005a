package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.evrevex.EvreVexCore;

/**
 * Request side of the wallet SDK: the headers every wallet request and wallet web page carries,
 * the address of the deposit page, and the requests the wallet screens make.
 */
public final class RequestExecutor {
    private static final Map<String, String> headers = new HashMap<>();

    static {
        headers.put("Accept-Language", "vi");
    }

    private RequestExecutor() {
    }

    /**
     * A copy, so a page load cannot change the headers of later requests. Once signed in, the
     * session token the sign-in kept goes with them as Authorization (a reading: the wallet API
     * names that header, and the screens handle the server's "No auth token").
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> copy;
        synchronized (headers) {
            copy = new HashMap<>(headers);
        }
        EvreVexCore core = EvreVexCore.getInstance();
        String token = core != null && core.getData() != null ? core.getData().getSession().getToken() : null;
        if (token != null && !token.isEmpty()) copy.put("Authorization", token);
        return copy;
    }

    /**
     * Hands the deposit page of the configured wallet server to the callback, on the main thread
     * as a request result would arrive.
     */
    public static void execute(final ResultCallback<String> callback) {
        final String depositUrl = EnvironmentConfig.apiUrl + "payment/deposit";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(true, depositUrl, null);
            }
        });
    }

    /**
     * Fetches the wallet's promotions from the main wallet server. A failure reports the SDK's
     * request error message. The result arrives on the main thread.
     */
    public static RequestTask getPromotions(final ResultCallback<List<Promotion>> callback) {
        return new RequestTask(EvreVexCore.getInstance().getCoreEvrevexApi().getPromotionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        promotions -> callback.onResult(true, promotions, null),
                        error -> callback.onResult(false, null, EvreVexCore.getInstance().getApiErrorMessage())));
    }

    /**
     * True when the server's message is about a wrong PIN, so the screen counts the attempt.
     */
    public static boolean isPinAttemptError(String message) {
        return message != null && message.toLowerCase(java.util.Locale.ROOT).contains("pin");
    }

    /**
     * Fetches the signed-in user's balances from the wallet server. A failed answer carries the
     * server's message (an expired session answers "Invalid session"), a failed request the SDK's
     * request error message. The result arrives on the main thread.
     */
    public static RequestTask fetchAccount(final ResultCallback<BalanceInfo> callback) {
        return new RequestTask(EvreVexCore.getInstance().getCoreEvrevexApi().getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onResult(response.isSuccess() && response.data != null, response.data, response.getMessage()),
                        error -> callback.onResult(false, null, EvreVexCore.getInstance().getApiErrorMessage())));
    }

    /**
     * Fetches the wallet home's service groups; the groups of a successful answer are kept in the
     * SDK's data store, where features are looked up by id. The result arrives on the main thread.
     */
    public static RequestTask fetchCategories(final ResultCallback<List<CategoryInfo>> callback) {
        return new RequestTask(EvreVexCore.getInstance().getCoreEvrevexApi().getCategoryGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            boolean success = response.isSuccess() && response.data != null;
                            if (success) EvreVexCore.getInstance().getData().setCategories(response.data);
                            callback.onResult(success, response.data, response.getMessage());
                        },
                        error -> callback.onResult(false, null, EvreVexCore.getInstance().getApiErrorMessage())));
    }
}
