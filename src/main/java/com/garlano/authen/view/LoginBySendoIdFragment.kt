/*
 * Runs a login screen where the user types a phone number or email and a password, then signs in
 * through the view model. The username listener enables the login button only when both the
 * username check passes and the password has at least six characters; the password listener
 * enables it whenever the password reaches six characters. A click sends the credentials straight
 * to the view model, or first opens a slider captcha when the IS_SHOWN_CAPTCHA preference is set;
 * the captcha callback then sends the same login with its cData. The observed login result's
 * status code decides whether the user is saved and a success broadcast sent, the captcha is
 * shown, reset or completed, or an error snackbar is shown and tracked. Views are read through
 * getCachedView, whose cache is cleared when the view is destroyed.
 */
package com.garlano.authen.view

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity

import unnamed.DimensionUtils
import unnamed.ChatComposeBinding
import unnamed.TrackingUtils
import unnamed.SharedPrefsManager
import unnamed.StringUtils3
import unnamed.DeviceInfo2
import unnamed.SnackbarToast
import unnamed.BindingInflater
import unnamed.LocalDataCleaner
import unnamed.LoginBySendoIdFragmentBinding
import unnamed.ViewIds12
import unnamed.LayoutRes3
import unnamed.StringResources
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.UserSessionCache
import unnamed.TrackingEvents

/**
 * Fragment holding the login form; setupViewModel runs on the first inflation of each view, and
 * setupListeners runs in onViewCreated once the layout is attached.
 */
class LoginBySendoIdFragment : BaseFragment() {

    // ViewModel
    private var viewModel: ChatComposeBinding? = null

    // Progress Dialog
    private var progressDialog: ProgressDialog? = null

    // State variables
    private var typeActionForward: Int = 0
    /**
     * Set to true once the switch-method link is clicked with a context present, and never reset;
     * trackBackEvent then skips its back event.
     */
    private var hasSwitchedMethod = false


    // Views
    private var rootView: View? = null
    /**
     * Built lazily by getCaptchaSlider and nulled in onDestroyView, so the next view gets a new
     * dialog with a new listener.
     */
    private var captchaSlider: DialogCaptchaSlider? = null

    /**
     * Maps a view id to the view found for it; getOrPut treats a stored null as absent, so an id
     * looked up before the view exists is searched again on the next call.
     */
    private val cachedViews: MutableMap<Int, View?> = mutableMapOf()


    /**
     * Password field style saved before validatePassword switches it to style 1, and restored when
     * the password becomes empty or long enough; null falls back to 5.
     */
    private var defaultPasswordStyle: Int? = 5

    /**
     * Sets the button's text style first and then its enabled flag, using the cached button view
     * for both.
     */
    private fun updateLoginButton(isEnabled: Boolean) {
        if (isEnabled) {
            (getCachedView(ViewIds12.sddsBtnWideLogin) as SddsBtnWide?)?.setTextStyleDefault(1)
        } else {
            (getCachedView(ViewIds12.sddsBtnWideLogin) as SddsBtnWide?)?.setTextStyleDisable(3)
        }
        (getCachedView(ViewIds12.sddsBtnWideLogin) as SddsBtnWide?)?.isEnabled = isEnabled
    }

    /**
     * Creates the dialog once per view and attaches the listener that performs the captcha-gated
     * login; later calls return the same instance.
     */
    private fun getCaptchaSlider(): DialogCaptchaSlider {
        if (captchaSlider == null) {
            captchaSlider = DialogCaptchaSlider.newInstance()
            captchaSlider?.setCaptchaListener(object : DialogCaptchaSlider.CaptchaListener {
                override fun onCaptchaVerified(cData: String) {
                    viewModel?.login(
                        deviceId = "",
                        isRememberMe = 0,
                        username = (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.getText() ?: "",
                        password = (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.getText() ?: "",
                        typeActionForward = typeActionForward,
                        cData = cData
                    )
                    // The login request is sent before the dialog is dismissed; the result arrives
                    // through the observer set in setupViewModel.
                    getCaptchaSlider().dismissAllowingStateLoss()
                }

                // Closing the captcha sends no login, so only the progress dialog shown by the
                // click needs hiding.
                override fun onCaptchaClosed() {
                    progressDialog?.dismiss()
                }
            })
        }
        return captchaSlider ?: DialogCaptchaSlider.newInstance()
    }

    /**
     * Indeterminate dialog shown on each login click and dismissed when a login result arrives or
     * the captcha is closed.
     */
    private fun setupProgressDialog() {
        progressDialog = ProgressDialog(context).apply {
            setMessage(getString(StringResources.login_progress))
            isIndeterminate = true
        }
    }

    /**
     * One TrackingEvent is shared by the three click listeners; each overwrites its "type"
     * property before tracking, so it always holds the most recent type.
     */
    private fun setupListeners() {

        // New event
        val newEventProperties =
            TrackingEvents.TrackingEvent()
        newEventProperties.eventName = "sign_in_sendo_account"


        // Username text changed
        (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateUsername(s.toString())
            }
        })

        // Password text changed
        (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword(s.toString())
            }
        })

        // Login button click
        getCachedView(ViewIds12.sddsBtnWideLogin)?.setOnClickListener {
            newEventProperties.properties["type"] = "sign_in"

            context?.let {
                TrackingUtils.AnalyticsHub.getInstance(it)
                    .trackEvent(newEventProperties, LocalDataCleaner.getInstance(it))
            }

            KeyboardUtils.hideKeyboard(null, activity)
            progressDialog?.show()
            // When the preference is set, no login is sent here: the request goes out only from
            // onCaptchaVerified. If the dialog is already added, nothing new is shown, although
            // the progress dialog is.
            if (SharedPrefsManager.getInstance().getBoolean("IS_SHOWN_CAPTCHA")) {
                activity?.supportFragmentManager?.let { manager ->
                    if (!getCaptchaSlider().isAdded) {
                        getCaptchaSlider().show(manager, "")
                    }
                }
            } else {
                viewModel?.let { viewModel ->
                    viewModel.login(
                        deviceId = "",
                        isRememberMe = 0,
                        username = (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.getText() ?: "",
                        password = (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.getText() ?: "",
                        typeActionForward = typeActionForward,
                        cData = null
                    )
                }
            }
        }

        // Forgot password click

        getCachedView(ViewIds12.stvForgetPassword)?.setOnClickListener {
            newEventProperties.properties["type"] = "forgot_password"
            context?.let {
                TrackingUtils.AnalyticsHub.getInstance(it)
                    .trackEvent(newEventProperties, LocalDataCleaner.getInstance(it))
            }
            val bundle = Bundle().apply {
                putBoolean("isRecoverPassword", true)
            }
            baseActivity?.getNavigator()?.openRecoverPassword(baseActivity, bundle)
        }

        // Switch login method
        getCachedView(ViewIds12.stvLoginByAnotherType)?.setOnClickListener {
            newEventProperties.properties["type"] = "other_method"
            context?.let {
                hasSwitchedMethod = true
                TrackingUtils.AnalyticsHub.getInstance(it)
                    .trackEvent(newEventProperties, LocalDataCleaner.getInstance(it))
            }
            onBackPressed()
        }

        // Back arrow in the toolbar
        val baseUIActivity = (activity as? BaseUIActivity) ?: return
        baseUIActivity.getNavigationToolbar()?.findViewById<View>(ViewIds12.ivBack)?.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Creates the view model through a factory (null when there is no context) and observes login
     * results for the view's lifetime.
     */
    private fun setupViewModel() {
        val factory = context?.let {
            ChatComposeBinding.Factory(it)
        }
        viewModel = ViewModelProviders.of(this, factory).get(
            ChatComposeBinding::class.java
        )
        // Each result first hides the progress dialog, whatever its status.
        viewModel?.getLoginResult()?.observe(viewLifecycleOwner) { result ->
            progressDialog?.dismiss()
            when (result) {
                is UserLoginV2 -> {
                    when (result.status?.code) {
                        // With the captcha preference set, the flag is cleared and the user is
                        // saved only in completeCaptcha's onSuccess callback; otherwise the user
                        // is saved at once.
                        0 -> {
                            // Success
                            if (SharedPrefsManager.getInstance()
                                    .getBoolean("IS_SHOWN_CAPTCHA")
                            ) {
                                SharedPrefsManager.getInstance()
                                    .putBoolean("IS_SHOWN_CAPTCHA", false)
                                getCaptchaSlider().completeCaptcha("sign_in_sendo_account", object : DialogCaptchaSlider.SuccessAction {
                                    override fun onSuccess() {
                                        saveUserAndBroadcastLogin(result)
                                    }
                                })
                            } else {
                                saveUserAndBroadcastLogin(result)
                            }
                        }
                        // For these two codes the captcha is reset, then shown if not yet added or
                        // refreshed if it is, and the server message is displayed. The preference
                        // is left unchanged.
                        2000001, 2000004 -> {
                            getCaptchaSlider().resetCaptcha("sign_in_sendo_account")
                            if (activity != null) {
                                val fm = activity?.supportFragmentManager
                                fm?.let { fragmentManager ->
                                    if (!getCaptchaSlider().isAdded) {
                                        getCaptchaSlider().show(fragmentManager, "")
                                    } else {
                                        getCaptchaSlider().refreshCaptcha()
                                    }
                                }
                            }
                            showErrorMessage(result.status?.message)
                        }
                        // This code resets the captcha and shows the message, but does not open
                        // the dialog.
                        2000003 -> {
                            getCaptchaSlider().resetCaptcha("sign_in_sendo_account")
                            showErrorMessage(result.status?.message)
                        }
                        // On the first occurrence the preference is turned on, so the next click
                        // goes through the captcha. When it is already on, the error shows only
                        // after completeCaptcha succeeds.
                        7 -> {
                            if (SharedPrefsManager.getInstance()
                                    .getBoolean("IS_SHOWN_CAPTCHA")
                            ) {
                                getCaptchaSlider().completeCaptcha("sign_in_sendo_account", object : DialogCaptchaSlider.SuccessAction {
                                    override fun onSuccess() {
                                        showErrorMessage(result.status?.message)
                                    }
                                })
                            } else {
                                SharedPrefsManager.getInstance()
                                    .putBoolean("IS_SHOWN_CAPTCHA", true)
                                showErrorMessage(result.status?.message)
                            }
                        }
                        else -> {
                            // Other errors
                            showErrorMessage(
                                result.status?.message ?: context?.getString(StringResources.call_api_error)
                            )
                            // With the preference set, the captcha is dismissed unless the code
                            // lies in 2000001..2000999. For example, 2000002 keeps it open and 5
                            // closes it. A null code counts as outside the range.
                            if (SharedPrefsManager.getInstance()
                                    .getBoolean("IS_SHOWN_CAPTCHA")
                            ) {
                                if (result.status?.code !in 2000001..2000999) {
                                    getCaptchaSlider().dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Unexpected result
                    showErrorMessage(context?.getString(StringResources.call_api_error))
                }
            }
        }

    }


    /**
     * Tracks the message (empty when null) before showing it. The snackbar title falls back to the
     * call_api_error string and is offset 53dp.
     */
    private fun showErrorMessage(errorMessage: String?) {
        trackLoginError(errorMessage ?: "")
        context?.let {
            SnackbarToast.Companion.create(
                context = it,
                title = errorMessage ?: context?.getString(StringResources.call_api_error).toString(),
                yOffset = DimensionUtils.dpToPxInt(context, 53f)
                )
                .show()
        }
    }

    /**
     * Sends a "back" event under the same event name as the form actions, unless the user left
     * through the switch-method link.
     */
    fun trackBackEvent() {
        if (!hasSwitchedMethod) {
            val newEventProperties = TrackingEvents.TrackingEvent()
            newEventProperties.eventName = "sign_in_sendo_account"
            newEventProperties.properties["type"] = "back"
            context?.let {
                TrackingUtils.AnalyticsHub.getInstance(it)
                    .trackEvent(newEventProperties, LocalDataCleaner.getInstance(it))
            }
        }
    }

    /**
     * Builds the user info from the result and stores the typed username in strLogin. It then
     * replaces the cached user and saves it asynchronously before broadcasting success to the
     * package prefix and finishing the activity.
     */
    private fun saveUserAndBroadcastLogin(result: UserLoginV2) {
        val userInfo = UserSessionCache.updateFromLogin(result)
        userInfo?.let {
            val user = it
            user.strLogin = (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.getText() ?: ""
        }
        UserSessionCache.replaceUserInfo(userInfo)
        UserSessionCache.saveUserInfoAsync(userInfo)

        // Broadcast login success
        val intent = Intent()
        intent.action = "com.garlano.login.success"
        intent.setPackage(DeviceInfo2.getPackagePrefix())
        activity?.sendBroadcast(intent)
        activity?.finish()

    }

    /**
     * Builds a fresh properties map, so only error_message is sent with this event.
     */
    private fun trackLoginError(errorMessage: String) {
        val newEventProperties = TrackingEvents.TrackingEvent().apply {
            eventName = "login_error_message"
            properties = HashMap<String, Any?>().apply {
                put("error_message", errorMessage)
            }
        }
        TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEvent(newEventProperties)
    }

    /**
     * Password validation
     * @param password - password text
     */
    private fun validatePassword(password: String) {
        // An empty password restores the saved style and disables the button.
        if (password.isEmpty()) {
            (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.setStyle(
                this.defaultPasswordStyle ?: 5
            )
            updateLoginButton(false)
        } else if (password.length < 6) {
            if ((getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.getStyle() != 1)
                defaultPasswordStyle = (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.getStyle()
            (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.setStyle(1)
            (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.setErrorMessage(getString(StringResources.password_need_at_least_6_character))
            updateLoginButton(false)
        } else if (password.length >= 6) {
            // The style is restored only when the field currently shows style 1; other styles are
            // kept.
            if ((getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.getStyle() == 1) {
                (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.setStyle(
                    this.defaultPasswordStyle ?: 5
                )
            }
            updateLoginButton(true)
        }
    }

    private fun validateUsername(username: String) {
        var isValid = false
        // Clears an earlier style 1 to style 3 before re-checking, so a corrected entry loses its
        // error look.
        if ((getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.getStyle() == 1) {
            (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setStyle(3)
        }
        if (username.isNotEmpty()) {
            // Input that looks like a phone number is checked only as a phone number; anything
            // else is checked only as an email.
            if (StringUtils3.isPhoneFormat(username)) {
                isValid = if (StringUtils3.isValidPhone(username)) {
                    (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setStyle(3)
                    true
                } else {
                    (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setStyle(1)
                    (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setErrorMessage(getString(StringResources.invalid_phone_enter_again))
                    false
                }
            } else {
                isValid = if (StringUtils3.isValidEmail(username)) {
                    (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setStyle(3)
                    true

                } else {
                    (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setStyle(1)
                    (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setErrorMessage(getString(StringResources.invalid_email_enter_again))
                    false
                }
            }
        } else {
            (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setStyle(2)
        }

        // check password valid

        val isPasswordValid = (getCachedView(ViewIds12.sddsTextFieldPassword) as SddsTextfield?)?.getText()?.length ?: 0 >= 6
        updateLoginButton(isPasswordValid && isValid)
    }

    /**
     * Empties the lookup cache so views from a destroyed layout are not reused.
     */
    override fun clearViewCache() {
        cachedViews.clear()
    }

    /**
     * Inflates only when no root view is kept. The first inflation reads typeActionForward from
     * the arguments and registers the result observer; a kept root view is returned without either
     * step.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            val binding = BindingInflater.inflate<LoginBySendoIdFragmentBinding>(
                LayoutInflater.from(
                    activity
                ), LayoutRes3.login_by_sendo_id_fragment, container, false
            )
            rootView = binding.root
            arguments?.let { typeActionForward = it.getInt("typeActionForward", 0) }

            setNavigationState(
                26,
                true
            )

            // Setup view model
            setupViewModel()

        }
        return rootView
    }


    /**
     * Focus is cleared and the keyboard hidden while the cached views are still reachable. The
     * cache is emptied last, after super.onDestroyView.
     */
    override fun onDestroyView() {
        if (getCachedView(ViewIds12.sddsTextFieldUsername)?.hasFocus() == true) {
            getCachedView(ViewIds12.sddsTextFieldUsername)?.clearFocus()
        }
        if (getCachedView(ViewIds12.sddsTextFieldPassword)?.hasFocus() == true) {
            getCachedView(ViewIds12.sddsTextFieldPassword)?.clearFocus()
        }
        rootView = null
        captchaSlider = null
        KeyboardUtils.hideKeyboardIfAttached(getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?, activity)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * On each resume the title is set and the username field is refilled from the
     * KEY_LOGGED_IN_USERNAME preference.
     */
    override fun onResume() {
        super.onResume()
        baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.text = getString(StringResources.header_title_login)
        (getCachedView(ViewIds12.sddsTextFieldUsername) as SddsTextfield?)?.setText(
            SharedPrefsManager.getInstance().getString("KEY_LOGGED_IN_USERNAME")
        )
    }


    /**
     * Runs once the fragment's view is set, so getCachedView can find these views. The progress
     * dialog must exist before the listeners that show it are used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCachedView(ViewIds12.sddsTextFieldUsername)?.setContentDescription("txt_usr")
        getCachedView(ViewIds12.sddsTextFieldPassword)?.setContentDescription("txt_pw")
        getCachedView(ViewIds12.stvForgetPassword)?.setContentDescription("forgot_pw")
        getCachedView(ViewIds12.sddsBtnWideLogin)?.setContentDescription("btn_login")

        // Setup components
        setupProgressDialog()

        // Setup listeners
        setupListeners()

    }

    /**
     * Finds a view in the fragment's layout, caching it by id
     */
    fun getCachedView(viewId: Int): View? {
        // Returns null until the fragment has a view, since the lookup goes through the fragment's
        // view.
        return cachedViews.getOrPut(viewId) { view?.findViewById<View?>(viewId) }
    }

    companion object Factory {
        /**
         * Creates the fragment and, when a bundle is given, uses it as the arguments; a null
         * bundle leaves no arguments and typeActionForward at 0.
         */
        fun newInstance(data : Bundle?): LoginBySendoIdFragment {
            val fragment = LoginBySendoIdFragment()
            data?.let {
                fragment.arguments = it
                // typeActionForward is read here, and again from arguments on the first inflation,
                // and passed unchanged to every login call. A missing key gives 0.
                fragment.typeActionForward = it.getInt("typeActionForward", 0)
            }
            return fragment
        }
    }

}
