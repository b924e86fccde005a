/*
 * Starts login and sign-up flows for one app id, logs an analytics event before each, and keeps
 * one pending result handler. That handler receives the data Uri of a later incoming Intent. Each
 * start call replaces any earlier pending handler, so only the latest flow gets a result, and
 * onNewIntent delivers it at most once and then clears it. The two event builders are created once
 * in the constructor and reused, so values set by one call remain on the builder for the next.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class LoginTracker implements LoginFlow {
    public final int appId;
    public final LoginEvent.Builder loginEventBuilder;
    public final SignUpEvent.Builder signUpEventBuilder;
    public ResultHandler pendingCallback;

    public LoginTracker(int appId) {
        signUpEventBuilder = SignUpEvent.builder().setGlobalInfo(TrackingInfo.current());
        loginEventBuilder = LoginEvent.builder().setGlobalInfo(TrackingInfo.current());
        this.appId = appId;
    }

    @Override
    public void startLogin(Activity activity, String customerId, String pageName, LoginCallback callback) {
        // Carries the app id, customer id and page name to the handler; pageName goes only here
        // and is not put into the event.
        LabeledItem requestConfig = new LabeledItem(appId, customerId, pageName);
        loginEventBuilder.setAppId(appId);
        loginEventBuilder.setCustomerId(customerId);
        loginEventBuilder.setActivityInfo(TrackingInfo.forActivity(activity));
        // The event is reported before the handler starts, so it is logged even if starting the
        // flow throws.
        reportLoginEvent(loginEventBuilder.build());
        // Overwrites any handler still waiting from an earlier login or sign-up, and that earlier
        // handler never receives a result.
        pendingCallback = new LoginResultHandler(callback);
        pendingCallback.start(activity, requestConfig);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents without data are ignored, and the pending handler stays in place for a later
        // intent.
        if (intent == null || intent.getData() == null) {
            return;
        }

        if (pendingCallback != null) {
            pendingCallback.onResult(intent.getData());
            // Cleared after delivery, so a repeated intent is not passed to the same handler a
            // second time.
            pendingCallback = null;
        }
    }

    @Override
    public void startSignUp(Activity activity, String orderCode, String merchantCode, SignUpCallback callback) {
        // The request takes merchantCode before orderCode, which is the reverse of this method's
        // parameter order.
        SignUpRequest requestConfig = new SignUpRequest(appId, merchantCode, orderCode);
        signUpEventBuilder.setAppId(appId);
        signUpEventBuilder.setOrderCode(orderCode);
        signUpEventBuilder.setActivityInfo(TrackingInfo.forActivity(activity));
        reportSignUpEvent(signUpEventBuilder.build());
        pendingCallback = new SignUpResultHandler(callback);
        pendingCallback.start(activity, requestConfig);
    }

    public final void reportLoginEvent(LoginEvent event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(LoginEvent.KEY_APP_ID, event.getAppId());
        properties.put(LoginEvent.KEY_CUSTOMER_ID, event.getCustomerId());
        properties.put(LoginEvent.KEY_ACTIVITY_INFO, event.getActivityInfo());
        // The timestamp is taken when the event is reported and is not stored on the event.
        properties.put(LoginEvent.KEY_TIMESTAMP, System.currentTimeMillis());
        properties.put(LoginEvent.KEY_GLOBAL_INFO, event.getGlobalInfo());
        Analytics.getInstance();
        Analytics.logEvent("03.1000.001", "", properties);
    }

    public final void reportSignUpEvent(SignUpEvent event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(SignUpEvent.KEY_APP_ID, event.getAppId());
        properties.put(SignUpEvent.KEY_ORDER_CODE, event.getOrderCode());
        properties.put(SignUpEvent.KEY_ACTIVITY_INFO, event.getActivityInfo());
        properties.put(SignUpEvent.KEY_TIMESTAMP, System.currentTimeMillis());
        properties.put(SignUpEvent.KEY_GLOBAL_INFO, event.getGlobalInfo());
        Analytics.getInstance();
        // Sign-up events are logged under the same event name string as login events; only the
        // property map built above tells them apart.
        Analytics.logEvent("03.1000.001", "", properties);
    }
}
