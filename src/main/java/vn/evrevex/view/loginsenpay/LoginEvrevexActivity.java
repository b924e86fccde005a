/*
 * Runs the whole login flow in one activity that swaps fragments for phone entry,
 * username-and-password login, OTP confirmation, PIN confirmation and terms. With the "splash"
 * extra true, or absent, it waits 800 ms, reads the cached wallet account's phone, asks the server
 * whether that phone exists, and moves the splash logo onto the main logo before opening OTP or
 * PIN confirmation. Without splash it hides the splash group and opens the screen named by the
 * "type" extra. The fragments call back into the public open and show methods, and each one
 * returns early once the activity is finished.
 */
package vn.evrevex.view.loginsenpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.google.gson.Gson;

import unnamed.AccountService;
import unnamed.ActivityUtils;
import unnamed.CacheManager;
import unnamed.LayoutIds;
import unnamed.LoginRequest;
import unnamed.RequestTask;
import unnamed.ResultCallback;
import unnamed.ValidationUtils;
import unnamed.ViewIds;
import unnamed.WalletAccount;

import vn.evrevex.EvreVexCore;
import vn.evrevex.model.account.AccountStatusChecked;
import vn.evrevex.model.account.PhoneExisted;
import vn.evrevex.ui.activity.EvreVexActivity;

public class LoginEvrevexActivity extends EvreVexActivity  {
    public static final String TAG = LoginEvrevexActivity.class.getSimpleName();

    /**
     * Returns at once if the core singleton reports a login activity as current, so repeated calls
     * do not stack login screens. Otherwise it sets splash to false and no "type" extra, so
     * onViewReady hides the splash and falls through to the default phone-entry screen.
     */
    public static void launch(Context context) {
        if (EvreVexCore.getInstance() != null &&
            EvreVexCore.getInstance().getCurrentActivity() instanceof LoginEvrevexActivity) {
            return;
        }
        Intent intent = new Intent(context, LoginEvrevexActivity.class);
        intent.putExtra("splash", false);
        // CLEAR_TASK, used together with NEW_TASK, clears every activity already in the task, so
        // back cannot leave login for an earlier screen; NEW_TASK also lets a non-activity context
        // start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The scroll view is moved when the keyboard shows or hides; the splash views are read by
     * startLogoAnimation.
     */
    public ScrollView scrollView;
    public View splashGroup;
    public View splashLogo;
    public View splashBackground;

    @Override
    public void initViews() {
        super.initViews();
        setContentView(LayoutIds.evrevex_activity_login_evrevex);
        ViewGroup rootLayout = findViewById(ViewIds.rootLayout);
        scrollView = findViewById(ViewIds.scrollView);
        splashGroup = findViewById(ViewIds.group_splash);
        // The logo and background are looked up inside the splash group, not the root, so the ids
        // resolve within that subtree.
        splashLogo = splashGroup.findViewById(ViewIds.splash_logo);
        splashBackground = splashGroup.findViewById(ViewIds.splash_bg);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The bundle is non-null only when the activity is recreated, and then this method opens
        // no screen.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            // Defaults to true, so an intent without the extra takes the delayed splash path; only
            // launch and callers that set false skip it.
            if (intent.getBooleanExtra("splash", true)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAccountAndLogin();
                    }
                }, 800l);
            } else {
                splashGroup.setVisibility(View.GONE);
                String action = intent.getStringExtra("type");
                // A missing or empty "type" becomes "none" because a switch on a null String
                // throws NullPointerException; "none" then matches the default case.
                if (TextUtils.isEmpty(action)) {
                    action = "none";
                }
                switch (action) {
                    case "login_otp":
                        openOtpLogin(intent.getStringExtra("full_name"), intent.getStringExtra("phone_number"),
                            true, false);
                        break;
                    case "login_pincode":
                        openPinCodeLogin(false, intent.getStringExtra("full_name"),
                            intent.getStringExtra("phone_number"));
                        break;
                    default:
                        openEvrevexLogin(true);
                        break;
                }
            }
        }
    }

    @Override
    public void onKeyboardHidden() {
        super.onKeyboardHidden();
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onKeyboardShown(int softKeyboardHeight) {
        super.onKeyboardShown(softKeyboardHeight);
        // Scrolls as far as the view allows so that the lower fields stay above the keyboard.
        scrollView.smoothScrollTo(0, scrollView.getMaxScrollAmount());
    }

    /**
     * With "fromMerchant" true it only queries account status behind a loading indicator, and that
     * branch opens no screen. Otherwise the cached account's phone is checked with the server and
     * PhoneCheckCallback picks the next screen.
     */
    public final void checkAccountAndLogin() {
        boolean fromMerchant = getIntent().getBooleanExtra("fromMerchant", false);
        String fullName = "";
        String phone = "";
        if (fromMerchant) {
            showLoading();
            RequestTask handle = AccountService.checkAccountStatus(new ResultCallback<AccountStatusChecked>() {
                public void onResult(boolean success, AccountStatusChecked result, String message) {
                    hideLoading();
                    if (success) {
                        // Results are computed but not used further
                        String accountInfo = new Gson().toJson(result.getAccountInfo());
                        int status = result.getAccountInfo().getRecord().getMoreInfo().getStatusID();
                    }
                }
            });
            disposables.add(handle);
        } else {
            WalletAccount account = CacheManager.getInstance().getWalletAccount();
            // With no cached account, phone stays "", which sends control to the else branch and
            // the phone-entry screen.
            if (account != null) {
                fullName = account.getFullName();
                phone = account.getPhoneNumber();
            }
            LoginRequest request = new LoginRequest();
            request.setPhoneNumber(phone);
            if (!TextUtils.isEmpty(phone)) {
                RequestTask handle = AccountService.checkPhone(request,
                    new PhoneCheckCallback(LoginEvrevexActivity.this, fullName, phone));
                disposables.add(handle);
            } else {
                // The phone screen opens with the switch allowed and is not added to the back
                // stack.
                showEvrevexFragment(true, false);
            }
        }
    }

    public void showTermFragment(String phone) {
        if (ActivityUtils.isFinished(LoginEvrevexActivity.this)) {
            return;
        }
        openFragment(LoginTermFragment.newInstance(phone), true);
    }

    /**
     * Always adds the OTP screen to the back stack, so back returns to the screen that opened it.
     */
    public void openOtpLogin(String fullName, String phone, boolean animation, boolean requestSocialCheck) {
        showConfirmOtp(fullName, phone, animation, requestSocialCheck, true);
    }

    public void showConfirmOtp(String fullName, String phone, boolean animation, boolean requestSocialCheck, boolean addToBackStack) {
        if (ActivityUtils.isFinished(LoginEvrevexActivity.this)) {
            return;
        }
        openFragment(LoginConfirmOTPFragment.newInstance(fullName, phone, animation, requestSocialCheck), addToBackStack);
    }

    public void openPinCodeLogin(boolean animation, String fullName, String phone) {
        showPinCodeConfirm(animation, fullName, phone, true);
    }

    /**
     * phone must be non-null, because length() is called before any other check.
     */
    public void showPinCodeConfirm(boolean animation, String fullName, String phone, boolean addToBackStack) {
        if (ActivityUtils.isFinished(LoginEvrevexActivity.this)) {
            return;
        }
        // 11-digit numbers never open the PIN code screen
        if (phone.length() == 11) {
            for (String subPhone : ValidationUtils.PHONE_PREFIXES) {
                if (phone.startsWith(subPhone)) {
                    return;
                }
            }
        } else {
            // Any length other than 11 opens the PIN screen, for example a 10-digit number.
            openFragment(LoginConfirmPinCodeFragment.newInstance(fullName, phone, animation), addToBackStack);
        }
    }

    public void openSendoLogin() {
        if (ActivityUtils.isFinished(LoginEvrevexActivity.this)) {
            return;
        }
        // Uses replaceFragment with no back stack, unlike the open methods that call openFragment.
        replaceFragment(LoginSendoFragment.newInstance(), false);
    }

    public void openEvrevexLogin(boolean allowSendo) {
        // Passes addToBackStack false, so this screen becomes the base that back will not return
        // past.
        showEvrevexFragment(allowSendo,false);
    }

    public void showEvrevexFragment(boolean allowSendo, boolean addToBackStack) {
        if (ActivityUtils.isFinished(LoginEvrevexActivity.this)) {
            return;
        }
        openFragment(LoginEvrevexFragment.newInstance(allowSendo), addToBackStack);
    }

    /**
     * Static nested class that keeps the activity, name and phone so the chained animation
     * callbacks can still reach them after the request returns.
     */
    private static class PhoneCheckCallback implements ResultCallback<PhoneExisted> {
        private final LoginEvrevexActivity activity;
        private final String fullName;
        private final String phoneNumber;

        public PhoneCheckCallback(LoginEvrevexActivity activity, String fullName, String phoneNumber) {
            this.activity = activity;
            this.fullName = fullName;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void onResult(boolean status, PhoneExisted result, String message) {
            // The response can arrive after the activity has finished, so nothing is touched in
            // that case.
            if (ActivityUtils.isFinished(activity)) {
                return;
            }
            if (status) {
                if (result != null && result.isPhoneExisted()) {
                    int authMethod = result.getAuthMethod();
                    // Only an authMethod of exactly 2 leads to PIN; any other value, for example
                    // 1, runs the logo animation and then showConfirmOtp(fullName, phone, true,
                    // false, false).
                    if (authMethod != 2) {
                        activity.startLogoAnimation(new OtpLoginCallback(this));
                    } else {
                        activity.startLogoAnimation(new PincodeLoginCallback(this));
                    }
                } else {
                    // A successful response whose result is null or reports the phone as absent is
                    // only logged, so the splash stays on screen.
                    Log.e(TAG, "Lỗi logic lưu thông tin phone đã đăng nhập.");
                }
            } else {
                // A failed request falls back to the phone-entry screen with the switch allowed.
                activity.showEvrevexFragment(true, false);
            }
        }

        /**
         * Ignores the animation status and opens OTP off the back stack, with the name and phone
         * taken from the cache rather than the server.
         */
        private static class OtpLoginCallback implements ResultCallback<Void> {
            private final PhoneCheckCallback phoneCheckCallback;

            public OtpLoginCallback(PhoneCheckCallback phoneCheckCallback) {
                this.phoneCheckCallback = phoneCheckCallback;
            }

            @Override
            public void onResult(boolean status, Void result, String message) {
                if (ActivityUtils.isFinished(phoneCheckCallback.activity)) {
                    return;
                }
                phoneCheckCallback.activity.showConfirmOtp(phoneCheckCallback.fullName, phoneCheckCallback.phoneNumber,
                    true, false, false);
            }
        }

        /**
         * Opens the PIN screen without its own animation and off the back stack, because the logo
         * animation has already run.
         */
        private static class PincodeLoginCallback implements ResultCallback<Void> {
            private final PhoneCheckCallback phoneCheckCallback;

            public PincodeLoginCallback(PhoneCheckCallback phoneCheckCallback) {
                this.phoneCheckCallback = phoneCheckCallback;
            }

            @Override
            public void onResult(boolean status, Void result, String message) {
                if (ActivityUtils.isFinished(phoneCheckCallback.activity)) {
                    return;
                }
                phoneCheckCallback.activity.showPinCodeConfirm(false, phoneCheckCallback.fullName,
                    phoneCheckCallback.phoneNumber, false);
            }
        }
    }

    /**
     * Moves the splash logo onto the main logo over 1000 ms, then runs callback. The offset is the
     * main logo's window position minus the splash logo's; for example splash at (300, 800) and
     * main at (300, 200) gives a translation of (0, -600).
     */
    public final void startLogoAnimation(final ResultCallback<Void> callback) {
        final Interpolator interpolator = new DecelerateInterpolator();
        final int[] splashLocation = new int[2];
        final int[] logoLocation = new int[2];
        splashLogo.getLocationInWindow(splashLocation);
        final View logo = findViewById(ViewIds.main_logo);
        logo.getLocationInWindow(logoLocation);
        final int[] offset = new int[2];
        offset[0] = logoLocation[0] - splashLocation[0];
        offset[1] = logoLocation[1] - splashLocation[1];
        // True makes every child animation use the set's decelerate interpolator.
        AnimationSet logoSet = new AnimationSet(true);
        // fillAfter keeps the splash logo at its final place and scale once the animation ends,
        // instead of snapping back.
        logoSet.setFillAfter(true);
        logoSet.setDuration(1000l);
        logoSet.setInterpolator(interpolator);
        logoSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                logo.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real logo is shown again and callback runs before the splash background is
                // hidden, so the next fragment is requested while the background is still visible.
                logo.setVisibility(View.VISIBLE);
                callback.onResult(true, null, null);
                splashBackground.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Only the horizontal scale is read and used for both axes; the four-argument
        // ScaleAnimation pivots on the view's top-left corner.
        float newScale = logo.getScaleX();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, newScale, 1f, newScale);
        scaleAnimation.setDuration(1000l);
        logoSet.addAnimation(scaleAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, offset[0], 0f, offset[1]);
        translateAnimation.setDuration(1000l);
        logoSet.addAnimation(translateAnimation);
        splashLogo.startAnimation(logoSet);
    }
}
