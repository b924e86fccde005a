/*
 * Launches an external payment flow from an Activity and turns the returning callback Uri into a
 * result for the EventLogger2, recording an analytics event when the flow starts and another when
 * the result arrives. startPayment picks one of three routes on the UI thread: an intent to the
 * payment app (channel ZPA), a QR web link (ZPI), or a PAYMENT_APP_NOT_FOUND result (NoApp).
 * handleCallback reads the query parameters and reports by result code. Both paths write into the
 * one eventBuilder, so values set at start, such as the app id and app data, also appear in the
 * result event.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZaloPayHandler implements PaymentListener {
    /**
     * Created once per handler and never cleared: each field keeps its last value until
     * overwritten, so a callback with code 4, which does not set the transaction id, reports
     * whatever an earlier callback left there.
     */
    public final PaymentEvent.Builder eventBuilder = PaymentEvent.builder().setDeviceData(DeviceInfo.getDeviceData());
    public final EventLogger2 listener;

    public ZaloPayHandler(EventLogger2 eventLogger) {
        this.listener = eventLogger;
    }

    @Override
    public void handleCallback(Uri uri) {
        // Without a listener the callback is ignored entirely, including the result event.
        if (this.listener == null) {
            return;
        }
        // A missing or non-numeric code makes parseInt throw, giving a FAIL result with empty ids
        // and a result event whose result code was not updated by this callback.
        String code = IntentUtils.getQueryParameter(uri, "code");
        int parseInt;
        try {
            parseInt = Integer.parseInt(code);
            this.eventBuilder.setResultCode(parseInt);
        } catch (NumberFormatException e) {
            trackResult(this.eventBuilder.build(), "");
            this.listener.logEventWithItem(PaymentResult.FAIL, "", "");
            Logger5.log(e.toString());
            return;
        }
        String transToken = IntentUtils.getQueryParameter(uri, "zpTransToken");
        String appTransId = IntentUtils.getQueryParameter(uri, "appTransID");
        // zaloPayId is only passed on to trackResult; the click id read next replaces any earlier
        // one for the result event.
        String zaloPayId = IntentUtils.getQueryParameter(uri, "zaloPayId");
        String clickId = IntentUtils.getQueryParameter(uri, "ZTSClickID");
        this.eventBuilder.setTransToken(transToken);
        this.eventBuilder.setAppTransId(appTransId);
        this.eventBuilder.setClickId(clickId);
        // Code 4 goes to logEvent with the token and app transaction id and never reads the
        // transaction id.
        if (parseInt == 4) {
            trackResult(this.eventBuilder.build(), zaloPayId);
            this.listener.logEvent(transToken, appTransId);
            return;
        }
        String transactionId = IntentUtils.getQueryParameter(uri, "transactionId");
        this.eventBuilder.setTransactionId(transactionId);
        // Every code other than 1 and 4, for example 2 or -1, is reported as FAIL.
        if (parseInt != 1) {
            trackResult(this.eventBuilder.build(), zaloPayId);
            this.listener.logEventWithItem(PaymentResult.FAIL, transToken, appTransId);
            Logger5.log("Payment failed with code %s", Integer.valueOf(parseInt));
            return;
        }
        // Only code 1 reaches logEventWithParams, with the transaction id first.
        trackResult(this.eventBuilder.build(), zaloPayId);
        this.listener.logEventWithParams(transactionId, transToken, appTransId);
    }

    @Override
    public void startPayment(final Activity activity, PaymentInput paymentInput) {
        if (activity == null || activity.isFinishing()) {
            this.listener.logEventWithItem(PaymentResult.FAIL, "", "");
            Logger5.log("Activity is null or finishing.");
            return;
        }
        // Any other input type falls through to INPUT_IS_INVALID below.
        if (paymentInput instanceof ZaloPayInput) {
            final ZaloPayInput input = (ZaloPayInput) paymentInput;
            this.eventBuilder.setAppId(input.appId);
            this.eventBuilder.setTransToken(input.zpTransToken);
            this.eventBuilder.setAppData(DeviceInfo.getAppData(activity));
            try {
                // runOnUiThread runs the action at once when already on the UI thread and
                // otherwise posts it, so the catch below only sees exceptions from the body in the
                // first case.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (IntentUtils.canOpenPaymentApp(activity)) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setPackage(AppEnvironment.getBaseUrl());
                            intent.setData(ZaloPayHandler.this.createPaymentUri(activity, input));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            ZaloPayHandler.this.eventBuilder.setChannel("ZPA");
                            // The start event is tracked before the launch, so it is recorded even
                            // if the launch then fails.
                            ZaloPayHandler.this.trackStart(ZaloPayHandler.this.eventBuilder.build());
                            IntentUtils.launch(activity, intent);
                        } else if (IntentUtils.canOpenQrLink(activity)) {
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(ZaloPayHandler.this.createSchemeUri(input));
                            ZaloPayHandler.this.eventBuilder.setChannel("ZPI");
                            ZaloPayHandler.this.trackStart(ZaloPayHandler.this.eventBuilder.build());
                            IntentUtils.launch(activity, intent2);
                        } else {
                            ZaloPayHandler.this.eventBuilder.setChannel("NoApp");
                            ZaloPayHandler.this.trackStart(ZaloPayHandler.this.eventBuilder.build());
                            // Nothing is launched here; the listener is told no payment app was
                            // found.
                            ZaloPayHandler.this.listener.logEventWithItem(PaymentResult.PAYMENT_APP_NOT_FOUND, input.zpTransToken, "");
                        }
                    }
                });
                return;
            } catch (Exception e) {
                this.listener.logEventWithItem(PaymentResult.FAIL, input.zpTransToken, "");
                Logger5.log(e.toString());
                return;
            }
        }
        this.listener.logEventWithItem(PaymentResult.INPUT_IS_INVALID, "", "");
        Logger5.log("Input is invalid.");
    }

    public final Uri createPaymentUri(Activity activity, ZaloPayInput input) {
        int i = input.appId;
        String str = input.zpTransToken;
        // Three link forms: with universal-link support, API 23 and up get the https link and
        // older versions the v2 scheme, both carrying the encoded redirect URL and click id;
        // without it only app id and token are sent, e.g. appId 123 and token abc give the query
        // appid=123&zptranstoken=abc.
        if (IntentUtils.supportsUniversalLink(activity)) {
            String redirectUrl = IntentUtils.encode(input.redirectUrl);
            String str2 = Build.VERSION.SDK_INT >= 23 ? "https://go.zalopay.vn/f/pay?appid=%1$d&zptranstoken=%2$s&redirecturl=%3$s&STZClickID=%4$s&source=app" : "zalopay.api.v2://pay?appid=%1$d&zptranstoken=%2$s&redirecturl=%3$s&STZClickID=%4$s&source=app";
            return Uri.parse(String.format(Locale.getDefault(), str2, new Object[]{Integer.valueOf(i), str, redirectUrl, Analytics3.getClickId()}));
        }
        return Uri.parse(String.format(Locale.getDefault(), "zalopay://zalopay.vn?appid=%1$d&zptranstoken=%2$s", new Object[]{Integer.valueOf(i), str}));
    }

    public final Uri createSchemeUri(ZaloPayInput input) {
        // The order payload from encodeOrder, the source "app" and the click id go into the QR
        // link of the current environment.
        return UriBuilder.create().setOrderId(encodeOrder(input)).setSource("app").setClickId(Analytics3.getClickId()).buildUri();
    }

    // Order payload for the QR link: Base64 of the JSON order fields.
    public final String encodeOrder(ZaloPayInput input) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("appid", input.appId);
            jSONObject.put("zptranstoken", input.zpTransToken);
            jSONObject.put("redirecturl", input.redirectUrl);
        } catch (JSONException e) {
            // A failed put is only logged; the payload is still encoded from whatever fields were
            // added.
            Logger5.log(e.toString());
        }
        // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
        return Base64.encodeToString(jSONObject.toString().getBytes(), 2);
    }

    /**
     * Records the start of a payment with the channel chosen in startPayment and the current
     * wall-clock time.
     */
    public final void trackStart(PaymentEvent event) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(PaymentEvent.KEY_APP_ID, event.getAppId());
        hashMap.put(PaymentEvent.KEY_TRANS_TOKEN, event.getTransToken());
        hashMap.put(PaymentEvent.KEY_DEVICE_DATA, event.getDeviceData());
        hashMap.put(PaymentEvent.KEY_TIMESTAMP, Long.valueOf(System.currentTimeMillis()));
        hashMap.put(PaymentEvent.KEY_APP_DATA, event.getAppData());
        hashMap.put(PaymentEvent.KEY_CHANNEL, event.getChannel());
        Analytics3.track("03.1000.002", "", hashMap);
    }

    /**
     * str is passed through as the second track argument; handleCallback supplies the zaloPayId
     * query value, or an empty string when the code fails to parse.
     */
    public final void trackResult(PaymentEvent event, String str) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(PaymentEvent.KEY_APP_ID, event.getAppId());
        hashMap.put(PaymentEvent.KEY_TRANS_TOKEN, event.getTransToken());
        hashMap.put(PaymentEvent.KEY_DEVICE_DATA, event.getDeviceData());
        hashMap.put(PaymentEvent.KEY_APP_TRANS_ID, event.getAppTransId());
        hashMap.put(PaymentEvent.KEY_TRANSACTION_ID, event.getTransactionId());
        hashMap.put(PaymentEvent.KEY_RESULT_CODE, event.getResultCode());
        hashMap.put(PaymentEvent.KEY_TIMESTAMP, Long.valueOf(System.currentTimeMillis()));
        hashMap.put(PaymentEvent.KEY_APP_DATA, event.getAppData());
        hashMap.put(PaymentEvent.KEY_CLICK_ID, event.getClickId());
        Analytics3.track("03.1000.003", str, hashMap);
    }

    // Builds the Zalo QR deep link for the current environment.
    public abstract static class UriBuilder {
        public String orderId;
        public String source;
        public String clickId;

        public abstract Uri buildUri();

        public UriBuilder() {
        }

        /**
         * The environment is checked on every call, so each link follows the current setting.
         */
        public static UriBuilder create() {
            if (AppEnvironment.isProduction()) {
                return new ProductionUriBuilder();
            }
            return new SandboxUriBuilder();
        }

        /**
         * Setters return this so calls chain as in createSchemeUri; buildUri reads whatever was
         * set last.
         */
        public UriBuilder setOrderId(String str) {
            this.orderId = str;
            return this;
        }

        public UriBuilder setClickId(String str) {
            this.clickId = str;
            return this;
        }

        public UriBuilder setSource(String str) {
            this.source = str;
            return this;
        }
    }

    public static class ProductionUriBuilder extends UriBuilder {
        public ProductionUriBuilder() {
            super();
        }

        @Override
        public Uri buildUri() {
            // Production and sandbox links differ only in the base path; appendQueryParameter
            // encodes each value.
            return Uri.parse("https://zalo.me/qr/jp/nibvlsoj2j").buildUpon().appendQueryParameter("order", this.orderId).appendQueryParameter("source", this.source).appendQueryParameter("STZClickID", this.clickId).build();
        }
    }

    public static class SandboxUriBuilder extends UriBuilder {
        public SandboxUriBuilder() {
            super();
        }

        @Override
        public Uri buildUri() {
            return Uri.parse("https://zalo.me/qr/jp/y0kv66k1gs").buildUpon().appendQueryParameter("order", this.orderId).appendQueryParameter("source", this.source).appendQueryParameter("STZClickID", this.clickId).build();
        }
    }
}
