/*
 * Runs a phone sign-in page: Next checks the number, shows a slider captcha, and sends the phone
 * with the captcha token to the view model's loginByPhoneV2. The observed result opens the OTP
 * step through navigator, starts NewSignInSignUp on its password page, or shows an error. A
 * receiver registered in onCreate and removed in onDestroy closes the page when a sign-in
 * finishes. onCreate must build the view model before onAttachedToWindow binds it to the inflated
 * layout.
 */
package com.garlano.authen.view

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserLoginV2
import com.garlano.ui.base.BaseStartActivity
import unnamed.ActivityLoginV2Binding
import unnamed.AnalyticsHub
import unnamed.AppPreferences
import unnamed.DeviceInfo2
import unnamed.LoginViewModel
import unnamed.R
import unnamed.StringUtils3
import unnamed.TrackingEvents

class LoginDialog : BaseStartActivity() {

    private lateinit var viewModel: LoginViewModel

    private val loginResultCode = 2

    private var pendingIndex = -1

    /**
     * Taken from KEY_ACTION_FORWARD in onCreate; without that extra the value is DEFAULT's
     * ordinal, 13, not its toInt() value of 2003.
     */
    private var forwardAction = 0

    private var checkoutProductId: Int = 0

    private var productIdList : ArrayList<Int>? = null

    private var progressDialog: ProgressDialog? = null

    private var binding: ActivityLoginV2Binding? = null

    /**
     * Created on the first valid Next and then kept, so later taps reuse the same slider fragment.
     */
    private var captchaSlider: DialogCaptchaSlider? = null

    /** Set once this page opened the OTP step itself, whose sign-in then ends here (no NewSignInSignUp to relay it). */
    private var otpStepOpened = false

    /** A finished sign-in closes the page; an OTP sign-in begun here is announced as NewSignInSignUp announces its own. */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.garlano.login.by.otp.success" && otpStepOpened) {
                sendBroadcast(Intent("com.garlano.login.success").setPackage(DeviceInfo2.getPackagePrefix()))
            }
            finish()
        }
    }

    /** Next: the phone is checked, then the slider's token goes with it to the phone sign-in (loginByPhoneV2). */
    private fun onNextClick() {
        val phone = binding?.phoneTextField?.getText() ?: ""
        if (!StringUtils3.isValidPhone(phone)) {
            // An empty field gets error_blank_phone_number; any other rejected text gets
            // invalid_phone_enter_again.
            showError(getString(if (phone.isEmpty()) R.string.error_blank_phone_number else R.string.invalid_phone_enter_again))
            binding?.phoneTextField?.setStyle(1)
            return
        }
        binding?.loginMessage?.visibility = View.GONE
        // The listener is replaced on every tap, so the token goes out with the phone just checked
        // and not an earlier one.
        val slider = captchaSlider ?: DialogCaptchaSlider.create().also { captchaSlider = it }
        slider.setListener(object : DialogCaptchaSlider.CaptchaListener {
            override fun onTokenReady(cData: String) {
                viewModel.loginByPhoneV2(phone, cData)
            }
        })
        // Showing a fragment that is already added throws, so a second tap while the slider is
        // open only refreshes its listener.
        if (!slider.isAdded) slider.show(supportFragmentManager, "")
    }

    /**
     * The server's answer: an OTP sent for the phone (is_send_otp 1) opens the OTP step with its login token,
     * any other accepted phone the password page; a refused one shows the server's message.
     */
    private fun onLoginByPhoneResult(data: Any?) {
        // The slider is dismissed for every result, errors included, so a retry starts again from
        // Next.
        captchaSlider?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        if (data !is UserLoginV2) {
            showError(getString(R.string.call_api_error))
            return
        }
        // Only code 0 counts as success; a missing status compares as null rather than 0 and shows
        // the server message or, without one, login_not_success_des.
        if (data.status?.code != 0) {
            showError(data.status?.message ?: getString(R.string.login_not_success_des))
            return
        }
        // The phone is read again from the field at result time and passed on to the next screen.
        val phone = binding?.phoneTextField?.getText() ?: ""
        val answer = data.result?.data
        // A null answer, or any value other than 1, goes to the password page.
        if (answer?.senOTPType == 1) {
            // Set before navigating so that the OTP success broadcast, when it arrives, is relayed
            // as login.success.
            otpStepOpened = true
            navigator.openNext(this, Bundle().apply {
                putBoolean("is_sign_in", true)
                putString("username", phone)
                putString("login_token", answer.loginToken ?: "")
                putString("send_to", answer.sendTo ?: "")
                putInt("receive_otp", 1)
            })
        } else {
            // putExtras(intent) copies every extra this page was started with, such as from_block
            // and the checkout ids; from_page is then overwritten and username added.
            startActivity(Intent(this, NewSignInSignUp::class.java).putExtras(intent)
                .putExtra("from_page", "input_password_page").putExtra("username", phone))
        }
    }

    private fun showError(message: String) {
        binding?.loginMessage?.setText(message)
        binding?.loginMessage?.visibility = View.VISIBLE
    }

    private fun showLoadingDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.login_progress))
        progressDialog?.isIndeterminate = true

        AppPreferences.getInstance().getIntOrMinusOne("KEY_LOGGED_IN_TYPE")
    }

    private fun initViewModel() {
        // The view model is bound to this activity, so the same LoginViewModel and its
        // loginByPhoneV2Result survive configuration changes.
        viewModel = ViewModelProvider(
            this,
            LoginViewModel.Factory(this)
        ).get(LoginViewModel::class.java)
    }

    /**
     * Relies on fromBlock and fromPage, which onCreate fills before calling this.
     */
    fun trackLoginScreenView() {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.eventName = "login_main_screen_view"
        val attributes: HashMap<String, Any?> = HashMap()
        attributes["from_block"] = fromBlock
        attributes["from_page"] = fromPage
        trackingEvent.params = attributes
        AnalyticsHub.getInstance(this).trackEvent(trackingEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflates straight into the container from getContainerId() with attachToRoot true; this
        // runs after onCreate, so viewModel is already set.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.activity_login_v2,
            findViewById(getContainerId()),   /* attachToRoot */
            true
        )
        binding?.viewModel = viewModel
        binding?.sddsBtnWideNext?.setOnClickListener { onNextClick() }
        toggleAppBarVisibility(true)

        setScreenMode(11)

        showLoadingDialog()
    }

    var fromBlock: String = ""
    var fromPage: String = ""
    var fromBlockKey = "from_block"
    var fromPageKey = "from_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first, so the caller gets 2 (RESULT_LOGIN_CODE) however the page closes, back press
        // included, unless it is changed later.
        setResult(2)

        setScreenCode(TrackingEvents.ScreenCode.loginScreen())

        checkoutCallback(intent.extras?.getString("CHECKOUT_WITHOUT_LOGIN"))
        // This becomes -1 only when there are no extras at all; extras lacking PRODUCT_ID_CHECKOUT
        // give 0 from getInt.
        checkoutProductId = intent.extras?.getInt("PRODUCT_ID_CHECKOUT") ?: -1
        productIdList = intent.extras?.getIntegerArrayList("PRODUCT_ID_LIST_CHECKOUT")
        forwardAction = intent.getIntExtra("KEY_ACTION_FORWARD", ForwardAction.DEFAULT.ordinal)

        fromBlock = (intent.extras?.getString(fromBlockKey) ?: "")
        fromPage = (intent.extras?.getString(fromPageKey) ?: "")

        trackLoginScreenView()

        // Must come before the observe call and before onAttachedToWindow, since both read the
        // lateinit viewModel.
        initViewModel()
        viewModel.loginByPhoneV2Result.observe(this) { onLoginByPhoneResult(it) }

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        registerReceiver(loginReceiver, IntentFilter("com.garlano.login.success").apply {
            addAction("com.garlano.login.by.otp.success")
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching absorbs the IllegalArgumentException thrown when the receiver was never
        // registered, for example if onCreate failed before registering it.
        runCatching { unregisterReceiver(loginReceiver) }
    }


    companion object {
        private const val TAG = "LoginDialog"

        private const val REQUEST_CODE = 112

        private const val EMAIL_HISTORY_KEY = "EMAIL_LOGIN_HISTORY"

        private const val EMAIL_RECENT_KEY = "EMAIL_LOGIN_RECENT"

        /** The result a finished login hands back to the screen that asked for it (see setResult(2) in onCreate). */
        const val RESULT_LOGIN_CODE = 2

        @JvmStatic
        fun loginSuccessCode(): Int = RESULT_LOGIN_CODE
    }

    /**
     * Declaration order differs from the raw values: DEFAULT has ordinal 13 but toInt() gives
     * 2003, and WISH_LIST (2014) sits near the end.
     */
    enum class ForwardAction(private val rawValue: Int) {
        CHECK_OUT(2000),
        CHAT(2001),
        COMMENT(2002),
        USER_PROFILE(2004),
        ORDER(2005),
        LIKE_PRODUCT(2006),
        LIKE_FEED(2007),
        FOLLOW_SHOP(2008),
        FOLLOW_SHOP_RECOMMEND(2009),
        LIKE_FEED_DETAIL(2010),
        COMMEND_FEED_DETAIL(2011),
        FOLLOW_SHOP_FEED_DETAIL(2012),
        LIKE_SHOP_INFO(2013),
        DEFAULT(2003),
        LINKED_EVREVEX_WALLET(2015),
        CHANGE_VOUCHER(2016),
        ADDRESS(2017),
        FAVOURITE(2018),
        FAVOURITE_SHOP(2019),
        VOUCHER(2020),
        LOTUS_SCORE(2021),
        EVREVEX(2022),
        WISH_LIST(2014),
        FLASH_SALE(2023),
        SENDO_FLUTTER(2024),
        NOTIFY(2026),
        CHAT_HISTORY(2025);

        fun toInt(): Int {
            return rawValue
        }
    }
}
