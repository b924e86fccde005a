/*
 * Drives a four-box one-time-code screen. It requests a code for the stored increment id, runs a
 * 60-second resend countdown, and submits the joined digits for verification once all four boxes
 * hold text. onCreateView inflates the layout once and registers observers on a fresh
 * OtpViewModel. onActivityCreated then reads username and increment id from the arguments and
 * calls loadInitialData, which builds views and listeners before the first request. A failed
 * request shows a red warning that resets the boxes after two seconds, while a successful
 * verification hides the keyboard, sends a package-scoped broadcast and goes back.
 */
package com.garlano.authen.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsOtpNumberInput
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.SendoTextView

import unnamed.DimensionUtils
import unnamed.DrawableResources
import unnamed.DeviceInfo
import unnamed.SnackbarToast
import unnamed.BindingInflater
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.OtpFragmentBinding
import unnamed.OtpViewModel
import unnamed.LayoutRes3
import unnamed.ViewIds
import unnamed.StringResources

class OtpFragment : BaseFragment() {
    /**
     * Kept across view recreations so onCreateView can return the same inflated tree instead of
     * inflating again.
     */
    private var rootView: View? = null
    /**
     * Replaced by a new instance on every onCreateView; until then it is null and every safe call
     * on it does nothing.
     */
    private var viewModel: OtpViewModel? =null
    /**
     * Created in setupViews and cancelled and nulled in onDestroyView; the resend click restarts
     * it only while it is non-null.
     */
    private var resendTimer: CountDownTimer? = null
    private var username = ""
    /**
     * Passed to both requestOtp and verifyOtp; stays empty when the arguments lack "increment-id".
     */
    private var incrementId = ""
    /**
     * Last code built by the fourth box listener, in box order; digits 1, 2, 3, 4 give "1234".
     */
    private var otpCode = ""

    /**
     * Renders warn as HTML, so callers can wrap messages in font tags as the observers do, and
     * null becomes empty text. Every box gets the warning style. With hideAfter2Seconds, after
     * 2000 ms the boxes are reset through clearOtpInputs and the keyboard reopens on box 1.
     */
    fun showWarning(warn: String?, hideAfter2Seconds: Boolean) {
        view
            ?.findViewById<SendoTextView?>(ViewIds.stvOtpWarning)
            ?.text = HtmlCompat.fromHtml(warn ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput1)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput2)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput3)
            ?.setWarningBackgroundAndText()
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput4)
            ?.setWarningBackgroundAndText()

        if (hideAfter2Seconds) {
            // The delayed block looks up view again when it runs, so if the view is gone by then
            // the lookups yield null and clearOtpInputs returns early without a context.
            Handler().postDelayed({
                clearOtpInputs()
                KeyboardUtils.showKeyboard(
                    view?.findViewById<SddsOtpNumberInput>(
                        ViewIds.sddsOtpNumberInput1
                    ), activity
                )
            }, 2000)
        }
    }

    /**
     * Chains the boxes so a change in box n enables box n+1, forcing digits in order; box 1 also
     * clears the warning. The resend label's click handler is attached here as well.
     */
    fun setupOtpInputListeners() {
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput1)?.setIOnClick(object
            :
            SddsOtpNumberInput.TextChangeListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing again after a failed attempt removes the old warning text.
                view?.findViewById<SendoTextView>(ViewIds.stvOtpWarning)
                    ?.text = ""
                view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput2)
                    ?.enableInput()
            }
        })
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput2)?.setIOnClick(object
            :
            SddsOtpNumberInput.TextChangeListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                view
                    ?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput3)
                    ?.enableInput()
            }
        })
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput3)?.setIOnClick(object
            :
            SddsOtpNumberInput.TextChangeListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                view
                    ?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput4)
                    ?.enableInput()
            }
        })
        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput4)?.setIOnClick(object :
            SddsOtpNumberInput.TextChangeListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Submit only once all four digits are filled in
                if (view
                        ?.findViewById<SddsOtpNumberInput>(
                            ViewIds.sddsOtpNumberInput1
                        )?.getText().isNullOrEmpty()
                    ||
                    view
                        ?.findViewById<SddsOtpNumberInput>(
                            ViewIds.sddsOtpNumberInput2
                        )?.getText().isNullOrEmpty()
                    ||
                    view
                        ?.findViewById<SddsOtpNumberInput>(
                            ViewIds.sddsOtpNumberInput3
                        )?.getText().isNullOrEmpty()
                    ||
                    view
                        ?.findViewById<SddsOtpNumberInput>(
                            ViewIds.sddsOtpNumberInput4
                        )?.getText().isNullOrEmpty()
                ) return

                // The guard above has ruled out null and empty texts, so each interpolated value
                // is a real digit string.
                otpCode =
                    "${view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput1)?.getText()}" +
                        "${
                        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput2)?.getText()
                        }" +
                        "${
                        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput3)?.getText()
                        }" +
                        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput4)?.getText()

                // The answer arrives through verifyOtpResult, observed in observeViewModel.
                viewModel?.verifyOtp(incrementId, otpCode)
            }
        })

        // Requests a new code, clears the warning and boxes, refocuses box 1 and restarts the
        // countdown; the label stays disabled until onFinish enables it again.
        view?.findViewById<SendoTextView?>(ViewIds.stvResendTime)?.setOnClickListener {
            viewModel?.requestOtp(incrementId)
            view?.findViewById<SendoTextView?>(ViewIds.stvOtpWarning)?.text = ""

            clearOtpInputs()

            KeyboardUtils.showKeyboard(
                view?.findViewById<SddsOtpNumberInput>(
                    ViewIds.sddsOtpNumberInput1
                ), activity
            )

            if (context != null) {
                view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput1)
                    ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_focus)
            }

            // Cancelling before start makes the countdown begin again from the full 60 seconds
            // rather than continue from where it was.
            if (!(resendTimer == null)) {
                resendTimer!!.cancel()
                resendTimer?.start()
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.isEnabled = false
            }
        }
    }

    /**
     * Hides the chat action, sets the title, fills the help and destination texts, opens box 1
     * with the focus background, then starts the resend countdown with the label disabled.
     */
    fun setupViews() {
        baseActivity?.getToolbarLayout()?.mActionChat?.let {
            it.visibility = View.GONE
        }

        baseActivity?.getToolbarLayout()?.mTextViewCenterTitle?.let {
            it.text = getString(StringResources.verify_otp)
        }

        view?.findViewById<SendoTextView>(ViewIds.stvHotline)
            ?.text = HtmlCompat.fromHtml(
                "Không nhận được mã? <font color=#4a90e2>Gọi 19001234</font> để được hỗ trợ",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )


        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput1)?.enableInput()

        view?.findViewById<SddsOtpNumberInput?>(ViewIds.sddsOtpNumberInput1)
            ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_focus)

        // username is formatted into the sent-to string as its argument, then rendered as HTML.
        view?.findViewById<SendoTextView>(ViewIds.tvCodeSendToPhone)?.text =
            HtmlCompat.fromHtml(
                context?.getString(StringResources.otp_sent_to_number_paylater, username) ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // 60000 ms total with 1000 ms ticks; onTick shows whole seconds by integer division, so
        // 59400 ms left shows 59.
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.text =
                    HtmlCompat.fromHtml(
                        context?.getString(
                            StringResources.otp_resend_with_time,
                            (millisUntilFinished / 1000).toString()
                        ) ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }

            override fun onFinish() {
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.text =
                    HtmlCompat.fromHtml(
                        context?.getString(StringResources.otp_resend_without_time) ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                // Re-enabling here is what lets the resend click handler run again.
                view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.isEnabled = true
            }
        }
        resendTimer!!.cancel()
        resendTimer?.start()

        view?.findViewById<SendoTextView>(ViewIds.stvResendTime)?.isEnabled = false
    }

    /**
     * Builds a new view model on each call and observes both results with viewLifecycleOwner, so
     * the observers go away with the view. A UserLoginV2 whose status code is anything but 0,
     * including a null status, shows its message as a red warning. Any other value shows the
     * generic error toast.
     */
    fun observeViewModel() {
        viewModel = OtpViewModel()
        viewModel?.requestOtpResult()?.observe(viewLifecycleOwner) {
            when (it) {
                is UserLoginV2 -> {
                    // A request result with code 0 needs no action here; the user just waits for
                    // the code and types it.
                    if (it.status?.code != 0) {
                        showWarning("<font color=red>${it.status?.message}</font>", true)
                        return@observe
                    }
                }
                else -> showToast(context?.getString(StringResources.call_api_error)) // Lỗi từ BE
            }
        }

        viewModel?.verifyOtpResult()?.observe(viewLifecycleOwner) {
            when (it) {
                is UserLoginV2 -> {
                    if (it.status?.code != 0) {
                        showWarning("<font color=red>${it.status?.message}</font>", true)
                        return@observe
                    }

                    // The keyboard is closed before leaving so it does not stay open over the
                    // previous screen.
                    KeyboardUtils.hideKeyboard(
                        view?.findViewById<SddsOtpNumberInput>(
                            ViewIds.sddsOtpNumberInput1
                        ), activity
                    )

                    // setPackage limits delivery to receivers in the package that DeviceInfo
                    // returns; the action string announces a successful verification.
                    Intent().also { intent ->
                        intent.action = "com.garlano.verify.phone.paylater.success"
                        intent.setPackage(DeviceInfo.getPackagePrefix())
                        activity?.sendBroadcast(intent)
                    }

                    // Leaves the screen only after the broadcast has been sent.
                    onBackPressed()
                }
                else -> showToast(context?.getString(StringResources.call_api_error)) // Lỗi tư BE
            }
        }
    }

    /**
     * Order matters: views and the timer come first, then the listeners, then the first code
     * request, whose result reaches the observers that onCreateView registered before this runs.
     */
    fun loadInitialData() {
        setupViews()
        setupOtpInputListeners()
        viewModel?.requestOtp(incrementId)
    }

    fun clearOtpInputs() {
        // Without a context nothing is reset, which covers a delayed reset that fires after the
        // fragment is detached.
        if (context == null) return

        // Box 1 is enabled while boxes 2 to 4 go back to the default background, so entry restarts
        // from the first box.
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput1)?.enableInput()
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput2)
            ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput3)
            ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput4)
            ?.setEnableAndCustomBackgroundColor(DrawableResources.sdds_bg_otp_default)
        // If clearing fires the change listeners, the box 4 guard sees empty boxes and does not
        // submit.
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput1)?.setText("")
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput2)?.setText("")
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput3)?.setText("")
        view?.findViewById<SddsOtpNumberInput>(ViewIds.sddsOtpNumberInput4)?.setText("")
    }

    /**
     * A null message falls back to the generic error string. The snackbar gets 53 dp converted to
     * pixels, and nothing is shown without a context.
     */
    fun showToast(message: String?) {
        context?.let { ctx ->
            SnackbarToast.create(ctx,
                message ?: getContext()?.getString(StringResources.call_api_error).toString(),
                DimensionUtils.dpToPxInt(getContext(), 53f)).show()
        }
    }

    companion object FACTORY {
        /**
         * Stores the bundle as arguments and reads both fields at once; a null bundle leaves
         * arguments unset and both fields empty.
         */
        fun newInstance(data: Bundle?): OtpFragment = OtpFragment().apply {
            data?.let {
                arguments = data
                username = data.getString("username", "")
                incrementId = data.getString("increment-id", "")
            }
        }
    }

    //region ======================================= COMMON FUNCTIONS ============================================
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reading again from arguments fills the fields when the fragment was recreated without
        // going through newInstance.
        arguments?.let {
            username = it.getString("username", "")
            incrementId = it.getString("increment-id", "")
        }

        loadInitialData()
        // Opens the keyboard on box 1 so entry can begin at once.
        KeyboardUtils.showKeyboard(
            view?.findViewById<SddsOtpNumberInput>(
                ViewIds.sddsOtpNumberInput1
            ), activity
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is kept, so a later onCreateView returns the same view. The view model
        // and its observers are set up on every call, because they follow the view lifecycle.
        if (rootView == null) {
            // Inflated from the activity's inflater and not attached to container, since the
            // fragment framework attaches the returned view itself.
            val binding =
                BindingInflater.inflate(
                    LayoutInflater.from(activity),
                    LayoutRes3.otp_fragment,
                    container,
                    false
                ) as OtpFragmentBinding
            rootView = binding.getRoot()

            // The navigation state is set once per inflated root.
            setNavigationState(26, true)
        }

        // Runs on every call, even when the kept root is reused, so each new view lifecycle gets
        // its own view model and observers.
        observeViewModel()

        return rootView
    }

    /**
     * Hides the keyboard and cancels the countdown so its ticks stop writing to the old view.
     * Nulling the timer keeps resend clicks from restarting it until setupViews creates a new one.
     */
    override fun onDestroyView() {
        KeyboardUtils.hideKeyboard(
            view?.findViewById<SddsOtpNumberInput>(
                ViewIds.sddsOtpNumberInput1
            ), activity
        )
        resendTimer?.let {
            it.cancel()
            resendTimer = null
        }
        super.onDestroyView()
    }
    //endregion
}
