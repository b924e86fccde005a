/*
 * Runs a phone-number OTP verification screen inside the game flow of the live stream view. When
 * the view is created, it starts a 60-second countdown, hooks up the verify button and the OTP
 * field, and observes three view-model streams: profile-update success, OTP-request response and
 * errors. A verify tap sends a profile update built from the cached session user plus the typed
 * code. A resend tap, wired only once the countdown ends, requests a new OTP, and that response
 * restarts the countdown. The otpSubmitting flag ignores repeat verify taps until a success or
 * error callback clears it.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.ColorResources4
import unnamed.DrawableResources9
import unnamed.GameShowTracker
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.UserSessionCache
import unnamed.UserUpdateRequest
import unnamed.getFragmentByTag

/**
 * Acts as its own click listener, so one onClick handles both the resend and verify views by id.
 */
class GameFillOTPFragment : GameBaseFragment(), View.OnClickListener {
    /**
     * Sent as the "type" entry of every resend OTP request.
     */
    private val updateType: String = "update_profile"
    private var otpCode: String? = null
    private var email: String? = null
    /**
     * True from a verify tap that actually sends a request until the next success or error
     * callback; while true, verify taps do nothing.
     */
    private var otpSubmitting: Boolean = false
    private var resendTimer: CountDownTimer? = null
    private var username: String? = null
    private var fullName: String? = null
    private var userName: String? = null
    private var phone: String? = null
    /**
     * Filled from the session user's gender and sent as the request's gender string; defaults to 0
     * when absent.
     */
    private var userLevel = 0
    /**
     * Filled from the session user's birthday and sent as dob; stays 0 when absent, giving dob
     * "0".
     */
    private var userId: Long = 0
    /**
     * Keeps looked-up views so repeated getCachedView calls skip findViewById; cleared in
     * onDestroyView so views from a destroyed layout are not handed out.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int = LayoutIds.b_game_question_fill_otp

    /**
     * Returns null without caching when there is no view or the id is not found, so a later call
     * tries the lookup again.
     */
    override fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    private fun createResendTimer() {
        // Counts 60000 ms in 1000 ms ticks; each tick shows whole seconds left, e.g. 42500 ms
        // shows 42.
        resendTimer = object : CountDownTimer(60000, 1000) {
            // The context check skips these view updates when the fragment is no longer attached;
            // resend only gets its click listener here, so it is inert during the first countdown.
            override fun onFinish() {
                context?.let {
                    setVerifyEnabled(false)
                    (getCachedView(IdResources.tvResend) as TextView?)?.setOnClickListener(this@GameFillOTPFragment)
                    setResendEnabled(true)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val textCountDown = getCachedView(IdResources.tvCountDown) as TextView?
                textCountDown?.text = (millisUntilFinished / 1000).toString()
                // Re-enables verify on every tick, so it stays active for the whole countdown.
                setVerifyEnabled(true)
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            // Greys and disables resend at once so a second tap cannot fire while the request is
            // in flight; the OTP response observer keeps it disabled for the new countdown.
            IdResources.tvResend -> {
                context?.let {
                    val tvResend = getCachedView(IdResources.tvResend) as TextView?
                    tvResend?.isClickable = false
                    (
                        getCachedView(
                            IdResources.tvResend
                        ) as TextView?
                        )?.setTextColor(ContextCompat.getColor(context!!, ColorResources4.color_grey_500))
                    val phoneNumber =
                        HashMap<String, String>()
                    phoneNumber["phone"] = UserSessionCache.loadUserInfo()?.phone.toString()
                    phoneNumber["type"] = updateType

                    context?.let { viewModel.requestOtp(it, phoneNumber) }
                }
            }
            IdResources.tvVerify -> {
                if (!otpSubmitting) {
                    val otp =
                        (getCachedView(IdResources.etOTP) as EditText?)?.text.toString().trim()
                    // An empty field makes submitVerifyRequest send nothing, and otpSubmitting
                    // then stays false so the user can tap again.
                    otpCode = otp
                    submitVerifyRequest()
                    // Only block further taps when a request was actually sent
                    otpSubmitting = !otpCode.isNullOrEmpty()
                }
            }
        }
    }

    private fun submitVerifyRequest() {
        // Returns without sending anything when there is no code or it is empty.
        otpCode?.let {
            if (it.isNullOrEmpty()) {
                return
            } else {
                // Each value is reread from the session cache and stored in fields before being
                // copied into the request.
                username = UserSessionCache.loadUserInfo()?.avatarUrl
                email = UserSessionCache.loadUserInfo()?.email
                phone = UserSessionCache.loadUserInfo()?.phone
                userLevel = UserSessionCache.loadUserInfo()?.gender ?: 0
                fullName = UserSessionCache.loadUserInfo()?.firstName
                userName = UserSessionCache.loadUserInfo()?.lastName
                userId = UserSessionCache.loadUserInfo()?.birthday ?: 0

                // Optional fields are set only when non-null, so the request keeps its own
                // defaults for missing ones; the OTP travels as tokenOtp.
                val requestBody = UserUpdateRequest().apply {
                    dob = userId.toString()
                    gender = userLevel.toString()
                    fullName?.let {
                        this.firstName = it
                    }
                    userName?.let { this.lastName = it }
                    username?.let { avatar = it }
                    phone?.let { this.telephone = it }
                    this@GameFillOTPFragment.email?.let { this.email = it }
                    tokenOtp = otpCode
                    verifyCheckout = "0"
                }
                context?.let {
                    viewModel.updateProfile(
                        it,
                        requestBody,
                        false
                    )
                }
            }
        }
    }

    /**
     * Blue and clickable when enabled, grey and unclickable otherwise; needs an attached context
     * because of the forced context access.
     */
    private fun setResendEnabled(enabled: Boolean) {
        (getCachedView(IdResources.tvResend) as TextView?)?.isClickable = enabled
        (getCachedView(IdResources.tvResend) as TextView?)?.setTextColor(
            ContextCompat.getColor(
                context!!,
                if (enabled) ColorResources4.blue_view_more else ColorResources4.color_grey_500
            )
        )
    }

    /**
     * Text colour falls back to 0 without a context, but the background lookup still requires an
     * attached context.
     */
    private fun setVerifyEnabled(enabled: Boolean) {
        (getCachedView(IdResources.tvVerify) as TextView?)?.isClickable = enabled
        (getCachedView(IdResources.tvVerify) as TextView?)?.setTextColor(
            context?.let {
                ContextCompat.getColor(
                    it,
                    if (enabled) ColorResources4.white else ColorResources4.color_grey_200
                )
            } ?: 0
        )

        (getCachedView(IdResources.tvVerify) as TextView?)?.background =
            ContextCompat.getDrawable(
                context!!,
                if (enabled)
                    DrawableResources9.b_bg_game_passport_btn
                else
                    DrawableResources9.b_bg_game_passport_disable
            )
    }

    /**
     * Logs a game_otp_input event tied to the current entity, with otp_status true on success and
     * false on error.
     */
    private fun trackOtpStatus(isSuccess: Boolean) {
        val trackData = HashMap<String, Boolean>()
        trackData["otp_status"] = isSuccess
        GameShowTracker.track(context, viewModel.currentEntity, "game_otp_input", trackData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer must exist before the cancel-and-start below, or the countdown would never
        // begin.
        createResendTimer()
        setupOtpInput()

        (getCachedView(IdResources.tvVerify) as TextView?)?.setOnClickListener(this)

        // Cancelling first resets any running countdown to the full 60 seconds.
        resendTimer?.let {
            it.cancel()
            it.start()
        }

        // On success, removes the fragment tagged GamePassportFragment through the fragment
        // manager and through the game manager, then asks the game manager to recheck state with
        // needPushShow set.
        viewModel.userInfoUpdateMessage.observe(this) {
            it?.let {
                if (activity is ViewStreamActivity) {
                    val fragment =
                        (activity as ViewStreamActivity).getFragmentByTag("GamePassportFragment")
                    fragment?.let {
                        (
                            activity as ViewStreamActivity
                            ).supportFragmentManager.beginTransaction().remove(fragment).commit()
                    }

                    if (activity is ViewStreamActivity) {
                        (activity as ViewStreamActivity).getLSContentFragment()?.gameManagerFragment?.removeTaggedFragmentAndCheck("GamePassportFragment")
                        (activity as ViewStreamActivity).getLSContentFragment()?.gameManagerFragment?.checkGameState(
                            needPushShow = true
                        )
                    }
                }

                otpSubmitting = false
                // Resetting the message to null means later emissions of the cleared value are
                // skipped by the null check.
                viewModel.setUserInfoUpdateMessage(null)

                if (context != null) {
                    trackOtpStatus(true)
                    Toast.makeText(
                        context,
                        "Số điện thoại của bạn đã xác thực thành công",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // A new OTP response restarts the countdown and keeps resend disabled until it finishes;
        // clearing the value stops it from firing again.
        viewModel.otpResponseLive.observe(this) {
            it?.let {
                resendTimer?.start()
                setResendEnabled(false)

                viewModel.setOtpResponse(null)
            }
        }

        // An error unblocks verify, shows the message, then clears the stream.
        viewModel.errorMessage.observe(this) {
            it?.let {
                otpSubmitting = false
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                viewModel.setErrorMessage(null)
                // Only a delivered error is tracked as a failed OTP status; the null that
                // clears it through setErrorMessage(null) is not tracked.
                trackOtpStatus(false)
            }
        }

        // Labels come from the settings' verify popup, with built-in default text for each missing
        // value; they are applied only if settings already hold a value when the view is created.
        viewModel?.gameSettings?.value?.let {
            getCachedView(IdResources.etOTP)?.apply {
                (this as EditText).hint =
                    it.phoneBlock?.verifyPopup?.text
                        ?: "Nhập mã xác thực"
            }
            getCachedView(IdResources.tvResend)?.apply {
                (this as TextView).text =
                    it.phoneBlock?.verifyPopup?.textLink
                        ?: "Gửi lại mã xác thực"
            }
            getCachedView(IdResources.tvVerify)?.apply {
                (this as TextView).text =
                    it.phoneBlock?.verifyPopup?.buttonCta ?: "Xác nhận"
            }
            getCachedView(IdResources.tvTitle)?.apply {
                (this as TextView).apply {
                    text = it.phoneBlock?.verifyPopup?.title
                        ?: "Xác thực số điện thoại"
                }
            }
            getCachedView(IdResources.tvCurrentPhone)?.apply {
                (this as TextView).apply {
                    // The format string takes one %s, filled with the session user's phone.
                    text = String.format(
                        it.phoneBlock?.verifyPopup?.textInput
                            ?: "Brightmart sẽ gửi mã xác thực đến số điện thoại của bạn %s",
                        UserSessionCache.loadUserInfo()?.phone
                    )
                }
            }
        }
    }

    /**
     * Stores only non-empty text, so clearing the field keeps the previous otpCode; a verify tap
     * reads the field again anyway.
     */
    private fun setupOtpInput() {
        (getCachedView(IdResources.etOTP) as EditText?)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()) {
                    otpCode = editable.toString()
                }
            }
        })
    }

    /**
     * Cancelling the timer stops tick and finish callbacks from touching views after the layout is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resendTimer?.cancel()
        clearViewCache()
    }

    companion object
}
