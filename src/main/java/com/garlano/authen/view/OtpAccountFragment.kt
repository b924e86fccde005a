/*
 * Runs a six-box one-time-code screen for several account flows. Boolean flags copied from the
 * fragment arguments choose the flow: sign-in, last sign-in, sign-up, new social account, profile
 * edit or phone verification, change password, or password recovery. Resending a code, or
 * switching delivery to email, goes through a slider captcha whose onTokenReady starts a request
 * chosen by the flags. Filling the sixth box joins the digits and submits them the same way. Each
 * reply reaches a companion handler through observers set up once in onCreateView. The handler
 * branches on the status code to restart the 60-second countdown, restyle the boxes, reopen the
 * captcha, or store the session, broadcast and finish.
 */
package com.garlano.authen.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.core.tracking.model.TrackingLogin
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.SendoTextView
import unnamed.DimensionUtils
import unnamed.TrackingRouter
import unnamed.ChatComposeBinding
import unnamed.OtpBindingBase
import unnamed.DrawableResources
import unnamed.AnalyticsHub
import unnamed.LoginViewModel
import unnamed.SharedPrefsManager
import unnamed.DeviceInfo
import unnamed.SnackbarToast
import unnamed.BindingInflater
import unnamed.LocalDataCleaner as TrackingContext
import unnamed.LayoutRes3
import unnamed.MainThreadExecutor
import unnamed.KeyboardHelper
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.UserSessionCache
import unnamed.ViewIds
import unnamed.StringResources
import unnamed.TrackingEvents

class OtpAccountFragment : BaseFragment() {

    /**
     * Built in setupView, restarted by restartCountdown, and cancelled and set to null in
     * onDestroyView. While it is null, restartCountdown resets only the inputs and leaves the
     * resend text as it is.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Flow flags. getCaptchaSliderDialog and the sixth-box listener test them in a fixed order, so
     * when several are set the earlier branch wins. For example, when submitting a code isSignUp
     * is tested before isSignIn, and in onTokenReady isRecoverPassword is tested before everything
     * else.
     */
    private var isRecoverPassword = false
    private var isEditProfile = false
    private var isSignIn = false
    private var isSignUp = false
    private var isLastSignIn = false
    private var isVerifyPhone = false
    private var isLinkEvrevex = false
    private var isChangePassword = false
    private var isNewSocialAccount = false
    /**
     * Delivery channel, read from receive_otp with default 0. setupView and requestOtp treat only
     * 2 as email. The captcha's sendOtp call sends "phone" only for 1 and "email" for any other
     * value. onBackButtonClick changes it from 1 to 2.
     */
    private var receiveOtpType = 0
    private var rootView: View? = null
    /**
     * Created in observeViewModels on the first onCreateView. Every request goes through ?. so a
     * call made before then is skipped without error.
     */
    private var viewModel: LoginViewModel? = null
    /**
     * Serves only the new-social-account code check through verifySocialAccountOtp. Its result
     * stream goes to getResultOtpTokenEvrevex.
     */
    private var accountViewModel: ChatComposeBinding? = null
    /**
     * Identifier the code was sent to. Many branches test it for '@' to tell an email from a
     * phone. onBackButtonClick may overwrite it with emailChangePassword, and the new value is
     * what later requests send.
     */
    private var username = ""
    /**
     * The six digits joined in box order once all boxes hold text. It is also re-sent by the
     * captcha path for new social accounts and put into the reset-password bundle.
     */
    private var otpCode = ""
    private var newPassword = ""
    private var emailChangePassword = ""
    private var signupEmail = ""
    private var signupPassword = ""
    private var signupFullname = ""
    private var recoverPasswordToken = ""
    /**
     * Token sent with the sign-in, sign-up and social code checks. isResendOtp replaces it with
     * the token from the resend reply. Calling toString on a missing value stores the text "null".
     */
    private var loginToken = ""
    /**
     * Address shown in the sent-to line. When it is empty, setupView fills it from username, or in
     * change-password from emailChangePassword. loginWithOtp checks it for '@' to choose the
     * broadcast action.
     */
    private var sendTo = ""
    /**
     * Passed to the social code check and stored under KEY_LOGGED_IN_TYPE after an OTP login.
     * getResultOtpTokenEvrevex maps 1 to the tracking key "facebook" and any other value to
     * "google". onBackButtonClick resets it to 0 when switching sign-in delivery to email.
     */
    private var loginType = -1
    /**
     * When non-empty, it replaces the flow's default header in the toolbar title.
     */
    private var otpTitle = ""


    companion object {

        /**
         * Copies the arguments into fields at creation time. onCreateView reads the same arguments
         * again when the fragment is recreated without this call. loginType
         * falls back to 0 here, even though the field defaults to -1.
         */
        fun newInstance(data: Bundle?): OtpAccountFragment {
            val otpAccountFragment = OtpAccountFragment()
            data?.run {
                // The same bundle becomes the fragment arguments. On the first inflation of this
                // instance, onCreateView reads it again and writes the same values into these
                // fields.
                otpAccountFragment.arguments = this
                otpAccountFragment.username = getString("username", "")
                otpAccountFragment.isRecoverPassword = getBoolean("isRecoverPassword", false)
                otpAccountFragment.isEditProfile = getBoolean("isEditProfile", false)
                otpAccountFragment.signupEmail = getString("signupEmail", "")
                otpAccountFragment.signupPassword = getString("signupPassword", "")
                otpAccountFragment.signupFullname = getString("signupFullname", "")
                otpAccountFragment.recoverPasswordToken = getString("recoverPasswordToken", "")
                otpAccountFragment.isLastSignIn = getBoolean("is_last_sign_in", false)
                otpAccountFragment.isSignUp = getBoolean("is_sign_up", false)
                otpAccountFragment.isSignIn = getBoolean("is_sign_in", false)
                otpAccountFragment.isVerifyPhone = getBoolean("is_verify_phone", false)
                otpAccountFragment.isLinkEvrevex = getBoolean("is_link_evrevex", false)
                otpAccountFragment.loginToken = getString("login_token", "")
                otpAccountFragment.loginType = getInt("login_type", 0)
                otpAccountFragment.isNewSocialAccount = getBoolean("is_new_social_account", false)
                otpAccountFragment.isChangePassword = getBoolean("change_password", false)
                otpAccountFragment.newPassword = getString("new_password", "")
                otpAccountFragment.sendTo = getString("send_to", "")
                otpAccountFragment.receiveOtpType = getInt("receive_otp", 0)
                otpAccountFragment.emailChangePassword = getString("email_change_password", "")
                otpAccountFragment.otpTitle = getString("otp_title", "")
            }
            return otpAccountFragment
        }

        /**
         * Handles a tap on the resend text. It hides the keyboard, then shows the captcha dialog,
         * or refreshes the puzzle if the dialog is already added. The actual send starts only from
         * the dialog's onTokenReady. Nothing happens without a host activity or fragment manager.
         */
        fun onResendClick(fragment: OtpAccountFragment, view: View) {
            KeyboardHelper.hideKeyboardIfAttached(
                fragment.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
                fragment.activity
            )
            // The isAdded test keeps the shared dialog from being shown twice. A dialog that is
            // still on screen gets a new puzzle instead.
            fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                if (!fragment.getCaptchaSliderDialog().isAdded) {
                    fragment.getCaptchaSliderDialog().show(fragmentManager, "")
                } else {
                    fragment.getCaptchaSliderDialog().refreshCaptcha()
                }
            }
        }

        /**
         * Handles the secondary button. The branch depends on the button's current label, not on a
         * flag: setupView may set the label to the send-to-email string, and isResendOtp may later
         * set it to the "correct" string. Only the send-to-email label switches delivery to email
         * and reopens the captcha. Any other label leaves the screen. A label change in either
         * place changes what this button does.
         */
        fun onBackButtonClick(fragment: OtpAccountFragment, view: View) {
            val myIntent = Intent()
            val btnBackOTPScreen = fragment.view?.findViewById<SddsSendoTextView>(ViewIds.btnBackOTPScreen)
            if (btnBackOTPScreen?.text.toString() == fragment.getString(StringResources.send_to_email)) {
                // Sign-in switch, taken only for phone delivery (type 1) with an '@' username.
                // After type is set to 2, the next sendOtp from onTokenReady asks for "email".
                // Setting loginType to 0 decides what loginWithOtp later stores. If neither inner
                // condition matches, the tap does nothing.
                if (fragment.receiveOtpType == 1 && fragment.username.contains("@")) {
                    fragment.loginType = 0
                    fragment.receiveOtpType = 2
                    KeyboardHelper.hideKeyboardIfAttached(
                        fragment.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
                        fragment.activity
                    )
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        if (!fragment.getCaptchaSliderDialog().isAdded) {
                            fragment.getCaptchaSliderDialog().show(fragmentManager, "")
                        } else {
                            fragment.getCaptchaSliderDialog().refreshCaptcha()
                        }
                    }
                } else if (fragment.isChangePassword && fragment.emailChangePassword.isNotEmpty()) {
                    fragment.receiveOtpType = 2
                    fragment.username = fragment.emailChangePassword
                    KeyboardHelper.hideKeyboardIfAttached(
                        fragment.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
                        fragment.activity
                    )
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        if (!fragment.getCaptchaSliderDialog().isAdded) {
                            fragment.getCaptchaSliderDialog().show(fragmentManager, "")
                        } else {
                            fragment.getCaptchaSliderDialog().refreshCaptcha()
                        }
                    }
                }
            } else {
                // Leave-screen branch. Only the sign-in flow for an existing account also sends
                // the edit-phone broadcast, limited to DeviceInfo.packagePrefix, before finishing.
                // The verify-phone flow and all other flows simply finish.
                if (fragment.isVerifyPhone) {
                    fragment.activity?.finish()
                } else if (fragment.isSignIn && !fragment.isNewSocialAccount) {
                    myIntent.action = "com.garlano.edit.phone.otp"
                    myIntent.`package` = DeviceInfo.packagePrefix
                    fragment.activity?.sendBroadcast(myIntent)
                    fragment.activity?.finish()
                } else {
                    fragment.activity?.finish()
                }
            }
        }

        /**
         * Handles verifyOtpResult for profile edit and phone verification. On status 0 it marks
         * the cached user with the new phone, canUpdatePhone 0 and verifyMyPhone 1, saves the
         * record, shows a success toast, and sends a verify-phone-success broadcast. In the
         * verify-phone flow it then opens the address screen and finishes the activity.
         */
        fun getResultVerifyPhone(a: OtpAccountFragment, b: Any?) {
            if (b is RequestOtpResponse) {
                // let is applied to the possibly-null code itself, so a missing status or code
                // still enters the block. It matches no number and falls to the last branch, whose
                // message text becomes "null".
                b.status?.code.let { code ->
                    if (code == 0) {
                        KeyboardHelper.hideKeyboardIfAttached(
                            a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.newSddsOtpNumberInput1),
                            a.activity
                        )
                        // The fields are changed on the loaded object itself. replaceUserInfo runs
                        // only if a record was loaded. saveUserInfoAsync is given the loaded value
                        // as it is.
                        val info = UserSessionCache.loadUserInfo()
                        info?.phone = a.username
                        info?.canUpdatePhone = 0
                        info?.verifyMyPhone = 1
                        info?.let { UserSessionCache.replaceUserInfo(it) }
                        UserSessionCache.saveUserInfoAsync(info)
                        a.context?.let {
                            // The third argument is 53 dp converted to whole pixels for this
                            // context.
                            SnackbarToast.create(
                                it,
                                it.getString(StringResources.otp_verify_success).toString(),
                                DimensionUtils.dpToPxInt(it, 53f)
                            ).show()
                        }

                        val myIntent = Intent()
                        myIntent.action = "com.garlano.verify.phone.success"
                        myIntent.`package` = DeviceInfo.packagePrefix
                        // The broadcast is sent only when isActivityAlive accepts baseActivity.
                        // The navigation below uses ?. and does not depend on that check.
                        if (a.isActivityAlive(a.baseActivity))
                            a.baseActivity?.sendBroadcast(myIntent)

                        if (a.isVerifyPhone) {
                            a.baseActivity?.appNavigator?.goToAddress(a.context)
                            a.baseActivity?.finish()
                        }
                    } else if (code == 1002006) {
                        // Each code-check handler in this object maps status codes the same way.
                        // 1002006 shows the red message and disables all six boxes but keeps the
                        // resend text. 1004011 does the same and also hides the resend text. Any
                        // other code marks the boxes with the warning style and clears them two
                        // seconds later.
                        a.showErrorState("<font color=red>${b.status?.message}</font>", true)
                    } else if (code == 1004011) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else {
                        a.showFailureWithRetry("<font color=red>${b.status?.message}</font>", true)
                    }
                }

            } else {
                // A reply of any other type, null included, shows the generic API error on the
                // warning line.
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles loginOtpTokenResult in sign-up. Success needs status 0 and a non-empty metadata
         * token. The reply then becomes user info through updateFromLogin, a success login event
         * with option "sign_up" is tracked, and signUpWithUserInfo finishes the flow. Status 0
         * with an empty token only shows the reply message.
         */
        fun getResultOtpTokenSignUp(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0) {
                        if (b.result?.metaData?.token?.isNotEmpty() == true) {
                            KeyboardHelper.hideKeyboardIfAttached(
                                a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
                                a.activity
                            )
                            // Unlike getResultOtpToken, this path does not call clear before
                            // updateFromLogin.
                            val userInfoState = UserSessionCache.updateFromLogin(b)
                            a.trackLoginEvent("success", "sign_up")
                            a.signUpWithUserInfo(userInfoState)
                        } else {
                            a.showOtpWarning(b.status?.message)
                        }
                    } else if (code == 1002006) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", true)
                    } else if (code == 1004011) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else {
                        a.showFailureWithRetry("<font color=red>${b.status?.message}</font>", true)
                    }
                }
            } else {
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles loginWithCodeResult. Status 0 or 1001005 completes the captcha under
         * "sign_in_send_otp" and then restarts the countdown. 1002002 completes it, then shows the
         * message and leaves the screen. 2000003 reports a captcha failure and shows the message.
         * 2000001 and 2000004 report a failure and present a fresh puzzle. Any other code shows
         * the message.
         */
        fun isCheckUsernameOrSendOtp(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0 || code == 1001005) {
                        // The follow-up runs inside SuccessAction.onSuccess, so it waits until the
                        // dialog's completion step calls back.
                        a.getCaptchaSliderDialog().completeCaptcha("sign_in_send_otp", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.restartCountdown()
                            }
                        })
                    } else if (code == 1002002) {
                        a.getCaptchaSliderDialog().completeCaptcha("sign_in_send_otp", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.showOtpWarning(b.status?.message)
                                // onBackPressed runs only after the message is set, so the warning
                                // is written before the screen is left.
                                a.onBackPressed()
                            }
                        })
                    } else if (code == 2000003) {
                        a.getCaptchaSliderDialog().reportFailure("sign_in_send_otp")
                        a.showOtpWarning(b.status?.message)
                    } else if (code == 2000001 || code == 2000004) {
                        a.getCaptchaSliderDialog().reportFailure("sign_in_send_otp")
                        a.showCaptchaSliderForCheck()
                    } else {
                        a.showOtpWarning(b.status?.message)
                        // Codes in 2000001..2000999 keep the dialog open. For example, 2000500
                        // shows the message with the captcha still up, while 1003000 also
                        // dismisses it.
                        if (code !in 2000001..2000999) {
                            a.getCaptchaSliderDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                // With no usable reply, the error is shown inside the captcha dialog rather than
                // on the OTP screen, and the dialog stays up.
                a.getCaptchaSliderDialog().showError(a.context?.getString(StringResources.call_api_error), false)
            }
        }

        /**
         * Handles loginByPhoneResult, whose request onTokenReady makes in the sign-up flow. It
         * follows the isSendOtp mapping with these differences: success toggles the keyboard on
         * the new-input box before restarting, 1002002 only shows the message and stays, and
         * 2000001 or 2000004 present a fresh puzzle without reporting a failure.
         */
        fun isVerifyPhoneUniq(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0 || code == 1001005) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                // The second argument is null, unlike hideKeyboardIfAttached calls
                                // elsewhere, which pass the activity.
                                KeyboardHelper.toggleKeyboard(
                                    a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.newSddsOtpNumberInput1),
                                    null
                                )
                                a.restartCountdown()
                            }
                        })
                    } else if (code == 1002002) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.showOtpWarning(b.status?.message)
                            }
                        })
                    } else if (code == 2000003) {
                        a.getCaptchaSliderDialog().reportFailure("verify_phone_number")
                        a.showOtpWarning(b.status?.message)
                    } else if (code == 2000001 || code == 2000004) {
                        a.showCaptchaSliderForCheck()
                    } else {
                        a.showOtpWarning(b.status?.message)
                        if (code !in 2000001..2000999) {
                            a.getCaptchaSliderDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                a.getCaptchaSliderDialog().showError(a.getString(StringResources.call_api_error), false)
            }
        }

        /**
         * Handles loginByPhoneV2Result in the profile-edit and phone-verification flows. Success
         * toggles the keyboard on the first box and restarts the countdown. 1002002 shows the
         * message and goes back. The 2000xxx codes are handled as in isCheckUsernameOrSendOtp,
         * under the "verify_phone_number" event name.
         */
        fun isSendOtp(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0 || code == 1001005) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                KeyboardHelper.toggleKeyboard(
                                    a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
                                    null
                                )
                                a.restartCountdown()
                            }
                        })
                    } else if (code == 1002002) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.showOtpWarning(b.status?.message)
                                a.onBackPressed()
                            }
                        })
                    } else if (code == 2000003) {
                        a.getCaptchaSliderDialog().reportFailure("verify_phone_number")
                        a.showOtpWarning(b.status?.message)
                    } else if (code == 2000001 || code == 2000004) {
                        a.getCaptchaSliderDialog().reportFailure("verify_phone_number")
                        a.showCaptchaSliderForCheck()
                    } else {
                        a.showOtpWarning(b.status?.message)
                        if (code !in 2000001..2000999) {
                            a.getCaptchaSliderDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                a.getCaptchaSliderDialog().showError(a.context?.getString(StringResources.call_api_error), false)
            }
        }


        /**
         * Handles sendOtpCodeResult in the change-password flow. Both 1002001 and 1002002 complete
         * the captcha and only show the message. On success, if delivery is now email and the
         * username has '@', the edit row is hidden and the sent-to line is rebuilt for the email
         * address.
         */
        fun isRequestOtp(a: OtpAccountFragment, b: Any?) {
            if (b is RequestOtpResponse) {
                b.status?.code.let { code ->
                    if (code == 0 || code == 1001005) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                KeyboardHelper.toggleKeyboard(
                                    a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.newSddsOtpNumberInput1),
                                    null
                                )
                                a.restartCountdown()

                                if (a.receiveOtpType == 2 && a.username.contains("@")) {
                                    a.view?.findViewById<LinearLayout>(ViewIds.editInputView)?.visibility = View.GONE

                                    val tvCodeSendToPhone = a.view?.findViewById<SendoTextView>(ViewIds.tvCodeSendToPhone)
                                    if (tvCodeSendToPhone != null) {
                                        // The literal "email" and the username fill the same
                                        // format that setupView uses. If there is no context the
                                        // text is empty.
                                        val warningText: String = a.context?.getString(StringResources.otp_sent_to_email_phone, "email", a.username) ?: ""
                                        tvCodeSendToPhone.text = HtmlCompat.fromHtml(warningText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    }
                                }
                            }
                        })
                    } else if (code == 1002001 || code == 1002002) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.showOtpWarning(b.status?.message)
                            }
                        })
                    } else if (code == 2000003) {
                        a.getCaptchaSliderDialog().reportFailure("verify_phone_number")
                        a.showOtpWarning(b.status?.message)
                    } else if (code == 2000001 || code == 2000004) {
                        a.getCaptchaSliderDialog().reportFailure("verify_phone_number")
                        a.showCaptchaSliderForCheck()
                    } else {
                        a.showOtpWarning(b.status?.message)
                        if (code !in 2000001..2000999) {
                            a.getCaptchaSliderDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                a.getCaptchaSliderDialog().showError(a.context?.getString(StringResources.call_api_error), false)
            }
        }

        /**
         * Handles sendOtpResult. Success stores the new loginToken from the reply, toggles the
         * keyboard, restarts the countdown, and adjusts the screen for email delivery. 2000001 and
         * 2000004 present a fresh puzzle without reporting a failure. Other codes follow the
         * shared mapping.
         */
        fun isResendOtp(a: OtpAccountFragment, b: Any?) {
            if (b is RequestOtpResponse) {
                b.status?.code.let { code ->
                    if (code == 0 || code == 1001005) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.loginToken = b.result?.data?.loginToken.toString()
                                KeyboardHelper.toggleKeyboard(
                                    a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.newSddsOtpNumberInput1),
                                    null
                                )
                                a.restartCountdown()
                                // Last sign-in moved to email delivery no longer offers the edit
                                // row.
                                if (a.isLastSignIn && a.receiveOtpType == 2) {
                                    a.view?.findViewById<LinearLayout>(ViewIds.editInputView)?.visibility = View.GONE
                                }
                                if (a.receiveOtpType == 2 && a.username.contains("@")) {
                                    // Relabelling the back button to the "correct" string means a
                                    // later tap no longer matches send_to_email, so
                                    // onBackButtonClick takes the leave-screen branch.
                                    a.view?.findViewById<SddsSendoTextView>(ViewIds.stvNoAccount)?.text =
                                        a.getString(StringResources.wrong_email)
                                    a.view?.findViewById<SddsSendoTextView>(ViewIds.btnBackOTPScreen)?.text =
                                        a.getString(StringResources.correct)
                                    val tvCodeSendToPhone = a.view?.findViewById<SendoTextView>(ViewIds.tvCodeSendToPhone)
                                    if (tvCodeSendToPhone != null) {
                                        val warningText: String = a.context?.getString(StringResources.otp_sent_to_email_phone, "email", a.username) ?: ""
                                        tvCodeSendToPhone.text = HtmlCompat.fromHtml(warningText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    }
                                }
                            }
                        })
                    } else if (code == 1002002) {
                        a.getCaptchaSliderDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.showOtpWarning(b.status?.message)
                            }
                        })
                    } else if (code == 2000003) {
                        a.getCaptchaSliderDialog().reportFailure("verify_phone_number")
                        a.showOtpWarning(b.status?.message)
                    } else if (code == 2000001 || code == 2000004) {
                        a.showCaptchaSliderForCheck()
                    } else {
                        a.showOtpWarning(b.status?.message)
                        if (code !in 2000001..2000999) {
                            a.getCaptchaSliderDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                // Unlike the other send handlers, an unusable reply here goes to the OTP warning
                // line, not into the captcha dialog.
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles requestOtpResult, the change-password code submission. Status 0 hides the
         * keyboard, sends the verify-otp-success broadcast limited to DeviceInfo.packagePrefix,
         * and finishes the activity. Errors use the shared mapping.
         */
        fun getResultOtpTokenVerifyPhone(a: OtpAccountFragment, b: Any?) {
            if (b is RequestOtpResponse) {
                b.status?.code.let { code ->
                    if (code == 0) {
                        KeyboardHelper.hideKeyboardIfAttached(
                            a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.newSddsOtpNumberInput1),
                            a.activity
                        )
                        val intent = Intent()
                        intent.action = "com.garlano.verify.otp.success"
                        intent.`package` = DeviceInfo.packagePrefix
                        a.activity?.sendBroadcast(intent)
                        a.activity?.finish()
                    } else if (code == 1002006) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", true)
                    } else if (code == 1004011) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else {
                        a.showFailureWithRetry("<font color=red>${b.status?.message}</font>", true)
                    }
                }
            } else {
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles loginWithOtpResult for sign-in and last sign-in. Status 0 with a non-empty
         * metadata token clears the session cache, rebuilds user info from the reply, and hands it
         * to loginWithOtp with the default tracking key "otp".
         */
        fun getResultOtpToken(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0) {
                        if (b.result?.metaData?.token?.isNotEmpty() == true) {
                            KeyboardHelper.hideKeyboardIfAttached(
                                a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
                                a.activity
                            )
                            UserSessionCache.clear()
                            val userInfoState = UserSessionCache.updateFromLogin(b)
                            a.loginWithOtp(userInfoState)
                        } else {
                            a.showOtpWarning(b.status?.message)
                        }
                    } else if (code == 1002006) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", true)
                    }else if (code == 1004011) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else {
                        a.showFailureWithRetry("<font color=red>${b.status?.message}</font>", true)
                    }
                }
            } else {
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles the social account check. It matches getResultOtpToken, except that it hides the
         * keyboard on the new-input box and tracks the social key derived from loginType.
         */
        fun getResultOtpTokenEvrevex(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0) {
                        if (b.result?.metaData?.token?.isNotEmpty() == true) {
                            KeyboardHelper.hideKeyboardIfAttached(
                                a.view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.newSddsOtpNumberInput1),
                                a.activity
                            )
                            UserSessionCache.clear()
                            val userInfoState = UserSessionCache.updateFromLogin(b)
                            // For example, loginType 1 gives "facebook", and 0 or 2 give "google".
                            // This only sets the sign_in_option tracked by loginWithOtp.
                            val key = if (a.loginType == 1) "facebook" else "google"
                            a.loginWithOtp(userInfoState, key)
                        } else {
                            a.showOtpWarning(b.status?.message)
                        }
                    } else if (code == 1002006) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", true)
                    }else if (code == 1004011) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else {
                        a.showFailureWithRetry("<font color=red>${b.status?.message}</font>", true)
                    }
                }
            } else {
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles loginByUsernameResult, which onTokenReady triggers in the recovery flow. Status
         * 0 tracks forgot_password_otp with type "pass" and opens the reset-password screen with
         * the code, recovery token and username. Errors use the shared mapping.
         */
        fun getResultRecoverPasswordOtp(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                b.status?.code.let { code ->
                    if (code == 0) {
                        val trackingEvent = TrackingEvents.Event()
                        trackingEvent.eventName = "forgot_password_otp"
                        trackingEvent.properties["type"] = "pass"
                        a.context?.let {
                            AnalyticsHub.getInstance(it).trackEvent(trackingEvent, TrackingContext.getInstance(it))
                        }
                        // The reset screen receives otpCode and recoverPasswordToken as they stand
                        // when this reply arrives.
                        val bundle = Bundle()
                        bundle.putString("recoverPasswordOtp", a.otpCode)
                        bundle.putString("recoverPasswordToken", a.recoverPasswordToken)
                        bundle.putString("username", a.username)
                        bundle.putString("recoverPasswordOtp", a.otpCode)
                        a.baseActivity?.appNavigator?.goToResetPassword(a.baseActivity, bundle)
                    } else if (code == 1002006) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", true)
                    } else if (code == 1004011) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else {
                        a.showFailureWithRetry("<font color=red>${b.status?.message}</font>", true)
                    }
                }
            } else {
                a.showOtpWarning(a.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Handles registerResult. The captcha event name is "forgot_password" in recovery and
         * "sign_up_sendo_account" otherwise. On status 0 the recovery flow stores the reply token,
         * or an empty string if there is none, before the captcha completes and the countdown
         * restarts.
         */
        fun checkUserNamePassword(a: OtpAccountFragment, b: Any?) {
            if (b is UserLoginV2) {
                val eventType = if (a.isRecoverPassword) "forgot_password" else "sign_up_sendo_account"
                b.status?.code.let { code ->
                    if (code == 0) {
                        if (a.isRecoverPassword)
                            // This token is later passed to the reset-password screen by
                            // getResultRecoverPasswordOtp.
                            a.recoverPasswordToken = b.result?.data?.token ?: ""
                        a.getCaptchaSliderDialog().completeCaptcha(eventType, object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.restartCountdown()
                            }
                        })
                    } else if (code == 1002002) {
                        a.getCaptchaSliderDialog().completeCaptcha(eventType, object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                a.showOtpWarning(b.status?.message)
                                a.onBackPressed()
                            }
                        })
                    } else if (code == 2000003) {
                        a.getCaptchaSliderDialog().reportFailure(eventType)
                        a.showOtpWarning(b.status?.message)
                    } else if (code == 1002009 || code == 1001005) {
                        a.showErrorState("<font color=red>${b.status?.message}</font>", false)
                    } else if (code == 2000001 || code == 2000004) {
                        a.getCaptchaSliderDialog().reportFailure(eventType)
                        a.showCaptchaSliderForCheck()
                    } else {
                        a.showOtpWarning(b.status?.message)
                        if (code !in 2000001..2000999) {
                            a.getCaptchaSliderDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                a.getCaptchaSliderDialog().showError(a.context?.getString(StringResources.call_api_error), false)
            }
        }
    }

    /**
     * Final error state. It hides the keyboard, renders the HTML message, and disables all six
     * boxes. When isCanResend is false it also removes the resend text. A later restartCountdown
     * re-enables the boxes through clearOtpInputs and the box-1 focus style.
     */
    private fun showErrorState(errorMessage: String?, isCanResend: Boolean) {
        KeyboardHelper.hideKeyboardIfAttached(
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
            activity
        )
        // The message is parsed as HTML, so the red font tags the handlers add appear as coloured
        // text.
        view?.findViewById<SendoTextView>(ViewIds.stvOtpWarning)?.text =
            HtmlCompat.fromHtml(errorMessage ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
            ?.setDisableBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)
            ?.setDisableBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)
            ?.setDisableBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)
            ?.setDisableBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)
            ?.setDisableBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)
            ?.setDisableBackgroundAndText()

        if (!isCanResend)
            view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.visibility = View.GONE
    }

    /**
     * Creates the dialog on first use and attaches the listener once. Every caller shares this
     * instance, so isAdded, completeCaptcha, reportFailure and dismiss all act on the dialog the
     * user sees.
     */
    private fun getCaptchaSliderDialog(): DialogCaptchaSlider {
        if (captchaSlider == null) {
            captchaSlider = DialogCaptchaSlider.newInstance()
            captchaSlider?.setListener(object : DialogCaptchaSlider.CaptchaListener {
                // Receives the captcha token and starts the flow's send request. The first
                // matching flag wins. The new-social-account branch instead re-submits otpCode
                // through verifySocialAccountOtp without cData. The dialog is dismissed as soon as
                // the request is made, and the result handlers then call completeCaptcha or
                // reportFailure on the same instance.
                override fun onTokenReady(cData: String) {
                    if (isRecoverPassword) {
                        viewModel?.loginByUsername(username, cData)
                    } else if (isLastSignIn || isSignIn) {
                        viewModel?.sendOtp(username, if (receiveOtpType == 1) "phone" else "email", cData)
                    } else if (isSignUp) {
                        viewModel?.loginByPhone(username, cData)
                    } else if (isNewSocialAccount) {
                        accountViewModel?.verifySocialAccountOtp(
                            username,
                            otpCode,
                            isLinkEvrevex,
                            loginToken,
                            loginType
                        )
                    } else if (isEditProfile || isVerifyPhone) {
                        viewModel?.loginByPhoneV2(username, cData)
                    } else if (isChangePassword) {
                        // An empty string is passed, not "phone", when the username has no '@'.
                        val email = if (username.contains("@")) "email" else ""
                        viewModel?.sendOtpCode(cData, email)
                    }
                    getCaptchaSliderDialog().dismissAllowingStateLoss()
                }

                override fun onDismissed() {
                }
            })
        }
        return captchaSlider ?: DialogCaptchaSlider.newInstance()
    }

    /**
     * Used for 2000001 and 2000004 to ask for the captcha again. If the dialog is still added,
     * only its puzzle is refreshed.
     */
    private fun showCaptchaSliderForCheck() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            if (!getCaptchaSliderDialog().isAdded) {
                getCaptchaSliderDialog().show(fragmentManager, "")
            } else {
                getCaptchaSliderDialog().refreshCaptcha()
            }
        }
    }

    /**
     * Retryable wrong-code state. It tracks a failed sign_in_main event and a login_error_message
     * carrying the raw HTML string, shows the message, and gives all six boxes the warning style.
     * Tracking calls requireActivity and requireContext, so this must run while the fragment is
     * attached.
     */
    private fun showFailureWithRetry(errorMessage: String?, needClearInput: Boolean) {
        trackLoginEvent("fail")
        trackLoginError(errorMessage ?: "")

        val stvOtpWarning = view?.findViewById<SendoTextView>(ViewIds.stvOtpWarning)
        if (stvOtpWarning != null) {
            stvOtpWarning.text =
                HtmlCompat.fromHtml(errorMessage ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)
            ?.setWarningBackgroundAndText()

        if (needClearInput) {
            // The no-argument Handler uses the calling thread's looper. Callers here are LiveData
            // observers, which run on the main thread. If the fragment has lost its context when
            // the 2000 ms delay ends, clearOtpInputs does nothing.
            val handler = Handler()
            handler.postDelayed({

                clearOtpInputs()
            }, 2000)
        }
    }

    private fun observeViewModels() {
        // Each result goes to the handler of its reply type and flow: the verify-phone send (UserLoginV2)
        // to isSendOtp and its code to getResultVerifyPhone, the sign-in resend to isResendOtp, the
        // change-password send to isRequestOtp and its code to getResultOtpTokenVerifyPhone.
        viewModel =
            ViewModelProviders.of(this, LoginViewModel.LoginViewModelFactory(UserService.instance)).get(LoginViewModel::class.java)
        // Observers are registered with the fragment as owner, and handlers reach views through
        // view?. A reply that arrives while the view is gone changes nothing on screen.
        viewModel?.sendOtpResult?.observe(this) { response ->
            isResendOtp(this, response)
        }
        viewModel?.loginWithCodeResult?.observe(this) { response ->
            isCheckUsernameOrSendOtp(this, response)
        }

        viewModel?.registerResult?.observe(this) { response ->
            checkUserNamePassword(this, response)
        }
        viewModel?.loginByUsernameResult?.observe(this) { response ->
            getResultRecoverPasswordOtp(this, response)
        }
        viewModel?.loginOtpTokenResult?.observe(this) { response ->
            getResultOtpTokenSignUp(this, response)
        }
        viewModel?.loginWithOtpResult?.observe(this) { response ->
            getResultOtpToken(this, response)
        }
        viewModel?.loginByPhoneV2Result?.observe(this) { response ->
            isSendOtp(this, response)
        }
        accountViewModel = ViewModelProviders.of(this, context?.let {
            ChatComposeBinding.Factory(
                it
            )
        }).get(ChatComposeBinding::class.java)
        accountViewModel?.socialAccountOtpResult()?.observe(this) { response ->
            getResultOtpTokenEvrevex(this, response)
        }

        viewModel?.verifyOtpResult?.observe(this) { response ->
            getResultVerifyPhone(this, response)
        }
        viewModel?.requestOtpResult?.observe(this) { response ->
            getResultOtpTokenVerifyPhone(this, response)
        }
        viewModel?.loginByPhoneResult?.observe(this) { response ->
            isVerifyPhoneUniq(this, response)
        }
        viewModel?.sendOtpCodeResult?.observe(this) { response ->
            isRequestOtp(this, response)
        }
    }

    /**
     * Treats the six boxes as one code field. A text change in a box moves focus to the next box.
     * Key code 67 empties a box and moves focus back one box. A change in box 6 submits the code
     * once all six boxes hold text. The resend text and the back button are bound at the end.
     */
    private fun bindOtpInputListeners() {
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the first box clears the warning line; the later boxes only move focus
                    // forward.
                    view?.findViewById<SendoTextView>(ViewIds.stvOtpWarning)?.text = ""
                    view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)?.focusEditText()
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)?.focusEditText()
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)?.focusEditText()
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)?.focusEditText()
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)?.focusEditText()
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
                // The code is submitted only when every box has text. For example, boxes holding 1
                // to 6 give otpCode "123456". Each further change to box 6 while all boxes are
                // filled submits again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        if (view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)?.getText()?.isNotEmpty() == true
                            && view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)?.getText()?.isNotEmpty() == true
                            && view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)?.getText()?.isNotEmpty() == true
                            && view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)?.getText()?.isNotEmpty() == true
                            && view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)?.getText()?.isNotEmpty() == true
                            && view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)?.getText()?.isNotEmpty() == true
                        ) {

                            otpCode =
                                "${view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)?.getText()}" +
                                        "${view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)?.getText()}" +
                                        "${view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)?.getText()}" +
                                        "${view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)?.getText()}" +
                                        "${view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)?.getText()}" +
                                        "${view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)?.getText()}"

                            // The first matching flag chooses the verify request. Sign-up uses
                            // loginWithOtpToken, sign-in and last sign-in use loginWithOtp, and
                            // both send loginToken from the arguments or from the latest resend
                            // reply.
                            if (isSignUp) {
                                viewModel?.loginWithOtpToken(username, otpCode, loginToken)
                            } else if (isNewSocialAccount) {
                                accountViewModel?.verifySocialAccountOtp(
                                    username,
                                    otpCode,
                                    isLinkEvrevex,
                                    loginToken,
                                    loginType
                                )
                            } else if (isSignIn || isLastSignIn) {
                                viewModel?.loginWithOtp(username, otpCode, loginToken)
                            } else if (isEditProfile || isVerifyPhone) {
                                // The third argument is 0 whenever isEditProfile is set and 1
                                // otherwise, so phone verification alone sends 1.
                                viewModel?.verifyOtp(username, otpCode, if (!isEditProfile) 1 else 0, isLinkEvrevex, context)

                            } else if (isChangePassword) {
                                // newPassword from the arguments goes with the code. The channel
                                // is "email" only for delivery type 2, and an empty string
                                // otherwise.
                                viewModel?.requestOtp(
                                    otpCode,
                                    newPassword,
                                    if (receiveOtpType == 2) "email" else ""
                                )
                            }
                        }
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
            ?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener {
                override fun onKey(keyCode: Int?) {
                    // Key code 67 on the first box only empties it, because there is no earlier
                    // box to focus.
                    if (keyCode == 67) {
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)?.setText("")
                    }
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)
            ?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener {
                override fun onKey(keyCode: Int?) {
                    if (keyCode == 67) {
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)?.setText(
                            ""
                        )
                        // Key code 67 empties this box and moves focus back one box, so repeated
                        // presses walk back toward box 1.
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)?.focusEditText()
                    }
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)
            ?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener {
                override fun onKey(keyCode: Int?) {
                    if (keyCode == 67) {
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)?.setText(
                            ""
                        )
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)?.focusEditText()
                    }
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)
            ?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener {
                override fun onKey(keyCode: Int?) {
                    if (keyCode == 67) {
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)?.setText(
                            ""
                        )
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)?.focusEditText()
                    }
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)
            ?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener {
                override fun onKey(keyCode: Int?) {
                    if (keyCode == 67) {
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)?.setText(
                            ""
                        )
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)?.focusEditText()
                    }
                }
            })

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)
            ?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener {
                override fun onKey(keyCode: Int?) {
                    if (keyCode == 67) {
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)?.setText(
                            ""
                        )
                        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)?.focusEditText()
                    }
                }
            })

        // The resend text is disabled during the countdown and enabled by the timer's onFinish,
        // which limits when this tap can fire.
        view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.setOnClickListener { view ->
            onResendClick(this, view)
        }

        view?.findViewById<SddsSendoTextView>(ViewIds.btnBackOTPScreen)
            ?.setOnClickListener { view ->
                onBackButtonClick(this, view)
            }
    }

    /**
     * Sets up the static parts of the screen for the flow: the prompt and back-button labels, the
     * header title, focus on box 1, the sent-to line, and a new 60-second resend timer. It reads
     * only fields, so the arguments must already be copied in onCreateView. It runs from
     * onActivityCreated, after the layout exists.
     */
    private fun setupView() {
        var headerTitle = getString(StringResources.verify_phone_number)

        // Sign-in with phone delivery and an '@' username offers a switch to email by giving the
        // back button the send_to_email label that onBackButtonClick matches. Email delivery marks
        // the prompt as wrong email.
        if (isSignIn) {
            if (receiveOtpType == 1) {
                if (username.contains("@")) {
                    view?.findViewById<SddsSendoTextView>(ViewIds.stvNoAccount)?.text =
                        getString(StringResources.wrong_phone_number)
                    view?.findViewById<SddsSendoTextView>(ViewIds.btnBackOTPScreen)?.text =
                        getString(StringResources.send_to_email)
                } else {
                    view?.findViewById<SddsSendoTextView>(ViewIds.stvNoAccount)?.text =
                        getString(StringResources.wrong_phone_number)
                }
            } else {
                view?.findViewById<SddsSendoTextView>(ViewIds.stvNoAccount)?.text =
                    getString(StringResources.wrong_email)
            }
        } else if (isSignUp && !isNewSocialAccount) {
            headerTitle = getString(StringResources.header_title_sign_up_otp)
        } else if (isChangePassword) {
            // Change password offers the email switch only when both the username and the stored
            // email are present; otherwise the edit row is hidden.
            if(username.isNotEmpty() && emailChangePassword.isNotEmpty()) {
                view?.findViewById<SddsSendoTextView>(ViewIds.stvNoAccount)?.text =
                    getString(StringResources.wrong_phone_number)
                view?.findViewById<SddsSendoTextView>(ViewIds.btnBackOTPScreen)?.text =
                    getString(StringResources.send_to_email)
            }
            else
                view?.findViewById<LinearLayout>(ViewIds.editInputView)?.visibility = View.GONE
        } else if (isLastSignIn) {
            if (receiveOtpType == 1) {
                if (username.contains("@")) {
                    view?.findViewById<SddsSendoTextView>(ViewIds.stvNoAccount)?.text =
                        getString(StringResources.wrong_phone_number)
                    view?.findViewById<SddsSendoTextView>(ViewIds.btnBackOTPScreen)?.text =
                        getString(StringResources.send_to_email)
                } else
                    view?.findViewById<LinearLayout>(ViewIds.editInputView)?.visibility = View.GONE
            } else
                view?.findViewById<LinearLayout>(ViewIds.editInputView)?.visibility = View.GONE
        }
        // Nothing is set if the activity has no toolbar title view.
        baseActivity?.navigationToolbar?.mTextViewCenterTitle?.text =
            if (otpTitle.isNotEmpty()) otpTitle else headerTitle

        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)?.focusEditText()
        view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
            ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_focus)

        // The label for the sent-to line is "email" for type 2 and the other literal for every
        // other type.
        val otpType = if (receiveOtpType == 2) "email" else "SĐT"
        // Address fallback: a non-empty send_to is used first, then username, then, in
        // change-password only, the stored email. For example, with empty send_to and empty
        // username in change-password, the email is shown.
        if (sendTo.isEmpty())
            sendTo = username
        if (sendTo.isEmpty() && isChangePassword)
            sendTo = emailChangePassword
        view?.findViewById<SendoTextView>(ViewIds.tvCodeSendToPhone)?.text =
            HtmlCompat.fromHtml(
                context?.getString(StringResources.otp_sent_to_email_phone, otpType, sendTo) ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // Counts down 60 s in 1 s ticks. Each tick shows the whole seconds left, so 42 500 ms left
        // shows 42. onFinish shows the text without a time and is the only place that re-enables
        // the resend text.
        resendTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timerElapsedSeconds = millisUntilFinished / 1000
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.text =
                    HtmlCompat.fromHtml(
                        context?.getString(
                            StringResources.otp_resend_with_time,
                            timerElapsedSeconds.toString()
                        )
                            ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }

            override fun onFinish() {
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.text =
                    HtmlCompat.fromHtml(
                        context?.getString(StringResources.otp_resend_without_time)
                            ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.isEnabled = true
            }
        }
        resendTimer?.cancel()
        resendTimer?.start()
        // The resend text is disabled until onFinish, so onResendClick cannot start a new captcha
        // during the countdown.
        view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.isEnabled = false
    }

    /**
     * Backing field for getCaptchaSliderDialog. It is set once and the same dialog is reused for
     * every resend.
     */
    private var captchaSlider: DialogCaptchaSlider? = null

    /**
     * Tracks a back action with type "back". The event name is set for sign-up or recovery, and
     * recovery wins when both are set. For other flows the name stays as Event creates it.
     */
    fun trackBackAction() {
        val trackingEvent = TrackingEvents.Event()
        trackingEvent.properties["type"] = "back"
        if (isSignUp) {
            trackingEvent.eventName = "sign_in_sign_up_verify_otp"
        }
        if (isRecoverPassword) {
            trackingEvent.eventName = "forgot_password_otp"
        }
        context?.let {
            AnalyticsHub.getInstance(it).trackEvent(
                trackingEvent, TrackingContext.getInstance(
                    it
                )
            )
        }
    }

    /**
     * Resets the boxes for a new entry. It focuses box 1, re-enables boxes 2 to 6 with the default
     * background, then empties all six. Box 1's style is left as it is; restartCountdown sets its
     * focus style afterwards. Nothing happens once the fragment has no context.
     */
    private fun clearOtpInputs() {
        if (context != null) {
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
                ?.focusEditText()
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)
                ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)
                ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)
                ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)
                ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)
                ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)

            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
                ?.setText("")
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput2)
                ?.setText("")
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput3)
                ?.setText("")
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput4)
                ?.setText("")
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput5)
                ?.setText("")
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput6)
                ?.setText("")
        }
    }

    /**
     * Runs after a send succeeds. It clears the warning line and the boxes, gives box 1 the focus
     * style, and restarts the timer from 60 s with resend disabled. If onDestroyView has cleared
     * the timer, only the inputs are reset.
     */
    private fun restartCountdown() {
        view?.findViewById<SendoTextView>(ViewIds.stvOtpWarning)?.text = ""

        clearOtpInputs()
        if (context != null)
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1)
                ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_focus)

        if (resendTimer != null) {
            resendTimer?.cancel()
            resendTimer?.start()
            view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.isEnabled = false
        }
    }

    /**
     * Completes a code login on the main thread. It tracks success with the given key, hides
     * loading if the activity is alive, and with a non-empty access token stores username as
     * strLogin, replaces and saves the session, records loginType, broadcasts and finishes.
     * Without a token it shows a short login-failed snackbar and stays on the screen.
     */
    private fun loginWithOtp(info: UserInfo?, key: String = "otp") {
        MainThreadExecutor.runOnMainThread {
            trackLoginEvent("success", key)
            if (isActivityAlive(baseActivity)) {
                baseActivity?.hideLoading()
            }
            if (info?.accessToken?.isNotEmpty() == true) {
                info.strLogin = username
                UserSessionCache.replaceUserInfo(info)
                UserSessionCache.saveUserInfoAsync(info)
                // This is written after trackLoginEvent has run above, so that event's screen_type
                // reflects the value from before this login.
                SharedPrefsManager.getInstance().putInt("KEY_LOGGED_IN_TYPE", loginType)

                val sendBroadcastIntent = Intent()
                // Email delivery to an '@' address sends the verify-otp action. Every other case
                // sends the login-by-otp action, including an '@' address with type 1.
                if(sendTo.contains("@") && receiveOtpType == 2)
                    sendBroadcastIntent.action = "com.garlano.verify.otp.success"
                else
                    sendBroadcastIntent.action = "com.garlano.login.by.otp.success"
                sendBroadcastIntent.`package` = DeviceInfo.packagePrefix
                activity?.sendBroadcast(sendBroadcastIntent)
                activity?.finish()
            } else {
                view?.let {
                    Snackbar.make(it, StringResources.login_not_success, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Completes sign-up on the main thread. The verify-OTP "pass" event is tracked before the
     * token check, so it is tracked even when the token is empty. A non-empty access token then
     * tracks phone sign-up success, stores the session, and broadcasts register-success with its
     * extras before finishing. Otherwise a register-failed snackbar is shown.
     */
    private fun signUpWithUserInfo(info: UserInfo?) {
        MainThreadExecutor.runOnMainThread {
            val trackingEvent = TrackingEvents.Event()
            trackingEvent.eventName = "sign_in_sign_up_verify_otp"
            trackingEvent.properties["type"] = "pass"
            context?.let { AnalyticsHub.getInstance(it).trackEvent(trackingEvent, TrackingContext.getInstance(it)) }
            if (isActivityAlive(baseActivity)) {
                baseActivity?.hideLoading()
            }
            if (info?.accessToken?.isNotEmpty() == true) {
                val trackingEventSignUp = TrackingEvents.Event()
                trackingEventSignUp.id = TrackingEvents.EventNames.signUpByPhoneSuccessId
                trackingEventSignUp.eventName = TrackingEvents.EventNames.signUpByPhoneSuccessName
                AnalyticsHub.getInstance(requireContext()).trackEvent(trackingEventSignUp)
                info.strLogin = username

                UserSessionCache.replaceUserInfo(info)
                UserSessionCache.saveUserInfoAsync(info)
                // Sign-up always records 0 here, while loginWithOtp records loginType.
                SharedPrefsManager.getInstance().putInt("KEY_LOGGED_IN_TYPE", 0)

                val signupSuccessIntent = Intent()

                // This broadcast is limited to the app's own package name, while the other
                // broadcasts use DeviceInfo.packagePrefix.
                signupSuccessIntent.`package` = context?.packageName
                signupSuccessIntent.action = "com.garlano.register.success"
                signupSuccessIntent.putExtra("signupFrom", "phone")
                signupSuccessIntent.putExtra("login_type", loginType)
                signupSuccessIntent.putExtra("is_sign_up", isSignUp)
                signupSuccessIntent.putExtra("success", "success")

                activity?.sendBroadcast(signupSuccessIntent)
                activity?.finish()
            } else {
                view?.let {
                    Snackbar.make(it, StringResources.register_failed, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Sends sign_in_main with screen_type "new_user" when KEY_LOGGED_IN_TYPE reads -1 and
     * "social_comeback" otherwise, together with the option and status. It also routes a
     * TrackingLogin model with a null evName. The local loginType hides the field of the same
     * name.
     */
    private fun trackLoginEvent(status: String, signInOption: String = "otp") {
        val loginType = if (SharedPrefsManager.getInstance().getIntOrMinusOne("KEY_LOGGED_IN_TYPE") == -1) "new_user" else "social_comeback"
        val trackingEvent = TrackingEvents.Event()
        trackingEvent.eventName = "sign_in_main"
        val property = HashMap<String, Any>()
        property["screen_type"] = loginType
        property["sign_in_option"] = signInOption
        property["status"] = status
        trackingEvent.properties = HashMap(property)
        AnalyticsHub.getInstance(requireActivity()).trackEvent(trackingEvent)

        val eventRudder = TrackingLogin()
        eventRudder.evName = null
        eventRudder.signInOption = signInOption
        eventRudder.status = status
        TrackingRouter.trackModel(eventRudder, true)
    }

    /**
     * The message is logged exactly as passed, HTML font tags included.
     */
    private fun trackLoginError(message: String) {
        val trackingEvent = TrackingEvents.Event()
        trackingEvent.eventName = "login_error_message"
        val property = HashMap<String, Any>()
        property["error_message"] = message
        trackingEvent.properties = HashMap(property)
        AnalyticsHub.getInstance(requireContext()).trackEvent(trackingEvent)
    }

    /**
     * Writes the warning line only, rendering HTML and treating null as empty. Unlike
     * showErrorState and showFailureWithRetry, it leaves the box styles unchanged.
     */
    private fun showOtpWarning(warningText: String?) {
        view?.findViewById<SendoTextView>(ViewIds.stvOtpWarning)?.text =
            HtmlCompat.fromHtml(warningText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Runs after onCreateView. setupView needs the inflated layout and the fields copied there,
     * and the listeners need the boxes to exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        bindOtpInputListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated only once and reused when the view is recreated. Observers are
        // registered in the same block on the fragment's lifecycle, so they outlive a destroyed
        // view and are not stacked again on each onCreateView.
        if (rootView == null) {
            // Fields are read from the arguments only on first inflation. Later changes from
            // onBackButtonClick or isResendOtp, such as username, receiveOtpType and loginToken,
            // survive when the view is recreated.
            arguments?.run {
                username = getString("username", "")
                isRecoverPassword = getBoolean("isRecoverPassword", false)
                isEditProfile = getBoolean("isEditProfile", false)
                signupEmail = getString("signupEmail", "")
                signupPassword = getString("signupPassword", "")
                signupFullname = getString("signupFullname", "")
                recoverPasswordToken = getString("recoverPasswordToken", "")
                isLastSignIn = getBoolean("is_last_sign_in", false)
                isSignUp = getBoolean("is_sign_up", false)
                isSignIn = getBoolean("is_sign_in", false)
                isVerifyPhone = getBoolean("is_verify_phone", false)
                isLinkEvrevex = getBoolean("is_link_evrevex", false)
                loginToken = getString("login_token", "")
                loginType = getInt("login_type", 0)
                isNewSocialAccount = getBoolean("is_new_social_account", false)
                isChangePassword = getBoolean("change_password", false)
                newPassword = getString("new_password", "")
                sendTo = getString("send_to", "")
                receiveOtpType = getInt("receive_otp", 0)
                emailChangePassword = getString("email_change_password", "")
                otpTitle = getString("otp_title", "")
            }
            val binding = BindingInflater.inflate(
                LayoutInflater.from(activity),
                LayoutRes3.otp_account_fragment,
                container,
                false
            ) as OtpBindingBase
            rootView = binding.root
            setNavigationState(26, true)
            observeViewModels()
        }
        return rootView
    }

    /**
     * Stops the countdown so ticks do not write to a destroyed view. restartCountdown then skips
     * the timer until setupView builds a new one.
     */
    override fun onDestroyView() {
        if (resendTimer != null) {
            resendTimer?.cancel()
            resendTimer = null
        }
        super.onDestroyView()
    }

    /**
     * Hides the keyboard from box 1 each time the screen stops, before the base class handles
     * onStop.
     */
    override fun onStop() {
        KeyboardUtils.hideKeyboard(
            view?.findViewById<SddsOtpAccountNumberInput>(ViewIds.sddsOtpNumberInput1),
            activity
        )
        super.onStop()
    }
}
