/*
 * Drives an account sign-up screen with two paths: a form registration gated by a slider captcha,
 * and Facebook or Google sign-in. onCreateView inflates the layout once and caches it in rootView,
 * onActivityCreated wires listeners and insets, and onResume builds the two social handlers, whose
 * results come back through onSuccess2 or onFailure. A form registration goes from the register
 * button through hasInvalidInputs and the captcha dialog to signupViewModel.register. The
 * signupViewModel observer then finishes the account, opens the OTP screen or reports the status.
 * The socialType field is shared by every path: it picks the social API type, the error text and
 * the login type stored with a saved session.
 */
package com.garlano.authen.view

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.garlano.authen.R
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsDividerLine
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.SendoTextView
import unnamed.TrackingUtils
import unnamed.BindingInflater
import unnamed.ChatComposeBinding
import unnamed.DeviceInfo2
import unnamed.DimensionUtils
import unnamed.EventBus2
import unnamed.FacebookLoginHandler
import unnamed.GoogleSignInHelper
import unnamed.KeyboardObserver
import unnamed.MainThreadExecutor
import unnamed.MessageCallback2
import unnamed.SharedPrefsManager
import unnamed.SignInHelper
import unnamed.SignupFragmentBinding
import unnamed.SignupViewModel
import unnamed.SnackbarToast
import unnamed.TextFormatter
import unnamed.ToastFactory
import unnamed.TrackingEvents
import unnamed.UserSessionCache

/**
 * Implements MessageCallback2 so the social sign-in handlers can report a signature or an error
 * back here; initSocialLoginHandlers registers the fragment as the callback of both handlers.
 */
class SignupFragment : BaseFragment, MessageCallback2 {
    /**
     * Opened in a web view when the linked range of the terms text is tapped.
     */
    private val termsUrl = "https://www.marketplace.example/quy-che-hoat-dong/"

    /**
     * Size of socialLoginHandlers and the loop bound in onActivityResult; index 0 holds the
     * Facebook handler and index 1 the Google one.
     */
    private val handlerCount: Int = 2
    /**
     * 0 after a register tap, 1 after the Facebook button and 2 after the Google button (see
     * onSocialLoginClick); it is also the value stored under KEY_LOGGED_IN_TYPE when a session is
     * saved.
     */
    private var socialType: Int = 0
    /**
     * Created lazily by initSocialLoginHandlers on the first onResume and kept afterwards, so
     * onActivityResult, onPause and onSocialLoginClick reach no handler until then.
     */
    private var socialLoginHandlers: Array<SignInHelper?>? = null

    /**
     * Phone number to pre-fill, read from the signupPhone argument; empty when the argument is
     * absent.
     */
    private var signupPhone: String = ""
    /**
     * Created on the first valid register tap and reused until onDestroyView clears it; the
     * signupViewModel observer drives its completion, failure report and refresh.
     */
    private var captchaSlider: DialogCaptchaSlider? = null
    /**
     * Kept across view recreation, so onCreateView inflates and initialises only once per fragment
     * instance.
     */
    private var rootView: View? = null
    /**
     * Set to true only right after a fresh inflation, so onActivityCreated pre-fills the phone and
     * disables the register button once, not on every view recreation.
     */
    private var initialFieldsPending: Boolean = false
    /**
     * Built in onCreateView, shown in onSuccess2, and dismissed by both view-model observers
     * whenever a result arrives.
     */
    private var progressDialog: ProgressDialog? = null
    private var signupViewModel: SignupViewModel? = null
    private var socialViewModel: ChatComposeBinding? = null

    constructor()

    companion object Factory {
        // Stores the bundle as the arguments and also copies signupPhone into the field; a null
        // bundle gives a fragment with no arguments and an empty phone.
        fun newInstance(stateBundle: Bundle?): SignupFragment {
            val fragment = SignupFragment()
            stateBundle?.let { bundle ->
                fragment.arguments = bundle
                val phone = bundle.getString("signupPhone", "")
                fragment.signupPhone = phone
            }
            return fragment
        }
    }

    /**
     * Called by a social handler with the signature it obtained. A socialType of 1 (Facebook)
     * sends type 1 and any other value sends 2. The result arrives in the socialViewModel
     * observer, which also dismisses the dialog shown here.
     */
    override fun onSuccess2(signature: String) {
        progressDialog?.show()
        socialViewModel?.loginBySocial(
            signature,
            if (socialType == 1) 1 else 2,
            "", "", 0, null
        )
    }

    /**
     * Tracks a failed social attempt and shows an error toast. The Google message is the default
     * and is replaced only when socialType is 1; the button attribute stays unset when socialType
     * is 0. Without a context, nothing is tracked or shown.
     */
    override fun onFailure(stringError: String) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.content_name = "sign_up_sendo_account"
        trackingEvent.customAttributes["UI_version"] = "1"
        var errorMessage = getString(R.string.error_social_login_google)
        when (socialType) {
            1 -> {
                errorMessage = getString(R.string.error_social_login_facebook)
                trackingEvent.customAttributes["button"] = "facebook"
            }
            2 -> {
                trackingEvent.customAttributes["button"] = "google"
            }
        }
        trackingEvent.customAttributes["status"] = "fail"
        context?.let { ctx ->
            TrackingUtils.getInstance(ctx).trackEvent(trackingEvent, EventBus2.getInstance(ctx))
            ToastFactory.makeToast(ctx, errorMessage, 16).show()
        }
    }

    /**
     * Forwards every activity result to both social handlers, each of which decides whether the
     * request is its own; while the array is still null the loop reaches no handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (index in 0 until handlerCount) {
            socialLoginHandlers?.get(index)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check inside makes repeated resumes reuse the same pair of handlers.
        initSocialLoginHandlers()
        baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.text =
            getString(R.string.signup_account_sendo)
    }

    /**
     * Inflates and initialises only when rootView is null; later calls return the cached view, so
     * the view models, the progress dialog and the argument read run once per instance.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        baseActivity?.setScreenCode(TrackingEvents.ScreenCode.signUp)

        if (rootView == null) {
            rootView = BindingInflater.inflate<SignupFragmentBinding>(
                LayoutInflater.from(activity),
                R.layout.signup_fragment,
                viewGroup,
                false
            ).root

            setNavigationState(26, true)
            // Reads the argument again, so a fragment rebuilt by the system (which keeps its
            // arguments but not its fields) still gets the phone; a missing key gives an empty
            // string.
            arguments?.let { signupPhone = it.getString("signupPhone", "") }
            createProgressDialog()
            setupViewModels()
            initialFieldsPending = true
        }

        return rootView
    }

    /**
     * Runs on every view creation: listeners and the insets handler are attached each time, while
     * the pre-fill block runs only after a fresh inflation.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        setupKeyboardListener()
        setupListeners()
        // Pads the bottom container by the left, right and bottom system insets, with no top
        // padding, then consumes the insets so nested views are not padded a second time.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView().findViewById(R.id.llBottomSignup),
        ) { v: View, insets: WindowInsetsCompat ->
            v.setPadding(
                insets.systemWindowInsetLeft,
                0,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            )
            return@setOnApplyWindowInsetsListener insets.consumeSystemWindowInsets()
        }
        // Requests an insets pass so the listener runs even if insets were dispatched before it
        // was attached.
        ViewCompat.requestApplyInsets(requireView().findViewById(R.id.llBottomSignup))

        // Cleared before use so the block runs once per inflation; the button starts disabled
        // until updateRegisterButton sees enough text.
        if (initialFieldsPending) {
            initialFieldsPending = false
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.setText(signupPhone)

            view?.findViewById<SddsBtnWide>(R.id.sddsBtnWideRegister)?.apply {
                setTextStyleDisable(3)
                isEnabled = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Disconnects only the handler at index 1, the Google helper.
        socialLoginHandlers?.get(1)?.disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the dialog makes the next valid register tap build a fresh one; rootView itself
        // is kept.
        captchaSlider = null
    }

    /**
     * Swaps the two bottom variants as the soft keyboard shows or hides: the with-keyboard variant
     * and the divider are visible while it is up, the other variant otherwise. Both variants carry
     * the same social buttons and terms text, which is why setupListeners wires each of them
     * twice.
     */
    fun setupKeyboardListener() {
        activity?.let {
            KeyboardObserver.observe(
                it,
                object : KeyboardObserver.Listener {
                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            view?.findViewById<SddsDividerLine>(R.id.sddsDividerLineSignup)?.visibility =
                                View.VISIBLE
                            view?.findViewById<View>(R.id.iclBottomSignupViewWithKeyboard)?.visibility =
                                View.VISIBLE
                            view?.findViewById<View>(R.id.iclBottomSignupViewWithoutKeyboard)?.visibility =
                                View.GONE
                        } else {
                            view?.findViewById<SddsDividerLine>(R.id.sddsDividerLineSignup)?.visibility =
                                View.GONE
                            view?.findViewById<View>(R.id.iclBottomSignupViewWithKeyboard)?.visibility =
                                View.GONE
                            view?.findViewById<View>(R.id.iclBottomSignupViewWithoutKeyboard)?.visibility =
                                View.VISIBLE
                        }
                    }
                }
            )
        }
    }

    /**
     * Every lookup goes through view, so calling this before the view exists attaches nothing.
     */
    fun setupListeners() {
        // Register button
        view?.findViewById<SddsBtnWide>(R.id.sddsBtnWideRegister)?.setOnClickListener {
            // hasInvalidInputs returns true when a field fails, so this branch runs only when every
            // check passed.
            if (!hasInvalidInputs()) {
                val trackingEvent = TrackingEvents.TrackingEvent()
                trackingEvent.content_name = "sign_up_sendo_account"
                trackingEvent.customAttributes["UI_version"] = "1"
                trackingEvent.customAttributes["button"] = "sign_up"
                context?.let { ctx ->
                    TrackingUtils.getInstance(ctx).trackEvent(
                        trackingEvent,
                        EventBus2.getInstance(ctx)
                    )
                }
                // Marks the form path, so finishRegistrationAsync stores login type 0.
                socialType = 0
                // One dialog is reused across taps, but its listener is replaced on each tap.
                if (captchaSlider == null) {
                    captchaSlider = DialogCaptchaSlider.newInstance()
                }
                captchaSlider?.setListener(object : DialogCaptchaSlider.CaptchaListener {
                    // Sends the captcha data together with the field texts read at this moment; a
                    // missing field becomes an empty string. The response lands in the
                    // signupViewModel observer.
                    override fun onTokenReady(cData: String) {
                        signupViewModel?.register(
                            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)?.getText() ?: "",
                            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.getText() ?: "",
                            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)?.getText() ?: "",
                            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)?.getText() ?: "",
                            cData
                        )
                    }

                    // Cancelling the captcha sends nothing and leaves the form as it is.
                    override fun onCancel() {}
                })
                // Shows the dialog only when it is not already added, so a second tap while it is
                // open does not add it twice.
                activity?.supportFragmentManager?.let { manager ->
                    if (captchaSlider?.isAdded == false) {
                        captchaSlider?.show(manager, "")
                    }
                }
            }
        }

        // Each of the four field listeners passes its own field, so updateRegisterButton can clear
        // that field's error style and recompute the button on every keystroke.
        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)
            ?.setOnTextChangedListener(object :
                SddsTextfield.TextChangedListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateRegisterButton(requireView().findViewById(R.id.sddsTextFieldName))
                }
            })

        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)
            ?.setOnTextChangedListener(object :
                SddsTextfield.TextChangedListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateRegisterButton(requireView().findViewById(R.id.sddsTextFieldPhone))
                }
            })

        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)
            ?.setOnTextChangedListener(object :
                SddsTextfield.TextChangedListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateRegisterButton(requireView().findViewById(R.id.sddsTextFieldEmail))
                }
            })

        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)
            ?.setOnTextChangedListener(object :
                SddsTextfield.TextChangedListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateRegisterButton(requireView().findViewById(R.id.sddsTextFieldPassword))
                }
            })

        // Index 0 selects the Facebook handler; the same click handler is attached in both bottom
        // variants.
        view?.findViewById<View>(R.id.iclBottomSignupViewWithoutKeyboard)?.apply {
            findViewById<RelativeLayout>(R.id.btn_facebook_auth)?.apply {
                setOnClickListener {
                    onSocialLoginClick(0)
                }
            }
        }

        view?.findViewById<View>(R.id.iclBottomSignupViewWithKeyboard)?.apply {
            findViewById<RelativeLayout>(R.id.btn_facebook_auth)?.apply {
                setOnClickListener {
                    onSocialLoginClick(0)
                }
            }
        }

        // Index 1 selects the Google handler, again in both variants.
        view?.findViewById<View>(R.id.iclBottomSignupViewWithoutKeyboard)?.apply {
            findViewById<RelativeLayout>(R.id.btn_google_auth)?.apply {
                setOnClickListener {
                    onSocialLoginClick(1)
                }
            }
        }

        view?.findViewById<View>(R.id.iclBottomSignupViewWithKeyboard)?.apply {
            findViewById<RelativeLayout>(R.id.btn_google_auth)?.apply {
                setOnClickListener {
                    onSocialLoginClick(1)
                }
            }
        }

        // Terms of service link
        view?.findViewById<View>(R.id.iclBottomSignupViewWithoutKeyboard)?.apply {
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link
            // never fires.
            val stvTerms = findViewById<SendoTextView>(R.id.stvTermOfService)
            stvTerms?.movementMethod = LinkMovementMethod.getInstance()
            stvTerms?.text = buildTermsLinkText(
                requireContext().resources.getString(R.string.term_of_service)
            )
        }

        view?.findViewById<View>(R.id.iclBottomSignupViewWithKeyboard)?.apply {
            val stvTerms = findViewById<SendoTextView>(R.id.stvTermOfService)
            stvTerms?.movementMethod = LinkMovementMethod.getInstance()
            stvTerms?.text = buildTermsLinkText(
                requireContext().resources.getString(R.string.term_of_service)
            )
        }
    }


    /**
     * Turns characters 61 up to, but not including, 79 of the given text into a link that opens
     * termsUrl. The text must have at least 79 characters or setSpan throws. Because
     * updateDrawState is overridden without calling super, only the colour is set and the default
     * underline is not drawn.
     */
    fun buildTermsLinkText(termsMessage: String): SpannableStringBuilder {
        val result = SpannableStringBuilder(termsMessage)
        // the link covers a fixed character range of the terms text
        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as? BaseActivity)?.getNavigator()?.openWebView(requireContext(), termsUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_link
                )
            }
        }, 61, 79, 0)
        return result
    }

    /**
     * Indeterminate, so it shows a spinner with the sign-up message instead of a progress amount.
     */
    fun createProgressDialog() {
        progressDialog = ProgressDialog(context).apply {
            setMessage(getString(R.string.signup_progress))
            isIndeterminate = true
        }
    }

    /**
     * Returns true when any field fails. Style 1
     * is applied together with an error message; passing fields get style 3, or 5 for the
     * password.
     */
    fun hasInvalidInputs(): Boolean {
        // Every field is checked even after a failure, so all failing fields show their messages
        // at once. Name must be non-empty. Phone and email are format-checked only when non-empty,
        // so leaving either blank passes here. The result also sets the register button state.
        var hasError = false

        // Name validation
        if (view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)?.getText()?.isNotEmpty() == true) {
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)?.setStyle(3)
        } else {
            hasError = true
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)?.setStyle(1)
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)
                ?.setErrorMessage(getString(R.string.invalid_name_enter_again))
        }

        // Phone validation
        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.getText()?.let { phone ->
            if (phone.isNotEmpty()) {
                // Format rules live in TextFormatter.isValidPhone; a non-matching number marks the
                // field as failed.
                if (TextFormatter.isValidPhone(view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.getText())) {
                    view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.setStyle(3)
                } else {
                    hasError = true
                    view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.setStyle(1)
                    view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)
                        ?.setErrorMessage(getString(R.string.invalid_phone_enter_again))
                }
            }
        }

        // Email validation
        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)?.getText()?.let { email ->
            if (email.isNotEmpty()) {
                if (TextFormatter.isValidEmail(view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)?.getText())) {
                    view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)?.setStyle(3)
                } else {
                    hasError = true
                    view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)?.setStyle(1)
                    view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)
                        ?.setErrorMessage(getString(R.string.invalid_email_enter_again))
                }
            }
        }

        // Password validation
        val hasValidPassword =
            (view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)?.getText()?.length ?: 0) > 7
        // Length must exceed 7: "abcdefg" (7 characters) fails, "abcdefgh" (8) passes, and a
        // missing field counts as length 0.
        if (hasValidPassword) {
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)?.setStyle(5)
        } else {
            hasError = true
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)?.setStyle(1)
            view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)
                ?.setErrorMessage(getString(R.string.password_need_at_least_8_character))
        }

        // Final button state
        view?.findViewById<SddsBtnWide>(R.id.sddsBtnWideRegister)?.isEnabled = !hasError
        // Keeps the button enabled only when no check failed.
        view?.findViewById<SddsBtnWide>(R.id.sddsBtnWideRegister)
            ?.setTextStyleDisable(if (hasError) 3 else 1)

        return hasError
    }

    /**
     * Maps the handler index to socialType: 0 becomes 1 (Facebook) and any other index becomes 2
     * (Google). The result returns through onSuccess2 or onFailure, which read socialType, so it
     * is set before signIn. If the handlers do not exist yet, only the tracking event is sent.
     */
    fun onSocialLoginClick(loginType: Int) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.content_name = "sign_up_sendo_account"

        trackingEvent.customAttributes["UI_version"] = "1"

        trackingEvent.customAttributes["button"] = if (loginType == 0) "facebook" else "google"

        context?.let {
            TrackingUtils.getInstance(it).trackEvent(
                trackingEvent,
                EventBus2.getInstance(it)
            )
        }

        socialType = if (loginType != 0) 2 else 1

        socialLoginHandlers?.get(loginType)?.signIn()
    }

    /**
     * Both observers use the fragment itself as lifecycle owner and dismiss the progress dialog
     * before looking at the result.
     */
    fun setupViewModels() {
        signupViewModel = ViewModelProviders.of(this, SignupViewModel.Factory(UserService.instance))
            .get(SignupViewModel::class.java)
        signupViewModel?.data?.observe(this) { data ->
            progressDialog?.dismiss()
            // Any value that is not a UserLoginV2, including null, is reported as a generic API
            // error.
            if (data !is UserLoginV2) {
                showToast(context?.getString(R.string.call_api_error))
            } else {
                // Status 0 completes the captcha first and acts on the result only from the
                // captcha's success callback.
                when (data.status?.code) {
                    0 -> {
                        captchaSlider?.completeCaptcha(
                            "sign_up_sendo_account",
                            object : DialogCaptchaSlider.SuccessAction {
                                override fun onSuccess() {
                                    // A non-empty token means the account can log in right away;
                                    // the session built from the response goes to
                                    // finishRegistrationAsync.
                                    if (data.result?.data?.token?.isNotEmpty() == true) {
                                        // a token is present, so the account is ready to use
                                        val session = UserSessionCache.updateFromLogin(data)
                                        finishRegistrationAsync(session)
                                    } else {
                                        // no token yet: continue with OTP verification
                                        Bundle().apply {
                                            // The OTP screen receives the phone as username, plus
                                            // the email, password and full name, all read from the
                                            // fields when the captcha completes.
                                            putBoolean("is_sign_up", true)
                                            putString(
                                                "username",
                                                view?.findViewById<SddsTextfield>(
                                                    R.id.sddsTextFieldPhone
                                                )?.getText()
                                            )
                                            putString(
                                                "signupEmail",
                                                view?.findViewById<SddsTextfield>(
                                                    R.id.sddsTextFieldEmail
                                                )?.getText()
                                            )
                                            putString(
                                                "signupPassword",
                                                view?.findViewById<SddsTextfield>(
                                                    R.id.sddsTextFieldPassword
                                                )?.getText()
                                            )
                                            putString(
                                                "signupFullname",
                                                view?.findViewById<SddsTextfield>(
                                                    R.id.sddsTextFieldName
                                                )?.getText()
                                            )
                                            baseActivity?.navigator?.openOtpScreen(
                                                baseActivity,
                                                this
                                            )
                                        }
                                    }
                                }
                            })
                    }
                    // These three codes also complete the captcha, but then only show the server's
                    // message.
                    1000005, 1002002, 1000013 -> {
                        captchaSlider?.completeCaptcha(
                            "sign_up_sendo_account",
                            object : DialogCaptchaSlider.SuccessAction {
                                override fun onSuccess() {
                                    showToast(data.status?.message)
                                }
                            })
                    }
                    // These codes report a captcha failure and ask for a new one: the captcha is
                    // refreshed while the dialog is added (or when it is null, where the safe call
                    // does nothing), otherwise the dialog is shown again.
                    2000001, 2000004 -> {
                        captchaSlider?.reportFailure("sign_up_sendo_account")
                        activity?.supportFragmentManager?.apply {
                            if (captchaSlider?.isAdded != false) captchaSlider?.refreshCaptcha()
                            else captchaSlider?.show(this, "")
                        }
                        showToast(data.status?.message)
                    }
                    // Reports the captcha failure but leaves the dialog open.
                    2000003 -> {
                        captchaSlider?.reportFailure("sign_up_sendo_account")
                        showToast(data.status?.message)
                    }
                    else -> {
                        showToast(data.status?.message)
                        // Dismisses the captcha only for codes outside 2000001..2000999; a null
                        // code is not in the range, so it also dismisses. Example: 2000500 keeps
                        // the dialog, 1000001 closes it.
                        if (data.status?.code !in (2000001..2000999)) {
                            captchaSlider?.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }

        // The factory is built only when a context is present.
        socialViewModel = ViewModelProviders.of(this, context?.let { ChatComposeBinding.Factory(it) })
            .get(ChatComposeBinding::class.java)
        socialViewModel?.result?.observe(
            this
        ) { result ->
            progressDialog?.dismiss()
            if (result !is UserLoginV2) {
                showToast(context?.getString(R.string.call_api_error))
            } else {
                when (result.status?.code) {
                    // The login type, the session, the tracker user and the broadcast are all
                    // handled before the activity is finished.
                    0 -> {
                        // remember the login type
                        SharedPrefsManager.getInstance()
                            .putInt(
                                "KEY_LOGGED_IN_TYPE",
                                socialType
                            )
                        // save login user
                        val session = UserSessionCache.updateFromLogin(result)
                        UserSessionCache.replaceUserInfo(session)
                        UserSessionCache.saveUserInfoAsync(session)

                        // update the tracker's user
                        session?.let {
                            // Runs only when updateFromLogin returned a session.
                            TrackingUtils.getInstance(requireActivity()).setUserInfo(it, socialType)
                        }
                        // send broadcast notify login by social successful
                        // call finish when all action done
                        Intent().apply {
                            action = "com.garlano.login.success"
                            // Limits the broadcast to receivers in the package given by
                            // DeviceInfo2.getPackagePrefix().
                            `package` = DeviceInfo2.getPackagePrefix()
                            activity?.sendBroadcast(this)
                        }
                        activity?.finish()
                    }
                    else -> showToast(result.status?.message)
                }
            }
        }
    }

    /**
     * Posts its work to the main thread through MainThreadExecutor. Success needs a session with a
     * non-empty accessToken; otherwise only a register_failed snackbar is shown and the activity
     * stays open. The stored login type is socialType, which the register tap set to 0 unless a
     * social button was tapped after it.
     */
    private fun finishRegistrationAsync(session: UserInfo?) {
        MainThreadExecutor.runOnMainThread {
            // Hides the activity's loading indicator only while the activity is alive.
            if (isActivityAlive(baseActivity)) {
                baseActivity?.hideLoading()
            }

            if (session != null && session.accessToken?.isNotEmpty() == true) {
                val trackingEvent = TrackingEvents.TrackingEvent().apply {
                    key = TrackingEvents.Signup.key_signup
                    content_name = TrackingEvents.Signup.content_name_signup_otp_email
                }
                TrackingUtils.getInstance(requireContext())
                    .trackEventAsync(trackingEvent)
                // The email typed in the form replaces the one in the session; a missing field
                // gives an empty string.
                session.email = view?.findViewById<SddsTextfield>(
                    R.id.sddsTextFieldEmail
                )?.getText() ?: ""

                UserSessionCache.replaceUserInfo(session)
                UserSessionCache.saveUserInfoAsync(session)

                SharedPrefsManager.getInstance().putInt(
                    "KEY_LOGGED_IN_TYPE",
                    socialType
                )

                // update the tracker's user
                TrackingUtils.getInstance(requireActivity()).setUserInfo(session, socialType)
                // send broadcast notify
                // call finish when all action done
                Intent().apply {
                    // The extras tell receivers that the sign-up came from the email form and
                    // succeeded.
                    action = "com.garlano.register.success"
                    putExtra("signupFrom", "email")
                    putExtra("success", "success")
                    `package` = DeviceInfo2.getPackagePrefix()
                    activity?.sendBroadcast(this)
                }
                activity?.finish()
            } else {
                view?.let {
                    Snackbar.make(
                        it,
                        R.string.register_failed,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * A null message falls back to the generic API error text, and the snackbar is offset by 53 dp
     * converted to pixels; without a context nothing is shown.
     */
    fun showToast(msg: String?) {
        context?.let {
            SnackbarToast.create(
                it,
                msg ?: (context?.getString(R.string.call_api_error)).toString(),
                DimensionUtils.dpToPxInt(getContext(), 53f)
            ).show()
        }
    }

    /**
     * The host activity must be a BaseUIActivity, since both casts throw otherwise. The pair is
     * created only once, and the fragment becomes the callback of both.
     */
    fun initSocialLoginHandlers() {
        if (socialLoginHandlers == null) {
            val handlers = arrayOfNulls<SignInHelper>(handlerCount)
            socialLoginHandlers = handlers
            handlers[0] = FacebookLoginHandler(activity as BaseUIActivity)
            handlers[1] = GoogleSignInHelper(
                activity as BaseUIActivity
            )
            handlers[0]?.callback = this@SignupFragment
            handlers[1]?.callback = this@SignupFragment
        }
    }

    /**
     * Only records a tracking event for the back button; it does no navigation.
     */
    fun onBackClick() {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.content_name = "sign_up_sendo_account"

        trackingEvent.customAttributes["UI_version"] = "1"

        trackingEvent.customAttributes["button"] = "back"

        context?.let {
            TrackingUtils.getInstance(it).trackEvent(
                trackingEvent,
                EventBus2.getInstance(it)
            )
        }
    }

    fun updateRegisterButton(sddsTextfield: SddsTextfield) {
        if (sddsTextfield.getStyle() == 1) {
            sddsTextfield.setStyle(
                if (sddsTextfield == view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)) 5
                else 3)
        }

        val hasName = view?.findViewById<SddsTextfield>(R.id.sddsTextFieldName)
            ?.getText()?.isNotEmpty() == true
        // Each flag includes the previous one, so hasPassword is true only when all three
        // conditions hold.
        val hasPhoneOrEmail = hasName && (
                view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPhone)?.getText()?.isNotEmpty() == true ||
                        view?.findViewById<SddsTextfield>(R.id.sddsTextFieldEmail)?.getText()?.isNotEmpty() == true
                )
        val hasPassword = hasPhoneOrEmail && view?.findViewById<SddsTextfield>(R.id.sddsTextFieldPassword)?.getText()?.isNotEmpty() == true

        view?.findViewById<SddsBtnWide>(R.id.sddsBtnWideRegister)?.apply {
            if (hasPassword) {
                setTextStyleDefault(1)
                isEnabled = true
            } else {
                setTextStyleDisable(3)
                isEnabled = false
            }
        }
    }

}
