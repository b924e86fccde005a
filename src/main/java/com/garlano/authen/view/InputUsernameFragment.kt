/*
 * Drives a screen where the user types a phone number or email, in one of three modes set by
 * bundle flags: OTP sign-in, password recovery, or plain phone verification. The text is validated
 * on every edit to enable or disable the confirm button. In the first two modes a click opens a
 * slider captcha, and the captcha's token triggers a view model request; verification mode
 * navigates at once. Results arrive through LiveData observers and decide whether the captcha
 * closes, refreshes or stays. On success the stored token goes into the bundle for the next
 * screen.
 */
package com.garlano.authen.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseFragment
import unnamed.BindingInflater
import unnamed.DimensionUtils
import unnamed.InputUsernameBinding
import unnamed.LayoutRes3
import unnamed.LocalDataCleaner
import unnamed.LoginViewModel
import unnamed.SharedPrefsManager
import unnamed.SnackbarToast
import unnamed.StringResources
import unnamed.StringUtils3
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds12.rlParentInputUsername
import unnamed.ViewIds12.sddsBtnWideConfirm
import unnamed.ViewIds12.sddsTextFieldUsername
import unnamed.ViewIds12.stvOtpDescription
import unnamed.ViewIds12.tvRecoverPassword
import java.util.HashMap

class InputUsernameFragment : BaseFragment() {

    /**
     * Set only by the verify-phone broadcast. Once true, onBackPressed stops recording the back
     * event.
     */
    private var phoneVerified = false
    /**
     * Filled from a successful result just before navigateToVerify, which copies it into the
     * outgoing bundle. A missing token becomes an empty string.
     */
    private var loginToken = ""
    /**
     * Created on the first click and reused across later clicks. onDestroyView clears it, so a new
     * view builds a new dialog.
     */
    private var captchaSlider: DialogCaptchaSlider? = null

    /**
     * onCreateView inflates only while this is null. onDestroyView resets it, so each view
     * lifecycle inflates once.
     */
    private var rootView: View? = null
    private var viewModel: LoginViewModel? = null
    /**
     * One receiver instance serves every register and unregister pair for the fragment's lifetime.
     */
    private val verifyPhoneReceiver = ListenerVerifyPhone()

    /**
     * Both mode flags default to false, which means plain verification mode. configureUi and
     * navigateToVerify test recovery before sign-in, while onSendClick tests sign-in first.
     */
    private var isRecoverPassword = false

    private var isSignIn = false

    /**
     * Reacts to the verify-phone-success broadcast by marking the phone as verified and then
     * running onBackPressed.
     */
    inner class ListenerVerifyPhone : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Action is compared ignoring case. The filter registered below uses the same action.
            if ("com.garlano.verify.phone.success".equals(intent.action, true)) {
            // get event after Verify
                phoneVerified = true
                // phoneVerified is already true here, so onBackPressed clears focus but records no
                // back event.
                onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Flags are read from the bundle here and again from arguments when the view is
         * created, so a fragment recreated by the system keeps its mode.
         */
        fun newInstance(data: Bundle?): InputUsernameFragment {
            return InputUsernameFragment().apply {
                // With null data the fragment gets no arguments and both flags stay false, giving
                // plain verification mode.
                data?.let { bundle ->
                    arguments = bundle
                    isRecoverPassword = bundle.getBoolean("isRecoverPassword")
                    isSignIn = bundle.getBoolean("is_sign_in")
                }
            }
        }

        /**
         * Runs on a confirm click and reads the entered text from the fragment's field. Sign-in
         * and recovery go through the captcha, and any other mode navigates directly.
         */
        private fun onSendClick(self: InputUsernameFragment, view: View) {
            if (self.isSignIn) {
                TrackingEvents.TrackingEvent().apply {
                    eventName = "sign_in_send_otp"
                    properties["phone"] = self.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()
                    properties["type"] = "receive_otp"
                    self.context?.let { context ->
                        TrackingUtils.AnalyticsHub
                            .getInstance(context)
                            .trackEvent(this, LocalDataCleaner.getInstance(context))
                    }
                }

                // The dialog is built once, but its listener is replaced on every click, so the
                // token always reaches the request for the current mode.
                if (self.captchaSlider == null) {
                    self.captchaSlider = DialogCaptchaSlider.create()
                }
                self.captchaSlider?.let { dialog ->
                    dialog.setListener(object : DialogCaptchaSlider.CaptchaListener {
                        override fun onTokenReady(cData: String) {
                            // Sends the field text, or an empty string without a view, together
                            // with the captcha token. The answer returns through
                            // loginWithCodeResult to onSignInResult.
                            self.viewModel?.loginWithCode(
                                self.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText() ?: "",
                                cData
                            )
                        }

                        override fun onDismissed() { }
                    })
                }

                // The dialog is shown only when not already added, because showing an added
                // DialogFragment again throws. Without a host activity no captcha appears and no
                // request is made.
                self.activity?.supportFragmentManager?.let { fm->
                    if (self.captchaSlider?.isAdded != true) {
                        self.captchaSlider?.show(fm, "")
                    }
                }
            }
            else if (self.isRecoverPassword) {
                TrackingEvents.TrackingEvent().apply {
                    eventName = "forgot_password"
                    properties["type"] = "confirm"
                    self.context?.let { context ->
                        TrackingUtils.AnalyticsHub
                            .getInstance(context)
                            .trackEvent(this, LocalDataCleaner.getInstance(context))
                    }
                }

                if (self.captchaSlider == null) {
                    self.captchaSlider = DialogCaptchaSlider.create()
                }
                self.captchaSlider?.let { dialog ->
                    dialog.setListener(object : DialogCaptchaSlider.CaptchaListener {
                        override fun onTokenReady(cData: String) {
                            // Same shape as the sign-in branch, but the answer returns through
                            // loginByUsernameResult to onVerifyResult.
                            self.viewModel?.loginByUsername(
                                self.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText() ?: "",
                                cData
                            )
                        }

                        override fun onDismissed() { }
                    })
                }

                self.activity?.supportFragmentManager?.let { fm->
                    if (self.captchaSlider?.isAdded != true) {
                        self.captchaSlider?.show(fm, "")
                    }
                }
            }
            else {
                // Plain verification skips the captcha and sends username plus isVerifyPhone
                // straight to the order screen, the same bundle navigateToVerify builds for this
                // mode.
                val bundle = Bundle()
                var userName =
                    self.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()?:""
                bundle.apply {
                    putString("username", userName)
                    putBoolean("isVerifyPhone", true)
                }
                self.baseActivity?.let {
                    it.navigator.goToOrderScreen(it, bundle)
                }
            }
        }

        /**
         * Maps the loginWithCode answer by status code. For 0, 1001005 and 1002002, handleSuccess
         * lets the captcha finish before the callback acts. 2000001 and 2000004 report a failure
         * and bring up a fresh or refreshed captcha. 2000003 reports a failure and leaves the
         * dialog untouched.
         */
        private fun onSignInResult(self: InputUsernameFragment, data: Any?) {
            if (data is UserLoginV2) {
                when (data.status?.code) {
                    0 -> { // Requested Success
                        self.captchaSlider?.handleSuccess("sign_in_send_otp", object : DialogCaptchaSlider.SuccessCallback {
                            override fun onFinished() {
                                // The token must be stored before navigateToVerify, because that
                                // method reads loginToken into the bundle.
                                self.loginToken = data.result?.data?.loginToken?:""
                                self.navigateToVerify()
                            }
                        })
                    }
                    1001005 -> { // Not yet registered sendo account
                        self.captchaSlider?.handleSuccess("sign_in_send_otp", object : DialogCaptchaSlider.SuccessCallback {
                            override fun onFinished() {
                                // The dialog's message includes the entered phone.
                                // ConfirmationListener then either opens sign-up or records a
                                // retype.
                                val dialog = SddsDialogConfirmation02.newInstance(
                                    self.getString(StringResources.cannot_receive_otp),
                                    self.getString(StringResources.enter_phone_to_signup, self.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()),
                                    self.context?.getString(StringResources.retype)?:"",
                                    self.context?.getString(StringResources.signup)?:""
                                )

                                dialog.setClickListener(ConfirmationListener(self))
                                // Without a fragment manager, neither the error event nor the
                                // dialog happens.
                                self.getFragmentManager()?.let { fragmentManager ->
                                    self.logLoginError(self.getString(StringResources.cannot_receive_otp))
                                    dialog.show(fragmentManager, "")
                                }
                            }
                        })
                    }
                    1002002 -> {
                        self.captchaSlider?.handleSuccess("sign_in_send_otp", object : DialogCaptchaSlider.SuccessCallback {
                            override fun onFinished() {
                                self.showErrorToast(data.status?.message)
                            }
                        })
                    }
                    2000001,2000004 -> {
                        self.captchaSlider?.reportFailure("sign_in_send_otp")
                        // If the dialog was closed it is shown again; otherwise refreshCaptcha is
                        // called on the open one. The toast appears in both cases.
                        self.activity?.supportFragmentManager?.let { fm->
                            if (self.captchaSlider?.isAdded != true) {
                                self.captchaSlider?.show(fm, "")
                            } else {
                                self.captchaSlider?.refreshCaptcha()
                            }
                        }
                        self.showErrorToast(data.status?.message)
                    }
                    2000003 -> {
                        self.captchaSlider?.reportFailure("sign_in_send_otp")
                        self.showErrorToast(data.status?.message)
                    }
                    else -> { // handle failed
                        self.showErrorToast(data.status?.message)
                        // A null code counts as outside the range, so it also dismisses. Example:
                        // 2000002 shows the toast and keeps the captcha open, while 500 or null
                        // shows the toast and closes it.
                        if (data.status?.code !in 2000001..2000999) {
                            self.captchaSlider?.dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                // Any value that is not a UserLoginV2, null included, shows the generic API error
                // toast and leaves the captcha as it is.
                self.showErrorToast(self.context?.getString(StringResources.call_api_error))
            }
        }

        /**
         * Applies the same code table to the loginByUsername answer, without the sign-up case. The
         * captcha event name depends on the mode, and on success the token comes from
         * result.data.token rather than loginToken.
         */
        private fun onVerifyResult(self: InputUsernameFragment, data: Any?) {
            // This event name is passed to every captcha call below: forgot_password in recovery
            // mode, the other name otherwise.
            val code = if (self.isRecoverPassword) "forgot_password" else "sign_up_sendo_account"

            if (data is UserLoginV2) {
                when (data.status?.code) {
                    0 -> { // Requested Success
                        self.captchaSlider?.handleSuccess(code, object : DialogCaptchaSlider.SuccessCallback {
                            override fun onFinished() {
                                self.loginToken = data.result?.data?.token?:""
                                self.navigateToVerify()
                            }
                        })
                    }
                    1002002 -> {
                        self.captchaSlider?.handleSuccess(code, object : DialogCaptchaSlider.SuccessCallback {
                            override fun onFinished() {
                                self.showErrorToast(data.status?.message)
                            }
                        })
                    }
                    2000001,2000004 -> {
                        self.captchaSlider?.reportFailure(code)
                        self.activity?.supportFragmentManager?.let { fm->
                            if (self.captchaSlider?.isAdded != true) {
                                self.captchaSlider?.show(fm, "")
                            } else {
                                self.captchaSlider?.refreshCaptcha()
                            }
                        }
                        self.showErrorToast(data.status?.message)
                    }
                    2000003 -> {
                        self.captchaSlider?.reportFailure(code)
                        self.showErrorToast(data.status?.message)
                    }
                    else -> { // handle failed
                        self.showErrorToast(data.status?.message)
                        if (data.status?.code !in 2000001..2000999) {
                            self.captchaSlider?.dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                // Unlike onSignInResult, a failed call shows the generic error inside the captcha
                // dialog instead of as a toast.
                self.captchaSlider?.showError(
                    self.context?.getString(StringResources.call_api_error), false
                )
            }
        }
    }

    /**
     * Builds the next screen's bundle from the field text and the mode. Recovery adds its flag and
     * recoverPasswordToken, sign-in adds is_sign_in and login_token, and any other mode adds
     * isVerifyPhone alone. Example: in sign-in mode with token abc, the bundle holds username,
     * is_sign_in=true and login_token=abc.
     */
    private fun navigateToVerify() {
        val bundle = Bundle()
        bundle.putString(
            "username",
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()
        )
        if (isRecoverPassword) {
            bundle.apply {
                putBoolean("isRecoverPassword", true)
                putString("recoverPasswordToken", loginToken)
            }
        }
        else if(isSignIn){
            bundle.apply {
                putBoolean("is_sign_in", true)
                putString("login_token", loginToken)
            }
        }
        else {
            bundle.putBoolean("isVerifyPhone", true)
        }

        baseActivity?.let {
            it.navigator.goToOrderScreen(it, bundle)
        }
    }

    /**
     * Runs on every onResume, so titles, hints, button text and input types are reapplied each
     * time. Recovery accepts plain text (email or phone); the other two modes use a phone
     * keyboard.
     */
    private fun configureUi() {
        if (isRecoverPassword) {
            baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.setText(getString(StringResources.recover_password))
            view?.findViewById<TextView>(tvRecoverPassword)?.setText(getString(StringResources.recover_password_title))
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setTitle(getString(StringResources.enter_email_phone))
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setInputType(InputType.TYPE_CLASS_TEXT)
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setHint("")
            view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setText(getString(StringResources.confirm_account))
        }
        else if (isSignIn) {
            // Prefills the last logged-in username only when it is non-empty and has no @, so a
            // saved email is never placed in the phone-only field.
            var username = SharedPrefsManager.getInstance().getString("KEY_LOGGED_IN_USERNAME")
            if (!username.isNullOrEmpty() && !username.contains("@")) {
                view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setText(username)
            }
            baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.setText(getString(StringResources.header_title_login_by_otp))
            view?.findViewById<SddsSendoTextView>(stvOtpDescription)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(tvRecoverPassword)?.setText(getString(StringResources.enter_phone_to_receive_otp))
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setTitle(getString(StringResources.user_phone_hint))
            // In sign-in mode the field is capped at 10 characters.
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setMaxLength(10)
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setInputType(InputType.TYPE_CLASS_PHONE)
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setHint(getString(StringResources.input_phone_number_hint))
            view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setText(getString(StringResources.receive_otp))
        }
        else {
            baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.setText(getString(StringResources.verify_account))
            view?.findViewById<TextView>(tvRecoverPassword)?.setText(getString(StringResources.verify_account_title))
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setTitle(getString(StringResources.enter_phone))
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setInputType(InputType.TYPE_CLASS_PHONE)
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setHint(getString(StringResources.input_phone_number_hint))
            view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setText(getString(StringResources.receive_otp))
        }
    }

    /**
     * Hooks validation to every text change and sends confirm clicks to onSendClick. It needs the
     * view, so it runs from onActivityCreated.
     */
    private fun bindListeners() {
        view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateUsername(s.toString())
            }
        })

        view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.apply {
            // Inside apply, this is the button, so the qualified this passes the fragment.
            setOnClickListener { onSendClick(this@InputUsernameFragment, it) }
        }
    }

    /**
     * Observers use the fragment as lifecycle owner, and they are added only when the view model
     * is first obtained, so they are not added twice.
     */
    private fun setupViewModel() {
        // This guard stops a second inflate from attaching duplicate observers.
        if (viewModel != null) return
        // The factory supplies UserService.instance as the view model's service.
        viewModel = ViewModelProvider(this, LoginViewModel.LoginViewModelFactory(UserService.instance))[LoginViewModel::class.java]

        viewModel?.loginWithCodeResult?.observe(this) { data ->
            onSignInResult(this, data)
        }

        viewModel?.loginByUsernameResult?.observe(this) { data ->
            onVerifyResult(this, data)
        }
    }

    private fun registerVerifyReceiver() {
        // On API levels above TIRAMISU the receiver is registered as not exported, so only this
        // app's broadcasts reach it. Lower levels use the two-argument call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                verifyPhoneReceiver,
                IntentFilter("com.garlano.verify.phone.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                verifyPhoneReceiver,
                IntentFilter("com.garlano.verify.phone.success")
            )
        }
    }

    /**
     * Replaces the event's properties with a single error_message entry and sends it
     * asynchronously. requireContext throws if the fragment is detached.
     */
    private fun logLoginError(errorMessage: String) {
        TrackingEvents.TrackingEvent().apply {
            eventName = "login_error_message"
            val errorRef = HashMap<String, Any?>()
            errorRef["error_message"] = errorMessage
            properties = errorRef
            TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This registration pairs with the unregister in onDestroyView.
        registerVerifyReceiver()

        bindListeners()
     }

    /**
     * Clears focus from the field, then records a back event unless the phone was verified.
     */
    override fun onBackPressed() {
        if (view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.hasFocus() == true) {
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.clearFocus()
        }

        if (phoneVerified == false) {
            TrackingEvents.TrackingEvent().apply {
                if(isSignIn){
                    eventName = "sign_in_send_otp"
                    properties["phone"] = view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()
                }
                // If both flags were set, forgot_password overwrites the sign-in name because it
                // is assigned second.
                if(isRecoverPassword){
                    eventName = "forgot_password"
                }
                properties["type"] = "back"
                context?.let { context ->
                    TrackingUtils.AnalyticsHub
                        .getInstance(context)
                        .trackEvent(this, LocalDataCleaner.getInstance(context))
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Besides inflating, this re-reads the mode flags from arguments each time a new root is
        // built.
        if (rootView == null) {
            val binding = BindingInflater.inflate<InputUsernameBinding>(
                LayoutInflater.from(requireActivity()),
                LayoutRes3.input_username_fragment,
                container,
                false
            )
            // setNavigationState is called once per inflate, with the values written here.
            setNavigationState(26, true)
            arguments?.let { bundle ->
                isRecoverPassword = bundle.getBoolean("isRecoverPassword")
                isSignIn = bundle.getBoolean("is_sign_in")
            }
            rootView = binding.root
            setupViewModel()
        }

        return rootView

    }

    /**
     * Clearing rootView forces a fresh inflate next time, and clearing captchaSlider makes the
     * next view build its own dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        captchaSlider = null
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when there was no activity at registration time. The
            // exception is swallowed here.
            activity?.unregisterReceiver(verifyPhoneReceiver)
        } catch (e: Exception) {}
    }

    override fun onResume() {
        super.onResume()
        // configureUi must run before validation because it may prefill the field, and the button
        // state has to match that text.
        configureUi()

        validateUsername(view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()?:"")

    }

    /**
     * Sets the button and field style from the text. Empty text disables the button with style 2
     * and no error message. Text that isPhone accepts must also pass isValidPhone; any other text
     * must pass isValidEmail. A failed check disables the button and shows the matching error.
     * Example: an email-shaped string skips the phone checks and goes to isValidEmail.
     */
    private fun validateUsername(usernameStr: String) {
        // requireView throws when there is no view. Both callers, onResume and the text listener,
        // run while the view exists.
        ViewCompat.requestApplyInsets(requireView().findViewById<RelativeLayout>(rlParentInputUsername))
        if (usernameStr.isNotEmpty()) {
            if (StringUtils3.isPhone(usernameStr)) {
                if (StringUtils3.isValidPhone(usernameStr)) {
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setTextStyleDefault(1)
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setEnabled(true)
                    view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setStyle(3)
                } else {
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setTextStyleDisable(3)
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setEnabled(false)
                    view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setStyle(1)
                    view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setErrorMessage(getString(StringResources.invalid_phone_enter_again))
                }
            } else {
                if (StringUtils3.isValidEmail(usernameStr.toString())) {
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setTextStyleDefault(1)
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setEnabled(true)
                    view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setStyle(3)
                } else {
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setTextStyleDisable(3)
                    view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setEnabled(false)
                    view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setStyle(1)
                    view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setErrorMessage(getString(StringResources.invalid_email_enter_again))
                }
            }
        } else {
            view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setTextStyleDisable(3)
            view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setEnabled(false)
            view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.setStyle(2)
        }
    }

    /**
     * Also disables the confirm button, which stays disabled until the next text change or
     * onResume revalidates. A null message falls back to the generic API error text. The 53 dp
     * offset is converted to pixels for the toast.
     */
    private fun showErrorToast(message: String?) {
        view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setTextStyleDisable(3)
        view?.findViewById<SddsBtnWide>(sddsBtnWideConfirm)?.setEnabled(false)

        context?.let {
            SnackbarToast.create(
                it,
                message ?: it.getString(StringResources.call_api_error),
                DimensionUtils.dpToPxInt(context, 53F)
            )
                .show()
        }
    }
}
