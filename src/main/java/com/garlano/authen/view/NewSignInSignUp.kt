/*
 * Hosts several sign-in and sign-up screens in one activity and picks the screen from the
 * "from_page" extra: password entry, phone verification (plain or for a linked account), or
 * new-user profile entry. onCreate reads the extras and registers one broadcast receiver.
 * onAttachedToWindow inflates the chosen layout into the base container, then runs setupViews,
 * setClickListeners and observeViewModels in that order. Clicks start view-model requests, and
 * many of them wait for a slider-captcha token; the token callback picks the next request from the
 * fromPage, forgot, phoneOtpPending, otpRequested and isNewSocialAccount flags. Each LiveData
 * result goes to a handler that branches on the status code. The handler either moves on through
 * the navigator, asks for another captcha, or writes an error into whichever binding exists. A
 * completed login ends in loginSuccess, which caches the user, sends a broadcast and finishes the
 * activity.
 */
package com.garlano.authen.view

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.CheckPhoneNumberResponse
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup
import com.garlano.sdds_component.sddsComponent.SddsRadioItem
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseStartActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import unnamed.AnalyticsHub
import unnamed.AnimationResources
import unnamed.DeviceInfo2 as AppContext
import unnamed.BindingInflater
import unnamed.ChatComposeBinding
import unnamed.ColorResources2
import unnamed.DateUtils as DateFormatter
import unnamed.DrawableResources
import unnamed.KeyboardHelper
import unnamed.LayoutRes3
import unnamed.LoginBindingBase
import unnamed.MessageCallback2
import unnamed.OtpViewModel1
import unnamed.SharedPrefsManager
import unnamed.StringResources
import unnamed.StringUtils3
import unnamed.ThreadUtils2
import unnamed.ToastFactory
import unnamed.TrackingEvents
import unnamed.StyleResources as TypographyResources
import unnamed.UserInputBinding
import unnamed.UserSessionCache
import unnamed.VerifyPhoneBinding
import unnamed.ViewIds12

class NewSignInSignUp : BaseStartActivity(), View.OnClickListener, MessageCallback2 {
    companion object

    /**
     * The same tag is used to show the picker and to find it again in onResume, so the two must
     * stay equal.
     */
    private val datePickerTag = "Datepickerdialog"
    /**
     * Whichever of the three bindings is non-null marks the screen now shown.
     * showLoginErrorMessage writes into every non-null binding, and setupViews and
     * setClickListeners touch only the non-null ones.
     */
    private var verifyPhoneBinding: VerifyPhoneBinding? = null
    private var userInputBinding: UserInputBinding? = null
    /**
     * Created in observeViewModels and used for login, checkPhone and registerDevice. Until then
     * every call on it is skipped by the safe call.
     */
    private var authViewModel: ChatComposeBinding? = null
    /**
     * Created in observeViewModels and used for phone verification, OTP requests, profile update
     * and the birthday value the date picker writes.
     */
    private var accountViewModel: OtpViewModel1? = null
    private var shakeAnimation: Animation? = null
    /**
     * -1 only until onCreate overwrites it from the "login_type" extra, which defaults to 0.
     * Password login sets 0. In onFailure, 1 and 2 choose the social error strings, and
     * onBackPressed clears the session cache for them. loginSuccess does not persist the type
     * while it is -1.
     */
    private var loginType = -1
    /**
     * Passed unchanged into every login call.
     */
    private var forwardAction = 0
    private var checkoutProductId = 0
    /**
     * Steers the captcha token callback, hides the password fields and drops the minimum password
     * length. It is switched to true after a pending phone OTP is requested and to false when the
     * bottom sheet's OTP action is chosen.
     */
    private var isNewSocialAccount = false
    /**
     * Only forwarded to the next screen by handleSocialLoginResponse.
     */
    private var loginToken: String = ""
    /**
     * Prefills the profile screen: 1 checks the male radio and 2 the female one; any other value
     * leaves both unchecked.
     */
    private var gender = -1
    /**
     * Epoch seconds, not milliseconds; setupViews multiplies by 1000 before formatting, and 0
     * means no date.
     */
    private var dob: Long = 0L
    private var productCheckAuthen: ArrayList<Int>? = null
    private var progressDialog: ProgressDialog? = null
    private var dialogCaptchaSlider: DialogCaptchaSlider? = null
    private val otpSuccessReceiver = ListenerVerifyOtpSuccess()
    /**
     * Set by the forgot-password button and cleared by the login button. While true, the captcha
     * token callback requests an OTP for the shown email instead of verifying or logging in.
     */
    private var forgot = false
    /**
     * One-shot flag for the next captcha token: it makes the token request a phone OTP and is then
     * cleared.
     */
    private var phoneOtpPending = false
    /**
     * Used only when forgot is true: 1 requests the OTP by "phone" and any other value by "email".
     */
    private var receiveOtpType = 0
    /**
     * Tells the captcha callback on the password page to retry login with the token rather than
     * request an OTP. It is cleared after that retry.
     */
    private var otpRequested = false
    /**
     * Passed to the next screen with a successful OTP request, then reset to empty.
     */
    private var otpTitle: String = ""
    private var fromPage: String = ""
    /**
     * Starts from the "username" extra. The captcha callback may replace it with the typed phone.
     * loginSuccess uses it as strLogin when no action is given, and setupViews uses it to prefill
     * the full name.
     */
    private var username: String = ""
    /**
     * Sent as "on"/"off" in tracking and passed to updateUserInfo and to the next screen.
     */
    private var linkEvrevex = true
    private var sourceTracking: String = ""
    /**
     * Shared by back press, receive OTP and skip. onClick and trackSkipPhoneLink replace its
     * properties map, but onBackPressed edits the existing map in place, so a back press resends
     * whatever else was last set.
     */
    private val trackingEvent = TrackingEvents.TrackingEvent()
    /**
     * The month from the picker is 0-based, as Calendar expects. For example, 15 March of year Y
     * arrives as (Y, 2, 15). The current time of day is kept, and the result is divided by 1000 to
     * get epoch seconds. The value reaches the screen through the birthday LiveData and
     * handleBirthdayChanged.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDayOfMonth ->
        val calendar = Calendar.getInstance()
        calendar.set(mYear, mMonth, mDayOfMonth)
        accountViewModel?.setBirthday(calendar.timeInMillis / 1000L)
    }
    private var passwordBinding: LoginBindingBase? = null

    /**
     * Builds the UI here rather than in onCreate, after onCreate has already read fromPage. If
     * fromPage matches no branch, no layout is inflated and every binding-based step below does
     * nothing, but the view models are still observed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        toggleAppBarVisibility(true)
        setStatusBarStyle(11)

        when (fromPage) {
            "verify_phone_linked_account" -> {
                // The layout is inflated straight into the base container (attach flag true), so
                // it replaces nothing and adds to the container.
                verifyPhoneBinding =
                    BindingInflater.inflate<VerifyPhoneBinding>(
                        LayoutInflater.from(this),
                        LayoutRes3.activity_verify_phone_number,
                        findViewById<ViewGroup>(getContainerId()),
                        true
                    )

                setIvBackVisibility(View.VISIBLE)
                setButtonTextRightVisibility(View.VISIBLE)
                setToolbarActionTextStyle(
                    TypographyResources.body_14_reg_sub,
                    ColorResources2.color_gray_500
                )

                // Delayed by 200 ms so the focus and keyboard request run after the newly inflated
                // input is in place.
                Handler().postDelayed({ focusPhoneLinkInput() }, 200L)
                // The linked-account variant hides the phone section and replaces the title. The
                // continue button and phone input keep working as on the plain verify page.
                verifyPhoneBinding?.phoneSection?.visibility = View.GONE
                verifyPhoneBinding?.titleText?.text = getString(StringResources.verify_phone_number)
                trackPhoneLinkView()
            }

            "input_password_page" -> {
                passwordBinding =
                    BindingInflater.inflate<LoginBindingBase>(
                        LayoutInflater.from(this),
                        LayoutRes3.activity_input_password,
                        findViewById<ViewGroup>(getContainerId()),
                        true
                    )
            }

            "verify_phone_number_page" -> {
                verifyPhoneBinding =
                    BindingInflater.inflate<VerifyPhoneBinding>(
                        LayoutInflater.from(this),
                        LayoutRes3.activity_verify_phone_number,
                        findViewById<ViewGroup>(getContainerId()),
                        true
                    )

                // The skip action is offered only when this is not a new social account. It logs
                // in with the cached user, using its email as strLogin. With no cached user or no
                // email, tapping it does nothing. The back arrow is hidden, so skipping is the way
                // out of this screen.
                if (!isNewSocialAccount) {
                    setButtonRight("Bỏ qua") {
                        KeyboardHelper.hideKeyboard(getVerifyPhoneBinding()?.phoneInput, this)
                        UserSessionCache.getUserInfo()?.let { userModel ->
                            userModel.email?.let { email ->
                                loginSuccess(UserSessionCache.getUserInfo(), action = email)
                            }
                        }
                    }
                    setIvBackVisibility(View.GONE)
                }

                setButtonTextRightVisibility(View.VISIBLE)
                setToolbarActionTextStyle(
                    TypographyResources.body_14_reg_sub,
                    ColorResources2.color_gray_500
                )

                Handler().postDelayed({ focusPhoneInput() }, 200L)
                trackPhoneLinkView()
            }

            "input_new_user_info_page" -> {
                userInputBinding =
                    BindingInflater.inflate<UserInputBinding>(
                        LayoutInflater.from(this),
                        LayoutRes3.activity_user_input,
                        findViewById<ViewGroup>(getContainerId()),
                        true
                    )

                // The profile page hides the back arrow, and onBackPressed also ignores back while
                // this binding exists.
                getNavigationToolbar()?.sddsnavToolbarLayout?.setIvBackVisibility(View.GONE)
            }
        }

        // These three steps depend on the binding inflated above, so they must run after the
        // switch.
        setupViews()
        setClickListeners()
        observeViewModels()
    }

    /**
     * Tracking and the session-cache clearing for social logins (type 1 or 2) happen before the
     * early return. A back press on the profile page therefore still clears the cache but does not
     * leave the screen.
     */
    override fun onBackPressed() {
        if (verifyPhoneBinding != null) {
            // Mutates the shared event's existing map, so other keys from the last send (source,
            // link flag) go out again with it.
            trackingEvent.properties["action"] = "receive_otp"
            AnalyticsHub.getInstance(this).trackEvent(trackingEvent)
        }
        if (loginType == 1 || loginType == 2) {
            UserSessionCache.clear()
        }
        if (userInputBinding != null) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // A fresh map per click, copied into the shared event only for the verify button.
        val trackingData: MutableMap<String, Any> = HashMap()
        when (v.id) {
            ViewIds12.sddsBtnLogin -> {
                // Does nothing when the password is empty. Otherwise it records password login
                // (type 0) in preferences before any request is made.
                if (passwordBinding?.passwordInput?.getText().toString().isNotEmpty()) {
                    KeyboardHelper.hideKeyboard(null, this)
                    forgot = false
                    loginType = 0
                    val preferences = SharedPrefsManager.getInstance()
                    preferences.putInt("KEY_LOGGED_IN_TYPE", loginType)
                    progressDialog?.show()
                    // The flag is set by the login handler after a code 7 reply. While it is set,
                    // login waits for a captcha token, and otpRequested makes the token callback
                    // call login with that token. The flag is cleared here, so only one attempt is
                    // gated per code 7.
                    if (preferences.getBoolean("IS_SHOWN_CAPTCHA")) {
                        otpRequested = true
                        preferences.putBoolean("IS_SHOWN_CAPTCHA", false)
                        // isAdded guards against showing the same dialog fragment twice.
                        if (!getCaptchaDialog().isAdded) {
                            getCaptchaDialog().show(supportFragmentManager, "")
                        }
                    } else {
                        // Empty token and type 0 mean a plain email/password login. The null last
                        // argument means no captcha token. The result arrives in
                        // handleSendoAccountResponse.
                        authViewModel?.login(
                            "", 0,
                            passwordBinding?.emailText?.text.toString(),
                            passwordBinding?.passwordInput?.getText() ?: "",
                            forwardAction,
                            null
                        )
                    }
                }
            }

            // Forgot password always goes through the captcha first. The token callback then
            // requests the OTP because forgot is true.
            ViewIds12.sddsBtnForgotPass -> {
                KeyboardHelper.hideKeyboard(null, this)
                forgot = true
                if (!getCaptchaDialog().isAdded) {
                    getCaptchaDialog().show(supportFragmentManager, "")
                }
            }

            ViewIds12.sddsBtnVerify -> {
                KeyboardHelper.hideKeyboard(verifyPhoneBinding?.phoneInput, this)
                // The continue button is enabled only while the phone input has text (see
                // setupViews). The check result arrives in handleCheckPhoneResponse.
                if (verifyPhoneBinding?.continueButton?.isEnabled == true) {
                    trackingData["action"] = "receive_otp"
                    trackingData["evrevex_link"] = if (linkEvrevex) "on" else "off"
                    trackingData["source"] = sourceTracking

                    trackingEvent.properties = HashMap(trackingData)
                    AnalyticsHub.getInstance(this).trackEvent(trackingEvent)
                    KeyboardHelper.hideKeyboard(null, this)
                    progressDialog?.show()
                    authViewModel?.checkPhone(verifyPhoneBinding?.phoneInput?.getText().toString())
                }
            }

            ViewIds12.sddsBtnComplete -> {
                KeyboardHelper.hideKeyboard(null, this)
                // 1: male, 2: female, 0: not chosen
                val selectedGender: Int =
                    if (userInputBinding?.maleRadio?.isChecked == true) {
                        1
                    } else if (userInputBinding?.femaleRadio?.isChecked == true) {
                        2
                    } else {
                        0
                    }

                // validateFields runs first and always, so its error messages appear even when the
                // submit button is disabled. The update is sent only if both checks pass.
                if (validateFields() && userInputBinding?.submitButton?.isEnabled == true) {
                    progressDialog?.show()
                    // The birthday is not passed here; it is read back from the view model in
                    // handleUserInfoResult.
                    accountViewModel?.updateUserInfo(
                        userInputBinding?.fullNameInput?.getText().toString(),
                        userInputBinding?.passwordInput?.getText().toString(),
                        linkEvrevex,
                        selectedGender,
                        loginType
                    )
                }
            }

            ViewIds12.edtDob -> {
                // Any failure while showing the picker is only logged, under the class name, with
                // a fallback text when the exception has no message.
                try {
                    showDatePicker()
                } catch (e: Exception) {
                    val simpleName = NewSignInSignUp::class.java.simpleName
                    val message = e.message
                    Log.e(simpleName, message ?: "Show date picker error")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before onAttachedToWindow, which branches on fromPage.
        val data = intent?.extras
        fromPage = data?.getString("from_page") ?: ""
        username = intent?.extras?.getString("username") ?: ""
        // Bundle.getInt returns 0 for a missing key, so -1 results only when there are no extras
        // at all. The same holds for gender just below: a missing "gender" gives 0, so no radio is
        // preselected.
        checkoutProductId = intent.extras?.getInt("PRODUCT_ID_CHECKOUT") ?: -1
        productCheckAuthen = intent.extras?.getIntegerArrayList("PRODUCT_ID_LIST_CHECKOUT")
        forwardAction =
            intent.getIntExtra("KEY_ACTION_FORWARD", LoginDialog.ForwardAction.DEFAULT.ordinal)
        isNewSocialAccount = intent.getBooleanExtra("is_new_social_account", false)
        loginToken = intent.getStringExtra("login_token") ?: ""
        // The default 0 replaces the field's initial -1, so loginSuccess persists a type after any
        // launch through here.
        loginType = intent.getIntExtra("login_type", 0)
        receiveOtpType = intent.getIntExtra("receive_otp", 1)
        sourceTracking = intent.getStringExtra("source_tracking") ?: ""
        gender = intent.extras?.getInt("gender") ?: -1
        dob = intent.extras?.getLong("dob") ?: 0L
        // Played on the password page's message view by showLoginErrorMessage.
        shakeAnimation = AnimationUtils.loadAnimation(
            this,
            AnimationResources.shake
        )

        // One receiver instance is registered for four actions, and each action is handled in
        // ListenerVerifyOtpSuccess.onReceive. RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps out of it.
        if (Build.VERSION.SDK_INT > 33) {
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.verify.phone.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.login.by.otp.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.edit.phone.otp"),
                Context.RECEIVER_NOT_EXPORTED
            )
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.verify.otp.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.verify.phone.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.login.by.otp.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.edit.phone.otp"),
                Context.RECEIVER_NOT_EXPORTED
            )
            registerReceiver(
                otpSuccessReceiver,
                IntentFilter("com.garlano.verify.otp.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        // Every event sent through trackingEvent (back press, receive OTP, skip) carries this
        // name. Only its properties change between sends.
        trackingEvent.eventName = "social_login_phone_link_click"
    }

    /**
     * The receiver may already have unregistered itself in the linked-account flow, and
     * unregistering twice throws, so runCatching absorbs that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog reference; a later getCaptchaDialog call falls through to its fallback
        // instance.
        dialogCaptchaSlider = null
        runCatching {
            unregisterReceiver(otpSuccessReceiver)
        }
    }

    /**
     * A picker restored by the fragment manager after the activity is recreated has no listener
     * from this instance. Looking it up by datePickerTag reattaches dateSetListener.
     */
    override fun onResume() {
        super.onResume()
        val fm = supportFragmentManager
        if (fm != null) {
            val dpd = fm.findFragmentByTag(datePickerTag) as? DatePickerDialog
            dpd?.setOnDateSetListener(dateSetListener)
        }
    }

    /**
     * Forwards the received string as the login token argument, together with the current
     * loginType, empty credentials and no captcha token.
     */
    override fun onSuccess2(view: String) {
        authViewModel?.login(view, loginType, "", "", forwardAction, null)
    }

    /**
     * Chooses the message by loginType: 1 gives the Facebook string, 2 gives the Google string,
     * and any other value also falls back to the Google string. The message is tracked under a
     * separate local event, so the shared trackingEvent is not touched, and is then shown as a
     * toast.
     */
    override fun onFailure(default: String) {
        val fail = getString(StringResources.error_social_login_google)
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.eventName = "login_error_message"
        val messageObject: MutableMap<String, Any> = HashMap()
        val message = when (loginType) {
            1 -> getString(StringResources.error_social_login_facebook)
            2 -> getString(StringResources.error_social_login_google)
            else -> {
                fail
            }
        }
        messageObject["error_message"] = message
        trackingEvent.properties = HashMap(messageObject)
        AnalyticsHub.getInstance(this).trackEvent(trackingEvent)
        ToastFactory.makeToast(this, message, 16).show()
    }

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Found views are kept in viewCache by id. Ids that are not found are looked up again on the
     * next call.
     */
    override fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun getUserInputBinding(): UserInputBinding? = userInputBinding

    fun getVerifyPhoneBinding(): VerifyPhoneBinding? = verifyPhoneBinding

    /**
     * Created lazily. The token listener is attached only when the instance is first made here.
     * The inner getCaptchaDialog call returns the instance just stored, because the field is
     * already non-null, so it does not recurse further.
     */
    fun getCaptchaDialog(): DialogCaptchaSlider {
        if (dialogCaptchaSlider == null) {
            dialogCaptchaSlider = DialogCaptchaSlider.getInstance()
            getCaptchaDialog().setCaptchaListener(object : DialogCaptchaSlider.CaptchaListener {
                // Three independent checks run in order. On a phone page without forgot: a new
                // social account calls verifyPhoneForSocial, a pending phone OTP calls requestOtp,
                // and otherwise verifyPhone runs. On the password page without forgot:
                // otpRequested retries login with the token, and otherwise an OTP is requested.
                // When forgot is set, an OTP is requested for the shown email. The dialog is
                // dismissed last in every case.
                override fun onTokenReady(cData: String) {
                    progressDialog?.show()
                    if ((fromPage == "verify_phone_number_page" || fromPage == "verify_phone_linked_account") && !forgot) {
                        // The phone typed on screen replaces username, so later screens and
                        // loginSuccess use it.
                        username = getVerifyPhoneBinding()?.phoneInput?.getText().toString()
                        if (isNewSocialAccount) {
                            accountViewModel?.verifyPhoneForSocial(username, cData)
                        } else if (phoneOtpPending) {
                            accountViewModel?.requestOtp(username, "phone", cData)
                            phoneOtpPending = false
                            // After the pending OTP is consumed, the flags flip so the next token
                            // on this page goes to verifyPhoneForSocial.
                            isNewSocialAccount = true
                        } else {
                            accountViewModel?.verifyPhone(
                                username,
                                cData
                            )
                        }
                    }

                    if (!forgot) {
                        when (fromPage) {
                            "input_password_page" -> {
                                if (otpRequested) {
                                    authViewModel?.login(
                                        "", 0,
                                        passwordBinding?.emailText?.text.toString(),
                                        passwordBinding?.passwordInput?.getText() ?: "",
                                        forwardAction,
                                        cData
                                    )
                                    otpRequested = false
                                } else {
                                    // The password page can also hold a verify-phone binding after
                                    // an unverified login re-inflates the screen. A non-empty
                                    // phone there takes priority over username.
                                    if (!getVerifyPhoneBinding()?.phoneInput?.getText().isNullOrEmpty()) {
                                        username = getVerifyPhoneBinding()?.phoneInput?.getText().toString()
                                    }
                                    accountViewModel?.requestOtp(
                                        username,
                                        if (username.contains("@")) "email" else "phone",
                                        cData
                                    )
                                }
                            }
                        }
                    }

                    if (forgot) {
                        accountViewModel?.requestOtp(
                            passwordBinding?.emailText?.text.toString(),
                            if (receiveOtpType != 1) "email" else "phone",
                            cData
                        )
                    }
                    getCaptchaDialog().dismissAllowingStateLoss()
                }

                // Dismissing the captcha also dismisses the progress dialog, so cancelling the
                // slider does not leave the spinner up.
                override fun onDismissed() {
                    progressDialog?.dismiss()
                }
            })
        }
        // The fallback applies only when the field was cleared (for example after onDestroy). That
        // fresh instance gets no token listener here.
        return dialogCaptchaSlider ?: DialogCaptchaSlider.getInstance()
    }

    /**
     * Runs every rule without stopping early, so all errors show at once. A later rule can
     * overwrite an earlier message: a name of 26 spaces is both blank and over 25 characters, so
     * it ends with the max-length text.
     */
    fun validateFields(): Boolean {
        var isValid = true

        if (userInputBinding?.fullNameInput?.getText()?.isBlank() == true) {
            userInputBinding?.fullNameInput?.setStyle(1)
            userInputBinding?.fullNameErrorArea?.visibility = View.VISIBLE
            userInputBinding?.fullNameErrorText?.text = getString(StringResources.full_name_empty)
            isValid = false
        }

        // Gender is required: both radios unchecked sets invalid and shows the gender error area.
        if (userInputBinding?.femaleRadio?.isChecked == false && userInputBinding?.maleRadio?.isChecked == false) {
            userInputBinding?.genderErrorArea?.visibility = View.VISIBLE
            isValid = false
        }

        if ((userInputBinding?.fullNameInput?.getText()?.length ?: 0) > 25) {
            userInputBinding?.fullNameInput?.setStyle(1)
            userInputBinding?.fullNameErrorArea?.visibility = View.VISIBLE
            userInputBinding?.fullNameErrorText?.text = getString(StringResources.full_name_max_length)
            isValid = false
        }

        // The minimum applies only to non-social accounts: 7 characters fails and 8 passes. The
        // 25-character maximum below applies to every account, so 26 fails even for a social
        // account.
        if (!isNewSocialAccount && (userInputBinding?.passwordInput?.getText()?.length ?: 0) <= 7) {
            userInputBinding?.passwordInput?.setStyle(11)
            userInputBinding?.passwordErrorText?.text = getString(StringResources.error_input_change_password_8)
            userInputBinding?.passwordErrorArea?.visibility = View.VISIBLE
            isValid = false
        }

        if ((userInputBinding?.passwordInput?.getText()?.length ?: 0) > 25) {
            userInputBinding?.passwordInput?.setStyle(11)
            userInputBinding?.passwordErrorText?.text = getString(StringResources.error_input_change_password_25)
            userInputBinding?.passwordErrorArea?.visibility = View.VISIBLE
            isValid = false
        }

        return isValid
    }

    /**
     * Checks only that fields are non-empty. Length and gender rules are left to validateFields at
     * click time. The password is not required for a new social account.
     */
    fun updateButtonsState() {
        val isNameValid = userInputBinding?.fullNameInput?.getText()?.isNotEmpty() == true
        val isPasswordValid = isNewSocialAccount || userInputBinding?.passwordInput?.getText()?.isNotEmpty() == true

        if (isNameValid && isPasswordValid) {
            userInputBinding?.submitButton?.setTextStyleDefault(1)
            userInputBinding?.submitButton?.isEnabled = true
        } else {
            userInputBinding?.submitButton?.setTextStyleDisable(3)
            userInputBinding?.submitButton?.isEnabled = false
        }
    }

    /**
     * Uses its own event object, so the shared trackingEvent's name and properties stay unchanged.
     */
    fun trackPhoneLinkView() {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.eventName = "social_login_phone_link_view"
        val trackingEventMap: MutableMap<String, Any> = HashMap()
        trackingEventMap["source"] = sourceTracking
        trackingEvent.properties = HashMap(trackingEventMap)
        AnalyticsHub.getInstance(this).trackEvent(trackingEvent)
    }

    /**
     * Seeds the picker from the date already in the field, or 1 January 2000 (month index 0) when
     * the field is empty. If the current year is Y, selectable years run from Y-100 to Y-5.
     */
    fun showDatePicker() {
        val dob = userInputBinding?.dobInput?.text
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val mMinYear = currentYear - 100
        var dateOfBirth: Calendar? = null
        if (!StringUtils3.isEmpty(dob)) {
            dateOfBirth = DateFormatter.toCalendar(DateFormatter.parseDate(dob?.toString()))
        }
        val localLanguage = Locale("vi")

        // Locale.setDefault changes the default for the whole process, not only this picker, so
        // later formatting everywhere uses it.
        Locale.setDefault(localLanguage)
        val mYear = dateOfBirth?.get(Calendar.YEAR) ?: 2000
        val mMonth = dateOfBirth?.get(Calendar.MONTH) ?: 0
        val mDay = dateOfBirth?.get(Calendar.DAY_OF_MONTH) ?: 1
        val dpd = DatePickerDialog.newInstance(
            dateSetListener,
            mYear,
            mMonth,
            mDay
        )

        dpd.setYearRange(mMinYear, currentYear - 5)
        dpd.showYearPickerFirst(true)
        dpd.setTitle(getString(StringResources.choose_bod))
        // Receives a string resource id rather than resolved text.
        dpd.setCancelText(StringResources.search_cancel)
        dpd.show(supportFragmentManager, datePickerTag)
    }

    /**
     * Wires only the bindings that exist. It is called again after the login handler re-inflates
     * the verify-phone screen, so the new views get listeners too.
     */
    fun setClickListeners() {
        passwordBinding?.loginButton?.setOnClickListener(this)
        passwordBinding?.forgotButton?.setOnClickListener(this)
        verifyPhoneBinding?.continueButton?.setOnClickListener(this)
        userInputBinding?.submitButton?.setOnClickListener(this)
        // Closing the message hides it as INVISIBLE and stops the shake animation started by
        // showLoginErrorMessage.
        passwordBinding?.messageView?.setOnClose {
            passwordBinding?.messageView?.clearAnimation()
            passwordBinding?.messageView?.visibility = View.INVISIBLE
        }
        userInputBinding?.dobInput?.setOnClickListener(this)
    }

    fun setupViews() {
        // A new progress dialog is created on each call, including the re-run from the login
        // handler, and replaces the earlier reference.
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(StringResources.login_progress))
            isIndeterminate = true
        }
        passwordBinding?.emailText?.text = username
        passwordBinding?.messageView?.setText(getString(StringResources.email_active_msg))
        passwordBinding?.passwordInput?.setOnMaskChangeListener(object : SddsTextfield.OnMaskChangeListener {
            override fun onMaskChanged(password: Boolean) {
                passwordBinding?.passwordInput?.setStyle(
                    if (password) {
                        13
                    } else {
                        9
                    }
                )
            }
        })
        // Any typing re-evaluates the login button (enabled when the password is non-empty) and
        // hides the error area that showLoginErrorMessage may have shown.
        passwordBinding?.passwordInput?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passwordBinding?.loginButton?.let { button ->
                    applyWideButtonState(
                        (passwordBinding?.passwordInput?.getText()?.length ?: 0) > 0,
                        button
                    )
                    passwordBinding?.errorArea?.visibility = View.GONE
                }
            }
        })

        verifyPhoneBinding?.phoneInput?.setIconRight(DrawableResources.icon16_circle_x_solid)
        // Typing clears the phone error. The button is enabled and its icon swapped when the text
        // is non-empty, which is the state onClick checks before calling checkPhone.
        verifyPhoneBinding?.phoneInput?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getVerifyPhoneBinding()?.phoneInput?.setStyle(3)
                getVerifyPhoneBinding()?.phoneErrorArea?.visibility = View.GONE
                if (getVerifyPhoneBinding()?.continueButton != null) {
                    if ((getVerifyPhoneBinding()?.phoneInput?.getText()?.length ?: 0) > 0) {
                        getVerifyPhoneBinding()?.continueButton?.isEnabled = true
                        getVerifyPhoneBinding()?.continueButton?.setTextStyleDefault(1)
                        getVerifyPhoneBinding()?.continueButton?.setIcon(
                            ContextCompat.getDrawable(
                                baseContext,
                                DrawableResources.icon24_chevron_right_white
                            )
                        )
                    } else {
                        getVerifyPhoneBinding()?.continueButton?.isEnabled = false
                        getVerifyPhoneBinding()?.continueButton?.setTextStyleDisable(3)
                        getVerifyPhoneBinding()?.continueButton?.setIcon(
                            ContextCompat.getDrawable(
                                baseContext,
                                DrawableResources.ic_arrows_icon_24_chevron_right
                            )
                        )
                    }
                }
            }
        })

        userInputBinding?.genderGroup?.setBackgroundColor(resources.getColor(ColorResources2.white))

        // Choosing either gender clears the error that validateFields shows when neither is
        // checked.
        userInputBinding?.genderGroup?.onCheckedChanged = (object : SddsRadioGroup.OnCheckedChangedListener {
            override fun onChildChecked(view: View) {
                view?.jumpDrawablesToCurrentState()
                view?.setBackgroundColor(resources.getColor(ColorResources2.white))
                getUserInputBinding()?.genderErrorArea?.visibility = View.GONE
            }
        })

        userInputBinding?.fullNameInput?.setIconRight(DrawableResources.icon16_circle_x_solid)
        // Editing the name clears its error and re-evaluates the submit button.
        userInputBinding?.fullNameInput?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getUserInputBinding()?.fullNameInput?.setStyle(3)
                getUserInputBinding()?.fullNameErrorArea?.visibility = View.GONE
                updateButtonsState()
            }
        })

        // The username extra doubles as the prefilled full name. The button state is rechecked
        // after 500 ms so it reflects the prefilled text.
        if (!username.isNullOrEmpty()) {
            userInputBinding?.fullNameInput?.setText(username)
            Handler().postDelayed({ updateButtonsState() }, 500L)
        }
        // Every exception in the prefill block is swallowed, so a missing view here leaves the
        // rest of the screen usable.
        try {
            when (gender) {
                1 -> {
                    (findCachedViewById(ViewIds12.radioChooseGenderMale) as SddsRadioItem?)?.run { isChecked = (
                        true
                    ) }
                    (findCachedViewById(ViewIds12.radioChooseGenderMale) as SddsRadioItem?)?.setBackgroundColor(
                        resources.getColor(ColorResources2.white)
                    )
                }

                2 -> {
                    (findCachedViewById(ViewIds12.radioChooseGenderFemale) as SddsRadioItem?)?.run { isChecked = (
                        true
                    ) }
                    (findCachedViewById(ViewIds12.radioChooseGenderFemale) as SddsRadioItem?)?.setBackgroundColor(
                        resources.getColor(ColorResources2.white)
                    )
                }
            }

            // dob is in epoch seconds, so 86400 becomes Date(86400000), one day past the epoch,
            // before it is formatted as day/month/year.
            if (dob != 0L) {
                val dobString = DateFormatter.formatDateWith(java.util.Date(dob * 1000L), "dd/MM/yyyy")
                userInputBinding?.dobInput?.setText(dobString)
            }
            // Social accounts hide the password views. Other accounts get a listener that clears
            // the password error and re-evaluates the submit button.
            if (isNewSocialAccount) {
                hidePasswordFields()
            } else {
                userInputBinding?.passwordInput?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        getUserInputBinding()?.passwordInput?.setStyle(9)
                        getUserInputBinding()?.passwordErrorArea?.visibility = View.GONE
                        updateButtonsState()
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Finds the password views by id through the cache; any id that is not in the current layout
     * is skipped by the safe cast.
     */
    fun hidePasswordFields() {
        (findCachedViewById(ViewIds12.llPasswordTitle) as LinearLayout?)?.visibility = View.GONE
        (findCachedViewById(ViewIds12.stvInputPassword) as SddsSendoTextView?)?.visibility =
            View.GONE
        (findCachedViewById(ViewIds12.iconPassword) as SddsSendoTextView?)?.visibility =
            View.GONE
        (findCachedViewById(ViewIds12.edtPassword) as SddsTextfield?)?.visibility =
            View.GONE
        (findCachedViewById(ViewIds12.errorInputPassArea) as LinearLayout?)?.visibility = View.GONE
    }

    /**
     * Both view models are scoped to this activity, and each LiveData is observed with the
     * activity as owner. Each result type has exactly one handler here: login to
     * handleSendoAccountResponse, phone check to handleCheckPhoneResponse, OTP request to
     * handleRequestOtpResponse, and so on.
     */
    fun observeViewModels() {
        authViewModel = ViewModelProviders.of(this, ChatComposeBinding.Factory(this))
            .get(ChatComposeBinding::class.java)
        authViewModel?.loginResult()?.observe(this) { response ->
            handleSendoAccountResponse(response)
        }

        accountViewModel = ViewModelProviders.of(this, OtpViewModel1.Factory(UserService.instance))
            .get(OtpViewModel1::class.java)
        accountViewModel?.verifyPhoneResult()?.observe(this) { response ->
            handleVerifyPhoneLogin(response)
        }
        accountViewModel?.signInOtpResult()?.observe(this) { response ->
            handleSignInResponse(response)
        }
        accountViewModel?.updateInfoResult()?.observe(this) { response ->
            handleUserInfoResult(response)
        }
        accountViewModel?.requestOtpResult()?.observe(this) { response ->
            handleRequestOtpResponse(response)
        }
        authViewModel?.checkPhoneResult()?.observe(this) { response ->
            handleCheckPhoneResponse(response)
        }
        accountViewModel?.socialVerifyResult()?.observe(this) { response ->
            handleSocialLoginResponse(response)
        }
        accountViewModel?.birthday()?.observe(this) { dob ->
            handleBirthdayChanged(dob)
        }
    }

    /**
     * Hands registerDeviceTokens to ThreadUtils2.execute instead of calling it directly.
     */
    fun registerPushTokens() {
        ThreadUtils2.execute {
            registerDeviceTokens()
        }
    }

    /**
     * strLogin becomes action when it is non-empty, else username. For example, the skip button
     * passes the cached email. The login type is persisted only when isLogin is true and loginType
     * is not -1; the OTP-login broadcast passes isLogin false. The success broadcast is limited to
     * the app's package prefix, and the activity then finishes.
     */
    fun loginSuccess(info: UserInfo?, isLogin: Boolean = true, action: String = "") {
        if (action.length > 0) {
            info?.strLogin = action
        } else {
            info?.strLogin = username
        }
        info?.let { UserSessionCache.replaceUserInfo(it) }
        UserSessionCache.cacheUserInfo(info)
        if (loginType != -1 && isLogin) {
            SharedPrefsManager.getInstance().putInt("KEY_LOGGED_IN_TYPE", loginType)
        }
        registerPushTokens()
        val intent = Intent()
        intent.setAction("com.garlano.login.success")
        intent.setPackage(AppContext.getPackagePrefix())
        sendBroadcast(intent)
        finish()
    }

    /**
     * A null or empty message falls back to the generic not-success text. The text is written into
     * every binding that exists, so after a re-inflate both the password and phone screens can
     * show it.
     */
    fun showLoginErrorMessage(message: String?) {
        progressDialog?.dismiss()
        val default = resources.getString(StringResources.login_not_success_des)
        val error = if (message.isNullOrEmpty()) default else message

        userInputBinding?.run {
            userInputBinding?.fullNameInput?.setStyle(1)
            userInputBinding?.fullNameErrorArea?.visibility = View.VISIBLE
            userInputBinding?.fullNameErrorText?.text = error
        }

        verifyPhoneBinding?.run {
            errorText?.text = error
            phoneErrorArea?.visibility = View.VISIBLE
            phoneInput?.setStyle(1)
        }

        passwordBinding?.run {
            messageView?.setText(error)
            messageView?.setStyle(2)
            messageView?.visibility = View.VISIBLE
            messageView?.startAnimation(shakeAnimation)
            // On a login failure (not forgot), the password field is restyled. The extra error
            // area appears only when the password is shorter than 6 characters, for example 5.
            if (!forgot) {
                passwordInput?.setStyle(11)
                if (passwordInput?.getText().toString().length < 6) {
                    errorArea?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles verifyPhone results. Codes 0 and 1001005 advance through the navigator. 1002002 only
     * completes the captcha. 2000003 resets it and shows the error. 2000001 and 2000004 reset it
     * and show or refresh the slider for another try. Any other code shows the error. A
     * non-UserLoginV2 result is reported inside the captcha dialog.
     */
    private fun handleVerifyPhoneLogin(response: Any?) {
        if (response is UserLoginV2) {
            when (response.status?.code) {
                0, 1001005 -> {
                    progressDialog?.dismiss()
                    val bundle = Bundle().apply {
                        putBoolean(
                            "is_verify_phone",
                            fromPage == "verify_phone_number_page" || fromPage == "verify_phone_linked_account"
                        )
                        putInt("login_type", loginType)
                        putString("username", username)
                    }
                    loginViewModelNavigator().openNext(this, bundle)
                }

                1002002 -> {
                    getCaptchaDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                        override fun onSuccess() {}
                    })
                }

                2000003 -> {
                    getCaptchaDialog().resetCaptcha("verify_phone_number")
                    showLoginErrorMessage(response.status?.message)
                }

                2000001, 2000004 -> {
                    getCaptchaDialog().resetCaptcha("verify_phone_number")
                    if (!getCaptchaDialog().isAdded) {
                        getCaptchaDialog().show(supportFragmentManager, "")
                    } else {
                        getCaptchaDialog().refreshCaptcha()
                    }
                }

                else -> {
                    showLoginErrorMessage(response.status?.message)
                    // A null code is also outside the range, so the captcha is dismissed. Codes
                    // from 2000001 to 2000999 leave it open.
                    if (response.status?.code !in 2000001..2000999) {
                        getCaptchaDialog().dismissAllowingStateLoss()
                    }
                }
            }
        } else {
            getCaptchaDialog().showError(getString(StringResources.call_api_error), false)
        }
    }

    /**
     * Handles login results. Code 0 with a verified phone completes the login. Code 0 without one
     * switches this activity to the verify-phone screen. Code 7 arms the captcha flag. 1001005
     * opens the OTP screen. 2000001 and 2000004 ask for a captcha and retry login. A
     * non-UserLoginV2 result shows the API error text.
     */
    private fun handleSendoAccountResponse(response: Any?) {
        progressDialog?.dismiss()
        if (response is UserLoginV2) {
            when (response.status?.code) {
                0 -> {
                    val info = UserSessionCache.updateFromLogin(response)
                    if (response.result?.data?.phoneVerified == true) {
                        val sharedPrefs = SharedPrefsManager.getInstance()
                        // When the captcha was shown for this login, the flag is cleared and the
                        // slider is completed first. loginSuccess runs only in its success
                        // callback.
                        if (sharedPrefs.getBoolean("IS_SHOWN_CAPTCHA")) {
                            sharedPrefs.putBoolean("IS_SHOWN_CAPTCHA", false)
                            getCaptchaDialog()
                                .completeCaptcha("sign_in_sendo_account", object : DialogCaptchaSlider.SuccessAction {
                                    override fun onSuccess() {
                                        loginSuccess(info)
                                    }
                                })
                        } else {
                            loginSuccess(info)
                        }
                    } else {
                        // Changing fromPage sends later captcha tokens down the phone path. The
                        // layout is inflated into the container and views and listeners are set up
                        // again. observeViewModels is not run again, so the existing observers
                        // stay.
                        fromPage = "verify_phone_number_page"
                        verifyPhoneBinding =
                            BindingInflater.inflate<VerifyPhoneBinding>(
                                LayoutInflater.from(this),
                                LayoutRes3.activity_verify_phone_number,
                                findViewById<ViewGroup>(getContainerId()),
                                true
                            )
                        if (!isNewSocialAccount) {
                            setButtonRight("Bỏ qua") {
                                KeyboardHelper.hideKeyboard(getVerifyPhoneBinding()?.phoneInput, this)
                                UserSessionCache.getUserInfo()?.let { userModel ->
                                    userModel.email?.let { email ->
                                        loginSuccess(UserSessionCache.getUserInfo(), action = email)
                                    }
                                }
                                // Unlike the skip button built in onAttachedToWindow, this one
                                // also sends the skip tracking event.
                                trackSkipPhoneLink()
                            }
                            setIvBackVisibility(View.GONE)
                        }
                        setButtonTextRightVisibility(View.VISIBLE)
                        setToolbarActionTextStyle(
                            TypographyResources.body_14_reg_sub,
                            ColorResources2.color_gray_500
                        )
                        setupViews()
                        setClickListeners()
                        verifyPhoneBinding?.phoneInput?.requestFocus()
                        KeyboardHelper.showKeyboard(verifyPhoneBinding?.phoneInput, this)
                    }
                }

                // The first code 7 sets the flag and shows the error, so the next login click goes
                // through the captcha. A code 7 with the flag already set completes the captcha
                // and then shows the error.
                7 -> {
                    val sharedPrefs = SharedPrefsManager.getInstance()
                    if (sharedPrefs.getBoolean("IS_SHOWN_CAPTCHA")) {
                        getCaptchaDialog().completeCaptcha("sign_in_sendo_account", object : DialogCaptchaSlider.SuccessAction {
                            override fun onSuccess() {
                                showLoginErrorMessage(response.status?.message)
                            }
                        })
                    } else {
                        sharedPrefs.putBoolean("IS_SHOWN_CAPTCHA", true)
                        showLoginErrorMessage(response.status?.message)
                    }
                }

                2000003 -> {
                    getCaptchaDialog().resetCaptcha("sign_in_sendo_account")
                }

                // Passes the OTP delivery target, delivery type and token from the response
                // metadata to the OTP screen.
                1001005 -> {
                    val bundle = Bundle().apply {
                        putInt("login_type", loginType)
                        putString("username", username)
                        putString("message", response.status?.message ?: "")
                        putString("send_to", response.result?.metaData?.sendTo)
                        putString("send_type", response.result?.metaData?.sendType)
                        putString("login_token", response.result?.metaData?.token)
                    }
                    loginViewModelNavigator().openOtp(this, bundle)
                }

                2000001, 2000004 -> {
                    getCaptchaDialog().resetCaptcha("verify_phone_number")
                    // Makes the next captcha token retry login with the token instead of
                    // requesting an OTP.
                    otpRequested = true
                    if (!getCaptchaDialog().isAdded) {
                        getCaptchaDialog().show(supportFragmentManager, "")
                    } else {
                        getCaptchaDialog().refreshCaptcha()
                    }
                }

                else -> {
                    showLoginErrorMessage(response.status?.message)
                    // The captcha is dismissed only when it was in use for this login, and only
                    // for codes outside 2000001..2000999.
                    if (SharedPrefsManager.getInstance().getBoolean("IS_SHOWN_CAPTCHA")) {
                        if (response.status?.code !in 2000001..2000999) {
                            getCaptchaDialog().dismissAllowingStateLoss()
                        }
                    }
                }
            }
        } else {
            showLoginErrorMessage(resources.getString(StringResources.call_api_error))
        }
    }

    /**
     * Handles sign-in OTP results. Code 0 opens the next screen with the returned login token. The
     * captcha codes follow the same pattern as handleVerifyPhoneLogin. A non-UserLoginV2 result
     * shows the API error text.
     */
    private fun handleSignInResponse(response: Any?) {
        if (response is UserLoginV2) {
            when (response.status?.code) {
                0 -> {
                    progressDialog?.dismiss()
                    val bundle = Bundle().apply {
                        putBoolean("is_sign_in", true)
                        putString("login_token", response.result?.data?.loginToken ?: "")
                        putInt("login_type", loginType)
                        putString("username", username)
                        putBoolean(
                            "is_verify_phone",
                            fromPage == "verify_phone_number_page"
                        )
                    }
                    loginViewModelNavigator().openNext(this, bundle)
                }

                1002002 -> {
                    getCaptchaDialog().completeCaptcha("sign_in_send_otp", object : DialogCaptchaSlider.SuccessAction {
                        override fun onSuccess() {
                            showLoginErrorMessage(response.status?.message)
                        }
                    })
                }

                2000003 -> {
                    getCaptchaDialog().resetCaptcha("sign_in_send_otp")
                }

                2000001, 2000004 -> {
                    getCaptchaDialog().resetCaptcha("sign_in_send_otp")
                    if (!getCaptchaDialog().isAdded) {
                        getCaptchaDialog().show(supportFragmentManager, "")
                    } else {
                        getCaptchaDialog().refreshCaptcha()
                    }
                }

                else -> {
                    showLoginErrorMessage(response.status?.message)
                    if (response.status?.code !in 2000001..2000999) {
                        getCaptchaDialog().dismissAllowingStateLoss()
                    }
                }
            }
        } else {
            showLoginErrorMessage(getString(StringResources.call_api_error))
        }
    }

    /**
     * Replaces the shared event's properties with action "skip" before sending, so the event name
     * set in onCreate is reused.
     */
    fun trackSkipPhoneLink() {
        val trackingMap: MutableMap<String, Any> = HashMap()
        trackingMap["action"] = "skip"
        trackingMap["evrevex_link"] = if (linkEvrevex) "on" else "off"
        trackingMap["source"] = sourceTracking

        trackingEvent.properties = HashMap(trackingMap)
        AnalyticsHub.getInstance(this).trackEvent(trackingEvent)
    }

    /**
     * Applies the enabled or disabled text style and sets the enabled state to the same flag, so
     * style and state always match.
     */
    fun applyWideButtonState(tour: Boolean, button: SddsBtnWide) {
        when (tour) {
            true -> {
                button.setTextStyleDefault(1)
            }
            false -> {
                button.setTextStyleDisable(3)
            }
        }
        button.isEnabled = tour
    }

    private fun focusPhoneInput() {
        verifyPhoneBinding?.phoneInput?.requestFocus()
        KeyboardHelper.showKeyboard(verifyPhoneBinding?.phoneInput, this)
    }

    /**
     * Dismisses the progress dialog first. A status code other than 0 or 4 has no further effect.
     */
    private fun handleCheckPhoneResponse(response: Any?) {
        progressDialog?.dismiss()
        if (response is CheckPhoneNumberResponse) {
            val code = response.status?.code
            if (code == 0) {
                // An existing account shows the "phone exists" error in both phone pages. The
                // bottom sheet is offered only on the plain verify page.
                if (response.result?.data?.existAccount == true) {
                    if (fromPage != "verify_phone_linked_account") {
                        getSafeFragmentManager()?.let { manager ->
                            VerifyPhoneNumberBottomSheet.create(
                                verifyPhoneBinding?.phoneInput?.getText().toString(),
                                isNewSocialAccount,
                                {
                                    // First sheet action: return focus to the phone field and, for
                                    // a non-social account, log in with the cached user's email.
                                    getVerifyPhoneBinding()?.phoneInput?.requestFocus()
                                    if (!isNewSocialAccount) {
                                        UserSessionCache.getUserInfo()?.email?.let { email ->
                                            loginSuccess(UserSessionCache.getUserInfo(), action = email)
                                        }
                                    }
                                },
                                {
                                    // Second sheet action: arm a phone OTP for the next captcha
                                    // token and clear the social flag. The OTP screen gets the
                                    // SMS-login title.
                                    phoneOtpPending = true
                                    isNewSocialAccount = false
                                    otpTitle = getString(StringResources.login_by_sms)
                                    if (!getCaptchaDialog().isAdded) {
                                        getCaptchaDialog().show(supportFragmentManager, "")
                                    } else {
                                        getCaptchaDialog().refreshCaptcha()
                                    }
                                }
                            ).show(
                                manager,
                                "VERIFY_PHONE_NUMBER_BOTTOM_SHEET"
                            )
                        }
                    }
                    verifyPhoneBinding?.phoneErrorArea?.visibility = View.VISIBLE
                    verifyPhoneBinding?.errorText?.text = getString(StringResources.phone_is_exist)
                } else {
                    // A new number goes to captcha. The token then reaches verifyPhone or
                    // verifyPhoneForSocial in getCaptchaDialog.
                    if (!getCaptchaDialog().isAdded) {
                        getCaptchaDialog().show(supportFragmentManager, "")
                    } else {
                        getCaptchaDialog().refreshCaptcha()
                    }
                }
            } else if (code == 4) {
                showLoginErrorMessage(response.status?.message)
            }
        } else {
            showLoginErrorMessage(resources.getString(StringResources.call_api_error))
        }
    }

    /**
     * With both ids stored, they are sent as a pair. With only the Firebase id, it is sent twice.
     * With neither, or only the older id, nothing is sent.
     */
    private fun registerDeviceTokens() {
        val regId =
            SharedPrefsManager.getInstance().getString("REGISTRATION_ID_KEY")
        val fireBaseRegId =
            SharedPrefsManager.getInstance().getString("REGISTRATION_FIRE_BASE_ID_KEY")
        if (!StringUtils3.isEmpty(regId) && !StringUtils3.isEmpty(fireBaseRegId)) {
            authViewModel?.registerDevice(regId, fireBaseRegId)
        } else if (!StringUtils3.isEmpty(fireBaseRegId)) {
            authViewModel?.registerDevice(fireBaseRegId, fireBaseRegId)
        }
    }

    private fun focusPhoneLinkInput() {
        verifyPhoneBinding?.phoneInput?.requestFocus()
        KeyboardHelper.showKeyboard(verifyPhoneBinding?.phoneInput, this)
    }

    /**
     * Ignores values of zero or below. Positive values are epoch seconds and are formatted like
     * the prefilled dob in setupViews.
     */
    private fun handleBirthdayChanged(birthday: Long) {
        if (birthday > 0L) {
            val dobString = DateFormatter.formatDateWith(java.util.Date(birthday * 1000L), "dd/MM/yyyy")
            userInputBinding?.dobInput?.setText(dobString)
        }
    }

    /**
     * On code 0, the cached user is refreshed from the response and then overlaid with the form's
     * name, gender (1 male, 2 female, 0 none) and a positive birthday from the view model before
     * loginSuccess runs. Any other code, or a result that is not UserLoginV2, only shows a toast.
     */
    private fun handleUserInfoResult(response: Any?) {
        progressDialog?.dismiss()

        val message: String
        if (response is UserLoginV2) {
            when (response.status?.code) {
                0 -> {
                    val user: UserInfo? = UserSessionCache.updateFromLogin(response)
                    user?.fullName = userInputBinding?.fullNameInput?.getText().toString()
                    user?.genderConfirmed = true
                    user?.gender = when {
                        userInputBinding?.maleRadio?.isChecked == true -> 1
                        userInputBinding?.femaleRadio?.isChecked == true -> 2
                        else -> 0
                    }
                    accountViewModel?.birthday()?.value?.let { dob ->
                        if (dob > 0L) {
                            user?.birthday = dob
                        }
                    }
                    loginSuccess(user)
                }
                else -> {
                    message = response.status?.message ?: ""
                    ToastFactory.makeToast(this, message, 16).show()
                }
            }
        } else {
            message = getString(StringResources.call_api_error)
            ToastFactory.makeToast(this, message, 16).show()
        }
    }

    private fun handleRequestOtpResponse(response: Any?) {
        progressDialog?.dismiss()
        if (response is RequestOtpResponse) {
            when (response.status?.code) {
                0 -> {
                    val sendTo = response.result?.data?.sendTo ?: ""
                    val bundle = Bundle().apply {
                        putBoolean("is_sign_in", true)
                        putInt("login_type", 0)
                        putString("username", username)
                        putString(
                            "login_token",
                            response.result?.data?.loginToken ?: ""
                        )
                        putString("send_to", sendTo)
                        putString("otp_title", otpTitle)
                        putInt(
                            "receive_otp",
                            if (sendTo.isEmpty() && username.contains("@")) 2 else 1
                        )
                        putBoolean(
                            "is_verify_phone",
                            fromPage == "verify_phone_number_page"
                        )
                    }
                    loginViewModelNavigator().openNext(this, bundle)
                    otpTitle = ""
                }

                1002002 -> {
                    getCaptchaDialog().completeCaptcha("sign_in_send_otp", object : DialogCaptchaSlider.SuccessAction {
                        override fun onSuccess() {
                            showLoginErrorMessage(response.status?.message)
                        }
                    })
                }

                2000003 -> {
                    getCaptchaDialog().resetCaptcha("sign_in_send_otp")
                }

                2000001, 2000004 -> {
                    // On the plain verify page, outside forgot, a captcha retry is armed to
                    // request the phone OTP again rather than run social verification.
                    if (fromPage == "verify_phone_number_page" && !forgot) {
                        phoneOtpPending = true
                        isNewSocialAccount = false
                    }
                    getCaptchaDialog().resetCaptcha("sign_in_send_otp")
                    if (!getCaptchaDialog().isAdded) {
                        getCaptchaDialog().show(supportFragmentManager, "")
                    } else {
                        getCaptchaDialog().refreshCaptcha()
                    }
                }

                else -> {
                    showLoginErrorMessage(response.status?.message)
                }
            }
        }
    }

    /**
     * Handles social phone-verification results and passes the stored login token and link flag
     * forward. After the 1002002 captcha completes, it shows the error and then runs
     * onBackPressed, which clears the session cache for login types 1 and 2.
     */
    private fun handleSocialLoginResponse(response: Any?) {
        if (response is UserLoginV2) {
            when (response.status?.code) {
                0, 1001005 -> {
                    progressDialog?.dismiss()
                    val bundle = Bundle().apply {
                        putBoolean("is_new_social_account", true)
                        putBoolean("is_link_evrevex", linkEvrevex)
                        putString("login_token", loginToken)
                        putInt("login_type", loginType)
                        putString("username", username)
                        putBoolean(
                            "is_verify_phone",
                            fromPage == "verify_phone_number_page"
                        )
                    }
                    loginViewModelNavigator().openNext(this, bundle)
                }

                1002002 -> {
                    getCaptchaDialog().completeCaptcha("verify_phone_number", object : DialogCaptchaSlider.SuccessAction {
                        override fun onSuccess() {
                            showLoginErrorMessage(response.status?.message)
                            onBackPressed()
                        }
                    })
                }

                2000003 -> {
                    getCaptchaDialog().resetCaptcha("verify_phone_number")
                    showLoginErrorMessage(response.status?.message)
                }

                2000001, 2000004 -> {
                    getCaptchaDialog().resetCaptcha("verify_phone_number")
                    if (!getCaptchaDialog().isAdded) {
                        getCaptchaDialog().show(supportFragmentManager, "")
                    } else {
                        getCaptchaDialog().refreshCaptcha()
                    }
                }

                else -> {
                    showLoginErrorMessage(response.status?.message)
                    if (response.status?.code !in 2000001..2000999) {
                        getCaptchaDialog().dismissAllowingStateLoss()
                    }
                }
            }
        } else {
            getCaptchaDialog()
                .showError(getString(StringResources.call_api_error), false)
        }
    }

    /**
     * One instance handles all four registered actions. Each check compares the action ignoring
     * case.
     */
    inner class ListenerVerifyOtpSuccess : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.garlano.verify.phone.success".equals(intent.action, true)) {
                // In the linked-account flow, the receiver unregisters itself before
                // rebroadcasting the same action to the app's package. It does this because it is
                // registered for that action itself, so it would otherwise receive its own
                // broadcast again. onDestroy's runCatching then absorbs the second unregister.
                if (fromPage == "verify_phone_linked_account") {
                    runCatching {
                        unregisterReceiver(this)
                    }
                    val successIntent = Intent()
                    successIntent.setAction("com.garlano.verify.phone.success")
                    successIntent.setPackage(AppContext.getPackagePrefix())
                    sendBroadcast(successIntent)
                }
                finish()
            }
            if ("com.garlano.login.by.otp.success".equals(intent.action, true)) {
                // Passes isLogin false, so loginSuccess does not persist the login type for an OTP
                // login.
                loginSuccess(UserSessionCache.getUserInfo(), false)
            }
            if ("com.garlano.edit.phone.otp".equals(intent.action, true)) {
                finish()
            }
            if ("com.garlano.verify.otp.success".equals(intent.action, true)) {
                finish()
            }
        }
    }
}
