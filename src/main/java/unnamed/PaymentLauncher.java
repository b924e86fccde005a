/*
 * Starts a payment for a LabeledItem by opening another app through an Intent, then turns the URI
 * that app returns into a callback. launch validates its input, records app id, title and network
 * in the shared tracker, and then acts on the UI thread. There it sends a confirm link to the
 * Environment's package or a web link from UrlBuilder, or it reports PAYMENT_APP_NOT_FOUND when
 * neither app check passes. handleResult reads binding id, status, transaction id and click id
 * from the URI, logs a result event and reports success only for status 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentLauncher implements PaymentListener {
    public final PaymentCallback callback;
    /**
     * One builder shared by launch and handleResult, so values set in launch, such as app id and
     * title, are still present when the result event is built.
     */
    public final AnalyticsParams.AnalyticsBuilder tracker =
            AnalyticsParams.builder().withDeviceInfo(DeviceInfo.getDeviceInfo());

    public PaymentLauncher(PaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void launch(final Activity activity, PaymentOrder order) {
        if (activity == null || activity.isFinishing()) {
            callback.onResult(PaymentResult.FAIL, "");
            Logger5.log("Activity is null or finishing.");
            return;
        }

        // instanceof is false for null, so a null order is also reported as INPUT_IS_INVALID.
        if (!(order instanceof LabeledItem)) {
            callback.onResult(PaymentResult.INPUT_IS_INVALID, "");
            Logger5.log("Input is invalid.");
            return;
        }

        final LabeledItem item = (LabeledItem) order;

        tracker.withAppId(item.appId);
        tracker.withTitle(item.title);
        tracker.withNetwork(DeviceInfo.getNetworkType(activity));

        // If launch already runs on the UI thread, runOnUiThread executes the Runnable at once and
        // its exceptions reach this catch; otherwise those exceptions bypass it.
        try {
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (IntentUtils.isZaloPayInstalled(activity)) {
                                // mở app ZaloPay để thanh toán
                                Intent it = new Intent(Intent.ACTION_VIEW);
                                it.setPackage(Environment.getBaseUrl());
                                it.setData(buildConfirmUri(item));
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                tracker.withSource("ZPA");
                                trackOpened(tracker.build());
                                IntentUtils.startSafely(activity, it);
                            } else {
                                if (IntentUtils.isZaloInstalled(activity)) {
                                    Intent it = new Intent(Intent.ACTION_VIEW);
                                    // No package is set here, so the system picks any handler for
                                    // the web link built by UrlBuilder.
                                    it.setData(buildAppUri(item));

                                    tracker.withSource("ZPI");
                                    trackOpened(tracker.build());
                                    IntentUtils.startSafely(activity, it);
                                } else {
                                    tracker.withSource("NoApp");
                                    trackOpened(tracker.build());
                                    callback.onResult(PaymentResult.PAYMENT_APP_NOT_FOUND, "");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            callback.onResult(PaymentResult.FAIL, "");
            Logger5.log(e.toString());
        }
    }
    /**
     * The Base64 JSON payload becomes the binding value, paired with a newly generated click id;
     * which URL shape results depends on Environment.
     */
    public final Uri buildAppUri(final LabeledItem item) {
        final String data = buildEncodedData(item);
        final String clickId = Analytics3.generateClickId();

        return UrlBuilder.create().setBindingId(data).setClickId(clickId).build();
    }
    public final Uri buildConfirmUri(final LabeledItem item) {

        // Locale.US keeps the decimal app id in ASCII digits; Uri.encode turns a title of "A B"
        // into A%20B, and each call makes its own click id.
        return Uri.parse(
                String.format(
                        Locale.US,
                        "zalopay://launch/app/731?view=confirm"
                                + "&b=%1$s&appid=%2$d&redirect_url=%3$s&STZClickID=%4$s&s=app",
                        Uri.encode(item.title),
                        item.appId,
                        Uri.encode(item.description),
                        Analytics3.generateClickId()));
    }
    public final String buildEncodedData(LabeledItem item) {
        final JSONObject json = new JSONObject();

        // A JSONException is only logged, and JSONObject.put with a null value removes the key, so
        // a null title or description yields a payload without token or redirecturl.
        try {
            json.put("appid", item.appId);
            json.put("token", item.title);
            json.put("redirecturl", item.description);
            json.put("source", "app");
        } catch (JSONException e) {
            Logger5.log(e.toString());
        }

        return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
    }

    @Override
    public void handleResult(Uri uri) {
        if (callback == null) {
            return;
        }

        String bindingId = IntentUtils.getQueryParam(uri, "binding_id");
        String resultParam = IntentUtils.getQueryParam(uri, "status");
        String transactionId = IntentUtils.getQueryParam(uri, "zaloPayId");
        String clickId = IntentUtils.getQueryParam(uri, "ZTSClickID");

        // These overwrite binding id and click id in the shared tracker before either result path
        // builds its event.
        tracker.withBindingId(bindingId);
        tracker.withClickId(clickId);

        int status;
        try {
            // A non-numeric status such as abc throws here; the result event is still logged, then
            // FAIL is reported.
            status = Integer.parseInt(resultParam);
            tracker.withStatus(status);
        } catch (NumberFormatException e) {
            trackResult(tracker.build(), transactionId);
            callback.onResult(PaymentResult.FAIL, bindingId);
            Logger5.log(e.toString());
            return;
        }
        trackResult(tracker.build(), transactionId);

        // Only 1 means success; any other number, such as 0 or -1, is reported as FAIL with the
        // binding id.
        if (status == 1) {
            callback.onSuccess(bindingId);
        } else {
            callback.onResult(PaymentResult.FAIL, bindingId);
        }
    }

    /**
     * Copies a subset of tracker fields plus the current time into a map and tracks it under a
     * fixed event code with an empty second argument.
     */
    public final void trackOpened(AnalyticsParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put(AnalyticsParams.KEY_APP_ID, params.getAppId());
        map.put(AnalyticsParams.KEY_DEVICE_ID, params.getDeviceId());
        map.put(AnalyticsParams.KEY_NETWORK, params.getNetwork());
        map.put(AnalyticsParams.KEY_TIMESTAMP, System.currentTimeMillis());
        map.put(AnalyticsParams.KEY_SESSION, params.getSessionId());
        map.put(AnalyticsParams.KEY_STATUS, params.getStatus());

        Analytics3.track("03.1000.002", "", map);
    }

    /**
     * Adds payment type, title and click id to the fields sent for an opened event and passes the
     * transaction id as the second argument.
     */
    public final void trackResult(AnalyticsParams params, String transId) {
        Map<String, Object> map = new HashMap<>();
        map.put(AnalyticsParams.KEY_APP_ID, params.getAppId());
        map.put(AnalyticsParams.KEY_DEVICE_ID, params.getDeviceId());
        map.put(AnalyticsParams.KEY_NETWORK, params.getNetwork());
        map.put(AnalyticsParams.KEY_PAYMENT_TYPE, params.getPaymentType());
        map.put(AnalyticsParams.KEY_TITLE, params.getTitle());
        map.put(AnalyticsParams.KEY_TIMESTAMP, System.currentTimeMillis());
        map.put(AnalyticsParams.KEY_SESSION, params.getSessionId());
        map.put(AnalyticsParams.KEY_CLICK_ID, params.getClickId());

        Analytics3.track("03.1000.003", transId, map);
    }

    public abstract static class UrlBuilder {
        public String bindingId;
        public String clickId;

        public abstract Uri build();

        public static UrlBuilder create() {
            return Environment.isProduction()
                    ? new QrUrlBuilder()
                    : new BindingInfoUrlBuilder();
        }

        public UrlBuilder setBindingId(String bindingId) {
            this.bindingId = bindingId;
            return this;
        }

        public UrlBuilder setClickId(String clickId) {
            this.clickId = clickId;
            return this;
        }
    }

    public static class QrUrlBuilder extends UrlBuilder {
        @Override
        public Uri build() {
            // appendQueryParameter encodes each value, so characters such as + / = in the Base64
            // binding id are escaped; v=2 is fixed.
            return Uri.parse("https://zalo.me/qr/jp/7seo74pfsi")
                    .buildUpon()
                    .appendQueryParameter("binding", bindingId)
                    .appendQueryParameter("v", "2")
                    .appendQueryParameter("STZClickID", clickId)
                    .build();
        }
    }

    public static class BindingInfoUrlBuilder extends UrlBuilder {
        @Override
        public Uri build() {
            // Only the binding id goes through Uri.encode before formatting; both arguments are
            // strings, so the locale does not change any digits.
            return UriUtils.parse(String.format(Locale.getDefault(),
                    "https://socialsb.zalopay.vn/spa/agreement-pay/binding-info?binding=%1$s&STZClickID=%2$s",
                    Uri.encode(bindingId), clickId));
        }
    }

}
