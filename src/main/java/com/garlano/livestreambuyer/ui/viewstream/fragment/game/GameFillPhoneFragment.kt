/*
 * Collects a phone number in the game passport flow, checks it as the user types, and submits it
 * as a profile update before moving on to the OTP screen. A text watcher validates each edit and
 * restyles the input through updateInputState. Tapping verify runs submitPhone, which builds a
 * UserUpdateRequest from the stored Session user info plus the typed number and hands it to the
 * view model. Three view-model LiveData values drive what happens next: a profile-update message
 * or an OTP response opens GameFillOTPFragment, and an error shows a toast; each handler sets its
 * value back to null afterwards. The submitting flag blocks repeated sends until the input is next
 * styled as valid.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlano.livestreambuyer.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.AnimResources
import unnamed.ColorResources4
import unnamed.DrawableResources9 as DrawableResources
import unnamed.IdResources as IdRes
import unnamed.OtpResponse
import unnamed.Session
import unnamed.StringUtils3
import unnamed.UserUpdateRequest

class GameFillPhoneFragment : GameBaseFragment(), View.OnClickListener {

    // Cache view theo id
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Set once a submit is sent; only updateInputState(true) clears it, so after an error the
     * number must be edited into a valid one before verify works again.
     */
    private var submitting: Boolean = false
    private var userEmail: String? = null
    private var phoneNumber: String? = null
    private var userName: String? = null
    private var fullName: String? = null
    private var userRegion: String? = null
    private var userRank: Int = 0
    private var userId: Long? = 0L

    companion object;

    override fun getLayoutId(): Int = R.layout.b_game_question_fill_phone

    /**
     * getOrPut treats a stored null as absent, so an id that was not found is looked up again on
     * the next call instead of staying null.
     */
    override fun getCachedView(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) }

    private fun addPhoneTextWatcher() {
        val etPhone: EditText? = getCachedView(IdRes.etPhone) as EditText?
        etPhone?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // There are three outcomes: a valid number clears the error text and enables the
                // button style; non-empty invalid text shows the invalid-number message; empty
                // text clears the message but still uses the disabled style, so the button never
                // looks active without a valid number.
                override fun afterTextChanged(s: Editable?) {
                    phoneNumber = s.toString()
                    val isValidInput = StringUtils3.isPhoneNumber(phoneNumber)
                    if (isValidInput) {
                        (getCachedView(IdRes.tvError) as TextView?)?.text = ""
                        updateInputState(true)
                    } else if (phoneNumber.toString().isNotEmpty()) {
                        (getCachedView(IdRes.tvError) as TextView?)?.text = "Số điện thoại không hợp lệ"
                        updateInputState(false)
                    } else {
                        (getCachedView(IdRes.tvError) as TextView?)?.text = ""
                        updateInputState(false)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCachedView(IdRes.etPhone)?.setOnClickListener(this)
        getCachedView(IdRes.tvVerify)?.setOnClickListener(this)

        addPhoneTextWatcher()

        // LiveData gives its latest value to a new observer, so each handler below sets its value
        // back to null after acting; otherwise a stale value would open the OTP screen or show the
        // toast again.
        viewModel.profileUpdateMessage.observe(this) { response ->
            onOtpSent(response)
        }
        viewModel.otpResponseLive.observe(this) { otpResponse ->
            onOtpReady(otpResponse)
        }
        viewModel.errorMessage.observe(this) { error ->
            onPhoneError(error)
        }

        // Set text from game settings, falling back to defaults
        viewModel?.gameSettings?.value?.let { data ->
            (getCachedView(IdRes.tvTitle) as TextView?)?.text = data.phoneBlock?.inputPopup?.title ?: "Xác thực số điện thoại"
            (getCachedView(IdRes.tvDes) as TextView?)?.text = data.phoneBlock?.inputPopup?.description ?: "Lumora sẽ gửi mã xác thực đến số điện thoại của bạn"
            (getCachedView(IdRes.tvVerify) as TextView?)?.text = data.phoneBlock?.inputPopup?.buttonCta ?: "Gửi mã xác thực"
            (getCachedView(IdRes.etPhone) as EditText?)?.hint = data.phoneBlock?.inputPopup?.hint ?: "Nhập SĐT 10 chữ số"
        }
    }

    /**
     * Any non-null message counts as success, whatever its content.
     */
    private fun onOtpSent(response: String?) {
        response?.let {
            showOtpFragment()
            viewModel.setProfileUpdateMessage(null)
        }
    }

    private fun onOtpReady(otpResponse: OtpResponse?) {
        otpResponse?.let {
            showOtpFragment()
            viewModel.setOtpResponse(null)
        }
    }

    /**
     * The toast text comes straight from the view model. updateInputState(false) does not clear
     * submitting, so a second tap stays blocked until the text changes.
     */
    private fun onPhoneError(error: String?) {
        error?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            updateInputState(false)
            viewModel.setErrorMessage(null)
        }
    }

    /**
     * This drives the button colors, the input frame background, the text color and the error icon
     * from one flag; it does nothing while the fragment has no context.
     */
    fun updateInputState(isValid: Boolean) {
        context?.let { context ->
            (getCachedView(IdRes.tvVerify) as TextView?)?.setTextColor(
                ContextCompat.getColor(context, if (isValid) ColorResources4.white else ColorResources4.color_grey_200)
            )
            (getCachedView(IdRes.tvVerify) as TextView?)?.background = ContextCompat.getDrawable(
                context, if (isValid) DrawableResources.b_bg_game_passport_btn else DrawableResources.b_bg_game_passport_disable
            )
            (getCachedView(IdRes.clPhone) as ConstraintLayout?)?.background = ContextCompat.getDrawable(
                context, if (isValid) DrawableResources.b_bg_game_fill_phone_normal else DrawableResources.b_bg_game_fill_phone_error
            )
            (getCachedView(IdRes.etPhone) as EditText?)?.setTextColor(
                ContextCompat.getColor(context, if (isValid) ColorResources4.color_grey_700 else ColorResources4.color_red_500)
            )
            (getCachedView(IdRes.ivError) as ImageView?)?.visibility = if (isValid) View.GONE else View.VISIBLE
            // Only the valid state re-arms submitting, so a valid edit lets the user send again.
            if (isValid) submitting = false
        }
    }

    private fun showOtpFragment() {
        // A detached fragment has no manager, so navigation is skipped.
        val fragmentManager = fragmentManager ?: return
        // Zero pop animations mean going back from the OTP screen has no transition; replace swaps
        // out whatever fragment is in flPassPort.
        fragmentManager.beginTransaction()
            ?.setCustomAnimations(
                AnimResources.game_swipe_right_in,
                AnimResources.game_swipe_left_out,
                0,
                0
            )
            ?.replace(
                IdRes.flPassPort,
                GameFillOTPFragment()
            )
            ?.commit()
    }

    /**
     * The request copies every field from the stored user info so that the update keeps the
     * existing profile values and adds the telephone. Each field is read with its own
     * Session.loadUserInfo() call, and the fields are copied as the code maps them, for example
     * gender into userRank.
     */
    private fun submitPhone() {
        // Đồng bộ dữ liệu user gốc
        userName = Session.loadUserInfo()?.avatarUrl
        userEmail = Session.loadUserInfo()?.email
        phoneNumber = (getCachedView(IdRes.etPhone) as EditText?)?.text.toString()
        fullName = Session.loadUserInfo()?.firstName
        userRegion = Session.loadUserInfo()?.lastName
        userRank = Session.loadUserInfo()?.gender ?: 0
        userId = Session.loadUserInfo()?.birthday ?: 0L

        val request = UserUpdateRequest().apply {
            dob = userId?.toString()
            gender = userRank.toString()
            fullName?.let { firstName = it }
            userRegion?.let { lastName = it }
            userName?.let { avatar = it }
            phoneNumber?.let { telephone = it }
            userEmail?.let { email = it }
            tokenOtp = ""
        }

        // Without a context no request is sent, but onClick has already passed its guard and still
        // sets submitting.
        context?.let {
            viewModel.updateProfile(it, request, true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The activity is switched to phone input mode before focus is requested, so the input
            // mode is set before the field takes focus.
            IdRes.etPhone -> {
                (activity as? ViewStreamActivity)?.setInputMode(ViewStreamActivity.InputMode.PHONE)
                (getCachedView(IdRes.etPhone) as EditText?)?.requestFocus()
            }
            IdRes.tvVerify -> {
                phoneNumber = (getCachedView(IdRes.etPhone) as EditText?)?.text.toString()
                // The number is checked again here because the watcher only restyles the input and
                // does not stop taps. The flag is set after submitPhone returns, on the main
                // thread, so a second tap sees it.
                phoneNumber.takeIf { StringUtils3.isPhoneNumber(it) && !submitting }?.let {
                    submitPhone()
                    submitting = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cached views belong to the destroyed hierarchy; clearing them makes getCachedView look
        // them up again in the next view.
        clearViewCache()
    }

    /**
     * Xóa cache view
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
}
