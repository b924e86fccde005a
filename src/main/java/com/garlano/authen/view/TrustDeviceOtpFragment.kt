/*
 * Drives a six-box one-time-code screen that completes a login by OTP and can request a new code
 * behind a slider captcha. Launch arguments supply the username, notice text, delivery channel and
 * a login token, which are sent with every view-model request. Typing moves focus forward box by
 * box, and a filled sixth box triggers loginWithOtp. The two LiveData results, login and code
 * request, come back through onLoginResult and onTrustOtpRequested. The flags userRequested and
 * otpSent decide which channel the next request uses and how the back button and notice are drawn,
 * and startResendTimer redraws both after every successful request.
 */
package com.garlano.authen.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestTrustOtpRes
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.ui.base.BaseFragment
import kotlinx.android.synthetic.main.otp_trust_device_fragment.*
import unnamed.DeviceInfo2
import unnamed.DrawableResources
import unnamed.KeyboardHelper
import unnamed.LayoutRes3
import unnamed.LoginViewModel2
import unnamed.MainThreadExecutor
import unnamed.SharedPrefsManager
import unnamed.StringResources
import unnamed.UserSessionCache

class TrustDeviceOtpFragment : BaseFragment() {

    private var rootView: View? = null
    private var userInfo: UserInfo? = null
    private var captchaSlider: DialogCaptchaSlider? = null
    private var loginViewModel: LoginViewModel2? = null
    /**
     * Concatenation of the six box texts, rebuilt each time the sixth box completes the code; with
     * one digit per box, 1,2,3,4,5,6 gives "123456".
     */
    private var otpCode = ""
    private var timer: CountDownTimer? = null
    private var message = ""
    private var sendType = ""
    private var username = ""
    private var sendTo = ""
    /**
     * Written to shared preferences under KEY_LOGGED_IN_TYPE on a successful login; the shown code
     * never changes it from -1.
     */
    private var loggedInType = -1
    /**
     * True while the captcha flow was started from the resend link, false when started from the
     * back button; read in onTokenReady and onTrustOtpRequested.
     */
    private var userRequested = false
    /**
     * Set once a request from the back-button path succeeds; from then on resends go by "phone",
     * the back button edits the phone number and the notice names sendTo.
     */
    private var otpSent = false
    /**
     * Passed unchanged to every requestTrustOtp and loginWithOtp call.
     */
    private var loginToken = ""

    companion object Factory {
        /**
         * Copies the four string arguments into fields and also keeps the bundle as arguments, so
         * onViewCreated can read them again after the framework recreates the fragment. A null
         * bundle gives a fragment whose strings all stay empty.
         */
        fun create(data: Bundle?): TrustDeviceOtpFragment {
            val trustDeviceOtpFragment = TrustDeviceOtpFragment()
            if (data == null) return trustDeviceOtpFragment

            trustDeviceOtpFragment.arguments = data
            trustDeviceOtpFragment.username = data.getString("username", "")
            trustDeviceOtpFragment.message = data.getString("message", "")
            trustDeviceOtpFragment.sendType = data.getString("send_type", "")
            trustDeviceOtpFragment.loginToken = data.getString("login_token", "")

            return trustDeviceOtpFragment
        }
    }

    /**
     * Inflates the layout and sets the toolbar title; the view is kept in rootView and returned
     * non-null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(LayoutRes3.otp_trust_device_fragment, container, false)
        setNavigationState(4, true)
        setToolbarLabel(getString(StringResources.verify_phone_title))
        return rootView!!
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar is shown again after returning from another screen.
        baseActivity?.toggleAppBarVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-reading arguments here restores the fields when the fragment was rebuilt without
        // going through create; missing keys fall back to empty strings.
        arguments?.let {
            username = it.getString("username", "")
            message = it.getString("message", "")
            sendType = it.getString("send_type", "")
            loginToken = it.getString("login_token", "")
        }
        userInfo = UserSessionCache.loadUserInfo()
        // Starting the countdown also enables the first box and draws the back button and notice,
        // so views must exist, which they do in onViewCreated.
        startResendTimer()
        observeViewModel()
        // Listeners are attached after observeViewModel so loginViewModel is set before the sixth
        // box can submit a code.
        setupOtpInputListeners()
    }

    /**
     * Called when user clicks resend OTP button.
     * Shows the captcha before a new OTP is requested.
     */
    private fun onResendClick(view: View) {
        // Marks the captcha result as a resend, so onTokenReady keeps the current channel instead
        // of switching.
        userRequested = true
        KeyboardHelper.hideKeyboardIfAttached(sddsOtpNumberInput1, activity)
        getCaptchaToken()
    }

    /**
     * Shows the captcha to receive the OTP another way,
     * or goes back to edit the phone number when the OTP was sent by phone.
     */
    private fun onBackClick(view: View) {
        // Same condition as setupBackButton: while the code was not sent by phone, the button asks
        // for a captcha and a code by phone; otherwise it broadcasts the edit-phone action within
        // the app package and closes the activity.
        if (sendType != "phone" && !otpSent) {
            userRequested = false
            KeyboardHelper.hideKeyboardIfAttached(sddsOtpNumberInput1, activity)
            getCaptchaToken()
        } else {
            val i = Intent()
            i.action = "com.garlano.edit.phone.otp"
            i.setPackage(DeviceInfo2.getPackagePrefix())
            activity?.sendBroadcast(i)
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        // Stops ticks that would otherwise keep writing to the resend text after the view is gone.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun removeOtpFragment() {
        KeyboardHelper.hideKeyboardIfAttached(sddsOtpNumberInput1, activity)
    }


    /**
     * Handles the login LiveData value. Status 0 with a non-empty device token clears and rebuilds
     * the session cache and continues to navigation; 0 without a token only shows the server
     * message. 1002006 and 1004011 lock the boxes, differing in whether the resend link stays; any
     * other code flashes a warning and clears the boxes after two seconds. A value that is not
     * UserLoginV2 shows the generic API error.
     */
    private fun onLoginResult(result: Any?) {
        if (result is UserLoginV2) {
            val errorCode = result.status?.code
            when (errorCode) {
                0 -> {
                    // Get result object from response.
                    val hasDeviceToken = result.result?.metaData?.token?.isNotEmpty() == true
                    if (hasDeviceToken) {
                        removeOtpFragment()
                        // The cache is cleared before updateFromLogin, so no field from an earlier
                        // session survives into the new UserInfo.
                        UserSessionCache.clear()
                        val info = UserSessionCache.updateFromLogin(result)
                        navigateAfterLogin(info)
                    } else {
                        showWarningText(result.status?.message)
                    }
                }
                1002006 -> {
                    // The message is wrapped in a red font tag and rendered as HTML; true keeps
                    // the resend link visible.
                    showDisabledOtp("<font color=red>" + result.status?.message + "</font>", true)
                }
                1004011 -> {
                    // false hides the resend link, leaving no way to ask for another code from
                    // this screen.
                    showDisabledOtp("<font color=red>" + result.status?.message + "</font>", false)
                }
                else -> {
                    showWarning("<font color=red>" + result.status?.message + "</font>", true)
                }
            }
        } else {
            showWarningText(requireActivity().resources.getString(StringResources.call_api_error))
        }
    }

    /**
     * Handles the code-request LiveData. On status 0 a request from the back path flips otpSent
     * and records sendTo, and every success restarts the countdown, which also redraws the back
     * button and notice to match the new flags.
     */
    private fun onTrustOtpRequested(resResources: Any?) {
        if (resResources is RequestTrustOtpRes) {
            when(resResources.status?.code) {
                0 -> {
                    if (!userRequested) {
                        otpSent = true
                        sendTo = resResources.result?.data?.sendTo ?: ""
                    }
                    startResendTimer()
                }
                else -> {
                    // A failed request shows the server message and, because true is passed,
                    // clears the boxes two seconds later.
                    showWarning("<font color=red>" + resResources.status?.message + "</font>", true)
                }
            }
        } else {
            showWarningText(requireActivity().resources.getString(StringResources.call_api_error))
        }
    }

    /**
     * Locks the entry: hides the keyboard, shows msg as HTML (null becomes empty) and gives all
     * six boxes the disabled style.
     */
    fun showDisabledOtp(msg: String?, isCreateNew: Boolean) {
        KeyboardHelper.hideKeyboardIfAttached(sddsOtpNumberInput1, activity)
        stvOtpWarning?.let {
            it.text = HtmlCompat.fromHtml(msg ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        sddsOtpNumberInput1?.let{
            it.setDisableBackgroundAndText()
        }
        sddsOtpNumberInput2?.let{
            it.setDisableBackgroundAndText()
        }
        sddsOtpNumberInput3?.let{
            it.setDisableBackgroundAndText()
        }
        sddsOtpNumberInput4?.let{
            it.setDisableBackgroundAndText()
        }
        sddsOtpNumberInput5?.let{
            it.setDisableBackgroundAndText()
        }
        sddsOtpNumberInput6?.let{
            it.setDisableBackgroundAndText()
        }
        // Ẩn nút yêu cầu OTP mới.
        if (!isCreateNew){
            stvResendTime?.let {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the captcha dialog the first time; if it is already added, only a new challenge is
     * loaded, so two copies are never shown.
     */
    private fun getCaptchaToken(){
        activity?.let {
            val fm = it.supportFragmentManager
            fm?.let {
                if (!captchaDialog().isAdded) captchaDialog().show(fm, "")
                else captchaDialog().refreshCaptcha()
            }
        }
    }

    /**
     * Lazily builds one dialog and attaches the listener once; later calls return the same
     * instance.
     */
    fun captchaDialog(): DialogCaptchaSlider {
        if (captchaSlider == null) {
            captchaSlider = DialogCaptchaSlider.getInstance()
            captchaSlider?.setListener(object : DialogCaptchaSlider.CaptchaListener {
                override fun onTokenReady(cData: String) {
                    // A resend keeps the original sendType until a code has gone out by phone,
                    // after which "phone" is used; the back-button path always asks for "phone"
                    // and clears the boxes first.
                    if (userRequested){
                        if (otpSent)loginViewModel?.requestTrustOtp(
                            username, "phone",
                            cData, loginToken)
                        else
                            loginViewModel?.requestTrustOtp(username, sendType,
                                cData, loginToken)
                    } else {
                        resetOtpInputs()
                        loginViewModel?.requestTrustOtp(
                            username, "phone",
                            cData, loginToken)
                    }
                    // Dismissed with state loss allowed so the call does not fail if the token
                    // arrives after the activity saved its state.
                    captchaDialog().dismissAllowingStateLoss()
                }

                override fun onDismissed() {
                }
            })
        }
        return captchaSlider ?: DialogCaptchaSlider.getInstance()
    }

    /**
     * Shows msg as HTML and gives all six boxes the warning style; with isRequestOtp true the
     * boxes are cleared and re-enabled two seconds later.
     */
    private fun showWarning(msg: String?, isRequestOtp: Boolean) {
        stvOtpWarning?.let {
            it.text = HtmlCompat.fromHtml(msg ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        sddsOtpNumberInput1?.let{
            it.setWarningBackgroundAndText()
        }
        sddsOtpNumberInput2?.let{
            it.setWarningBackgroundAndText()
        }
        sddsOtpNumberInput3?.let{
            it.setWarningBackgroundAndText()
        }
        sddsOtpNumberInput4?.let{
            it.setWarningBackgroundAndText()
        }
        sddsOtpNumberInput5?.let{
            it.setWarningBackgroundAndText()
        }
        sddsOtpNumberInput6?.let{
            it.setWarningBackgroundAndText()
        }
        if (isRequestOtp) {
            // The delayed reset can run after the view is destroyed; resetOtpInputs skips the work
            // when context is null.
            Handler().postDelayed({
                resetOtpInputs()
            },2000)
        }
    }

    /**
     * Each of boxes 1 to 5 enables the next box when its text changes, and box 1 also clears the
     * warning; each delete key clears its own box and re-enables the one before, so the cursor
     * walks backwards. The resend link is wired here too.
     */
    private fun setupOtpInputListeners() {
        sddsOtpNumberInput1?.setIOnClick(
        object : SddsOtpAccountNumberInput.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                stvOtpWarning?.let {
                    it.text = ""
                }
                sddsOtpNumberInput2?.let{
                    it.enableInput()
                }
            }
        })

        sddsOtpNumberInput2?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sddsOtpNumberInput3?.let{
                    it.enableInput()
                }
            }
        })

        sddsOtpNumberInput3?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sddsOtpNumberInput4?.let{
                    it.enableInput()
                }
            }
        })

        sddsOtpNumberInput4?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sddsOtpNumberInput5?.let{
                    it.enableInput()
                }
            }
        })

        sddsOtpNumberInput5?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sddsOtpNumberInput6?.let{
                    it.enableInput()
                }
            }
        })

        sddsOtpNumberInput6?.setIOnClick(
            object : SddsOtpAccountNumberInput.TextChangeListener {
            // Only the sixth box triggers submission, and only when all six boxes are non-empty, so
            // login is attempted at most when the last digit changes with all others filled.
            // Clearing box 6 with delete also reaches this listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sddsOtpNumberInput1?.let { it1 ->
                    if (it1.getText().isNotEmpty() == true) {
                        sddsOtpNumberInput2?.let { it2 ->
                            if (it2.getText().isNotEmpty() == true) {
                                sddsOtpNumberInput3?.let { it3 ->
                                    if (it3.getText().isNotEmpty() == true) {
                                        sddsOtpNumberInput4?.let { it4 ->
                                            if (it4.getText().isNotEmpty() == true) {
                                                sddsOtpNumberInput5?.let { it5 ->
                                                    if (it5.getText().isNotEmpty() == true && sddsOtpNumberInput6?.getText()?.isNotEmpty() == true) {
                                                        // The null-safe getText calls are already known
                                                        // non-empty here, so the six digits join in box
                                                        // order.
                                                        otpCode = "" + sddsOtpNumberInput1?.getText() +
                                                                sddsOtpNumberInput2?.getText() +
                                                                sddsOtpNumberInput3?.getText() +
                                                                sddsOtpNumberInput4?.getText() +
                                                                sddsOtpNumberInput5?.getText() +
                                                                sddsOtpNumberInput6?.getText()
                                                        loginViewModel?.loginWithOtp(username, otpCode, loginToken)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        sddsOtpNumberInput1?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener{
            override fun onKey(keyCode: Int?) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Box 1 has no earlier box, so delete only clears it.
                    sddsOtpNumberInput1?.setText("")
                }
            }
        })

        sddsOtpNumberInput2?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener{
            override fun onKey(keyCode: Int?) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    sddsOtpNumberInput2?.setText("")
                    sddsOtpNumberInput1?.enableInput()
                }
            }
        })

        sddsOtpNumberInput3?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener{
            override fun onKey(keyCode: Int?) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    sddsOtpNumberInput3?.setText("")
                    sddsOtpNumberInput2?.enableInput()
                }
            }
        })

        sddsOtpNumberInput4?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener{
            override fun onKey(keyCode: Int?) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    sddsOtpNumberInput4?.setText("")
                    sddsOtpNumberInput3?.enableInput()
                }
            }
        })

        sddsOtpNumberInput5?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener{
            override fun onKey(keyCode: Int?) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    sddsOtpNumberInput5?.setText("")
                    sddsOtpNumberInput4?.enableInput()
                }
            }
        })

        sddsOtpNumberInput6?.setIOnKeyListener(object : SddsOtpAccountNumberInput.KeyEventListener{
            override fun onKey(keyCode: Int?) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    sddsOtpNumberInput6?.setText("")
                    sddsOtpNumberInput5?.enableInput()
                }
            }
        })

        // The link is disabled during the countdown by startResendTimer, so clicks only get
        // through after onFinish.
        stvResendTime?.setOnClickListener {
            onResendClick(it)
        }
    }

    private fun navigateAfterLogin(info: UserInfo?, channel: String = "otp") {
        // Posted to the UI thread so onLoginSuccess can touch views and the activity; the channel
        // parameter is not read.
        MainThreadExecutor.postAsyncUI{
            onLoginSuccess(info)
        }
    }

    /**
     * Hides the loading indicator only while the activity is alive. With a non-empty access token
     * it stamps the username, replaces and saves the session, stores the login type, broadcasts
     * the OTP-success action within the app package and finishes the activity; a null or empty
     * token only shows a snackbar.
     */
    private fun onLoginSuccess(userInfo: UserInfo?) {
        if (isActivityAlive(baseActivity)) baseActivity?.hideLoading()
        if (userInfo?.accessToken != null && userInfo.accessToken!!.isNotEmpty()) {
            userInfo.strLogin = username
            UserSessionCache.replaceUserInfo(userInfo)
            UserSessionCache.saveUserInfoAsync(userInfo)
            SharedPrefsManager.getInstance().putInt("KEY_LOGGED_IN_TYPE", loggedInType)
            val i = Intent()
            i.action = "com.garlano.login.by.otp.success"
            i.setPackage(DeviceInfo2.getPackagePrefix())
            activity?.sendBroadcast(i)
            activity?.finish()
        } else {
            view?.let { Snackbar.make(it, StringResources.login_not_success, Snackbar.LENGTH_SHORT).show() }
        }
    }

    /**
     * Sets only the warning text, leaving the box styles and contents as they are; null becomes
     * empty.
     */
    fun showWarningText(msg: String?) {
        stvOtpWarning?.let {
            it.text = HtmlCompat.fromHtml(msg ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * After a code was sent by phone the notice shows a fixed text with sendTo; before that it
     * shows the HTML message from the arguments. Both branches use style 1 and an empty close
     * action, and the close icon is hidden either way.
     */
    private fun updateDeviceNotice() {
        if (otpSent) {
            stvDeviceNotice?.setTextHtml(HtmlCompat.fromHtml("Mã đã được gửi đến SĐT $sendTo", 0))
            stvDeviceNotice?.setStyle(1)
            stvDeviceNotice?.setOnClose{}
        } else {
            stvDeviceNotice?.setTextHtml(HtmlCompat.fromHtml(message, 0))
            stvDeviceNotice?.setStyle(1)
            stvDeviceNotice?.setOnClose{}
        }

        stvDeviceNotice?.setHideIconClose(true)
    }

    /**
     * The two branches match onBackClick: before a phone code, a try-another-way row and labels;
     * afterwards the row is hidden and the button offers to correct the phone number.
     */
    private fun setupBackButton() {
        if (sendType != "phone" && !otpSent) {
            llTryOTP.visibility = View.VISIBLE
            stvNoAccount.text = requireContext().resources.getString(StringResources.cant_receive_otp)
            btnBackOTPScreen.text = requireContext().resources.getString(StringResources.try_with_another_way)
        }
        else {
            llTryOTP.visibility = View.GONE
            stvNoAccount.text = requireContext().resources.getString(StringResources.wrong_phone_number)
            btnBackOTPScreen.text = requireContext().resources.getString(StringResources.correct)
        }
        btnBackOTPScreen?.setOnClickListener(this::onBackClick)
    }

    /**
     * Restarts a 60 second countdown with 1 second ticks, clears the warning and enables the first
     * box with the focus background. The previous timer is cancelled first, so repeated calls
     * never leave two timers writing to the resend text. It ends by redrawing the back button and
     * notice so they follow the current otpSent value.
     */
    private fun startResendTimer() {
        stvOtpWarning?.let {
            it.text = ""
        }
        sddsOtpNumberInput1?.let{
            it.enableInput()
            it.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_focus)
        }
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            // Shows whole seconds left by integer division, e.g. 59 400 ms gives "59"; with no
            // context the text becomes empty.
            override fun onTick(leftTimeInMilliseconds: Long) {
                stvResendTime?.let {
                    it.text = HtmlCompat.fromHtml(context?.getString(
                        StringResources.otp_resend_with_time,(leftTimeInMilliseconds/1000).toString()
                    ) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            // Only the end of the countdown re-enables the resend link, and the text changes to
            // the version without a time.
            override fun onFinish() {
                stvResendTime?.let {
                    it.text = HtmlCompat.fromHtml(context?.getString(
                        StringResources.otp_resend_without_time
                    ) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                stvResendTime?.isEnabled = true
            }
        }.also { it.cancel() }
        timer?.start()
        // Disabled right after start, so a resend cannot be sent until onFinish.
        stvResendTime?.isEnabled = false
        setupBackButton()
        updateDeviceNotice()
    }

    private fun observeViewModel() {
        // The view model is scoped to this fragment and built with UserService.instance through
        // the factory.
        loginViewModel = ViewModelProviders.of(
                this,
                LoginViewModel2.LoginViewModelFactory(UserService.instance))
                        .get(LoginViewModel2::class.java)
        // Observing with viewLifecycleOwner removes the observers with the view, so a rebuilt view
        // does not receive each result twice.
        loginViewModel?.loginResult?.observe(viewLifecycleOwner) {
            onLoginResult(it)
        }
        loginViewModel?.trustOtpResult?.observe(viewLifecycleOwner) {
            onTrustOtpRequested(it)
        }
    }

    /**
     * Enables box 1, gives boxes 2 to 6 the default background and empties all six; with no
     * context, as after the fragment is detached, nothing is touched.
     */
    private fun resetOtpInputs() {
        if (context != null) {
            sddsOtpNumberInput1?.let { it.enableInput() }
            sddsOtpNumberInput2?.let { it.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default) }
            sddsOtpNumberInput3?.let { it.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default) }
            sddsOtpNumberInput4?.let { it.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default) }
            sddsOtpNumberInput5?.let { it.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default) }
            sddsOtpNumberInput6?.let { it.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default) }
            sddsOtpNumberInput1?.setText("")
            sddsOtpNumberInput2?.setText("")
            sddsOtpNumberInput3?.setText("")
            sddsOtpNumberInput4?.setText("")
            sddsOtpNumberInput5?.setText("")
            sddsOtpNumberInput6?.setText("")
        }
    }
}
