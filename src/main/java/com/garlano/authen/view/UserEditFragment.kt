/*
 * Runs a profile editing screen where the user changes name, phone, email, birth date and gender,
 * and can open a change-password overlay. Typing triggers inline validators that restyle each
 * field. The toolbar save action hands the values to ProfileEditPresenter, and observeViewModel
 * reacts to its LiveData results by updating UserSessionCache and leaving the screen. Phone
 * verification and the password change share one DialogCaptchaSlider, whose token goes to the
 * presenter or to LoginViewModel. OTP outcomes arrive through LiveData or through a broadcast
 * receiver that is registered in onCreateView and unregistered in onDestroy. Setup order matters:
 * onCreateView attaches the listeners before populateFields writes field text, so those writes
 * already run the validators.
 */
package com.garlano.authen.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.installations.FirebaseInstallations
import com.garlano.auth.R
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.authen.model.UserInfoRespone
import com.garlano.authen.model.VerifyEmailResponse
import com.garlano.authen.view.slidercaptcha.DialogCaptchaSlider
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

import unnamed.ActionCallback
import unnamed.ActivityUtils
import unnamed.AnimationResources
import unnamed.AppContextHolder
import unnamed.ColorResources2
import unnamed.DateUtils
import unnamed.DimensionUtils
import unnamed.DrawableResources
import unnamed.LoginViewModel
import unnamed.ProfileEditPresenter
import unnamed.SharedPrefsManager
import unnamed.SnackbarToast
import unnamed.StringUtils3
import unnamed.TrackingEvents
import unnamed.LocalDataCleaner as TrackingSession
import unnamed.TrackingUtils
import unnamed.UserEditBindingBase
import unnamed.UserSessionCache

/**
 * Serves as its own date-set listener and click listener. onClick dispatches taps by view id, and
 * onDateSet receives the picker result.
 */
class UserEditFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, View.OnClickListener {
    /**
     * Copied from userInfo.emailVerified in onCreateView and again on every updateEmailStatus
     * call.
     */
    private var emailVerified = false
    /**
     * Counts taps on the gender label. It is never reset, so the 10th-tap and 15th-tap branches in
     * onClick each fire at most once per fragment instance.
     */
    private var clickCount = 0
    /**
     * Set on the 10th tap; the 15th tap copies the installation id only if this is already true.
     */
    private var instanceIdShown = false
    private val requestCode = 1003003
    /**
     * Obtained in onViewCreated. If it is null, copyInstanceIdToClipboard copies nothing but still
     * shows its snackbar.
     */
    private var clipboardManager: ClipboardManager? = null
    private var clipData: ClipData? = null

    /**
     * Logs a "profile_editing_save" event with action "back", unless profileUpdated is already set
     * by a successful save or a phone-verified broadcast, so leaving after a save is not counted
     * as a plain back. Nothing is logged while the fragment has no context.
     */
    fun trackBackEvent() {
        if (profileUpdated) return
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "profile_editing_save"
        event.properties["action"] = "back"
        context?.let { ctx ->
            TrackingUtils.getInstance(ctx).trackEvent(
                event, TrackingSession.getInstance(ctx)
            )
        }
    }

    /**
     * Becomes true after a successful save or a phone-verified broadcast; trackBackEvent reads it
     * to skip the back event.
     */
    private var profileUpdated = false
    /**
     * True from showPasswordForm(true) until hidePasswordForm. onViewCreated skips the Save
     * toolbar setup while it is true, and populateFields passes it back to showPasswordForm.
     */
    private var passwordFormShown = false

    /**
     * Starts as the presenter's userInfo. A userInfoResult with code 0 replaces it, and
     * updateEmailStatus and populateFields read it.
     */
    private var userInfo: UserInfo? = null
    /**
     * Set in onCreateView; every view access below goes through safe calls on it.
     */
    private var binding: UserEditBindingBase? = null
    /** The change-password form; UserActivity closes it on back while it shows. */
    @get:JvmName("getPasswordLayoutView") val passwordLayout: View? get() = binding?.passwordLayout
    /**
     * Loads and saves the profile, verifies email and requests phone OTPs; its LiveData fields are
     * observed in observeViewModel.
     */
    private var viewModel: ProfileEditPresenter? = null
    /**
     * Sends the password-change OTP; its sendOtpCodeResult is observed at the end of
     * observeViewModel.
     */
    private var otpRequester: LoginViewModel? = null
    /**
     * The picker is shown under this tag so onResume can find it again and reattach this fragment
     * as its listener.
     */
    private val datePickerTag = "Datepickerdialog"
    /**
     * One dialog shared by the phone-verification and password flows. Each flow swaps in its own
     * listener before showing it, and onCreateView resets it to null so a new view gets a fresh
     * dialog.
     */
    private var captchaSlider: DialogCaptchaSlider? = null
    /**
     * True when the phone counts as verified; validatePhone then shows the verified style whatever
     * the text is.
     */
    private var phoneConfirmed = false


    /**
     * A single instance, so onDestroy unregisters the same object that registerVerifyReceiver
     * registered.
     */
    private val verifyPhoneReceiver: ListenerVerifyPhone = ListenerVerifyPhone()

    /**
     * Registers with RECEIVER_NOT_EXPORTED, so only broadcasts sent from within this app reach the
     * receiver. Does nothing while the fragment has no activity.
     */
    private fun registerVerifyReceiver() {
        activity?.let {
            it.registerReceiver(
                verifyPhoneReceiver,
                IntentFilter("com.garlano.verify.phone.success"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Declared inner so it can update the fragment's flags and call its methods directly.
     */
    inner class ListenerVerifyPhone : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // On phone success it marks the profile as updated and the phone as confirmed, and
            // blocks further phone edits on the presenter's copy. It then runs onBackPressed,
            // which may show the gender dialog instead of leaving.
            if ("com.garlano.verify.phone.success".equals(intent.action, ignoreCase = true)) {
                profileUpdated = true
                phoneConfirmed = true
                viewModel?.userInfo?.canUpdatePhone = 0
                onBackPressed()
            } else if ("com.garlano.verify.otp.success".equals(intent.action, ignoreCase = true)) {
                (requireContext() as BaseActivity).hideKeyboard()

                hidePasswordForm()
                SnackbarToast.create(
                    requireContext(), requireContext().getString(
                        R.string.change_password_success
                    ), 30
                ).show()
            }
        }
    }

    /**
     * Only a true argument has any effect; showPasswordForm(false) leaves everything as it is,
     * which populateFields relies on when the form was not showing.
     */
    private fun showPasswordForm(isShow: Boolean) {
        // Hides Save and retitles the toolbar, then shows the overlay with both fields emptied and
        // reset. It slides the overlay up and leaves the confirm button disabled until both fields
        // have text.
        if (isShow) {
            baseActivity?.getNavigationToolbar()?.mTextViewRightAction?.visibility =
                View.GONE
            baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.text =
                getString(R.string.change_password)
            binding?.passwordLayout?.visibility = View.VISIBLE
            binding?.newPasswordInput?.clearText()
            binding?.newPasswordInput?.setErrorMessage("")
            // Style 9 is the same style the focus listeners use when a field loses focus; 11 marks
            // an error and 13 marks focus.
            binding?.newPasswordInput?.setStyle(9)
            binding?.rePasswordInput?.clearText()
            binding?.rePasswordInput?.setErrorMessage("")
            binding?.rePasswordInput?.setStyle(9)
            binding?.passwordLayout?.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(), AnimationResources.anim_translate_in_from_bottom
                )
            )
            // updatePasswordButtonState switches the button back to style 1 and enabled once both
            // password fields are non-empty.
            binding?.confirmPasswordButton?.setTextStyleDisable(3)
            passwordFormShown = isShow
        }
    }

    /**
     * Stays true from the start of the slide-out until it ends, so repeated calls during the
     * animation return early instead of restarting it.
     */
    private var hidingPasswordForm = false

    /**
     * Set once the OTP screen has been opened from the password flow. While it is set, the next
     * back-arrow tap with the overlay visible leaves the screen rather than only closing the
     * overlay.
     */
    private var returnToPasswordForm = false
    /**
     * Handles the toolbar back arrow. With the overlay showing it either closes the overlay or,
     * after the OTP hand-off, leaves and clears the flag; without the overlay it leaves.
     */
    private fun handleBackClick() {
        if (binding?.passwordLayout?.visibility == View.VISIBLE) {
            if (returnToPasswordForm) {
                onBackPressed()
                returnToPasswordForm = false
            } else {
                hidePasswordForm()
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * Restores the Save action and the title at once, but sets the overlay to GONE only when the
     * slide-out ends. Until then its visibility is still VISIBLE, so handleBackClick still treats
     * the overlay as open.
     */
    fun hidePasswordForm() {
        if (hidingPasswordForm) return
        passwordFormShown = false
        hidingPasswordForm = true
        baseActivity?.getNavigationToolbar()?.mTextViewRightAction?.visibility =
            View.VISIBLE
        baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.text =
            getString(R.string.user_profile_edit_user)
        val anim = AnimationUtils.loadAnimation(
            requireContext(), AnimationResources.anim_translate_out_to_bottom
        )
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.passwordLayout?.visibility = View.GONE
                hidingPasswordForm = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.passwordLayout?.startAnimation(anim)
    }

    /**
     * Does nothing if the activity is not alive. The dialog is cancelable, so dismissing it with
     * back or a tap outside skips md; only the positive button runs the callback.
     */
    private fun showAlertDialog(
        activity: Activity?,
        title: String,
        message: String?,
        md: ActionCallback?
    ) {
        if (!isActivityAlive(activity)) {
            return
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setCancelable(true)
        builder.setMessage(message)
        builder.setPositiveButton(activity?.getString(R.string.understood)) { _, _ ->
            md?.onAction()
        }
        builder.create().show()
    }


    /**
     * Holds seconds once onDateSet has run, not milliseconds. onViewCreated overwrites it with the
     * presenter's birthday when present, and saveProfile sends it.
     */
    private var dobMillis = -946796400L
    /**
     * Opens at the date currently in the field, parsed through DateUtils, or at today when the
     * field is blank.
     */
    private fun showDatePicker() {
        val dob = binding?.dobInput?.text.toString()
        var date = Calendar.getInstance()

        if (!StringUtils3.isBlank(dob)) {
            date = DateUtils.toCalendar(DateUtils.parseDate(dob))
        }

        val datePickerDialog = DatePickerDialog.newInstance(
            this,
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH),
        )

        // If the current year is Y, only years Y-100 through Y-5 can be picked, so the latest
        // selectable year is five years back.
        val curentYear = Calendar.getInstance()[Calendar.YEAR]
        datePickerDialog.setYearRange(curentYear - 100, curentYear - 5)
        datePickerDialog.showYearPickerFirst(true)
        datePickerDialog.setTitle(baseActivity?.getString(R.string.choose_bod))
        datePickerDialog.setCancelText(R.string.search_cancel)
        // Locale.setDefault changes the default locale for the whole process, and it stays changed
        // after the dialog closes.
        Locale.setDefault(Locale("vi"))
        baseActivity?.supportFragmentManager?.let { datePickerDialog.show(it, datePickerTag) }
    }

    /**
     * -1 until a value is known. populateFields and the gender dialog set it to 1 or 2, and
     * saveProfile overwrites it with the genderFromId result.
     */
    private var gender = -1
    /**
     * Reuses the shared captcha dialog and gives it a listener that requests a phone OTP with the
     * typed number and the captcha token.
     */
    private fun showPhoneOtpCaptcha() {
        if (captchaSlider == null) {
            captchaSlider = DialogCaptchaSlider.newInstance()
        }

        captchaSlider?.setCaptchaListener(object : DialogCaptchaSlider.CaptchaListener {
            override fun onCancel() {

            }

            override fun onCaptchaVerified(cData: String) {
                viewModel?.requestOtp(
                    binding?.phoneInput?.text.toString(),
                    cData
                )
            }
        })
        val fragmentManager = activity?.supportFragmentManager
        // The isAdded check stops the same dialog fragment from being shown twice, which would
        // throw.
        if (fragmentManager != null && captchaSlider?.isAdded == false) {
            captchaSlider?.show(fragmentManager, "")
        }
    }

    /**
     * Set when the gender dialog records a choice.
     */
    private var genderChanged = false

    private fun onSaveClicked(v: View) {
        saveProfile()
    }

    /**
     * The picker's month is 0-based, like Calendar's, so it is passed to set unchanged.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, day: Int) {
        var date = Calendar.getInstance()
        // Only the date fields change here; the hour and minute stay at the current time of day,
        // so they feed into the stored seconds.
        date.set(year, month, day)

        // Day 5 with month index 2 is formatted as "05/03/" followed by the four-digit year.
        val formattedDate = SimpleDateFormat("dd/MM/yyyy").format(date.time)
        binding?.dobInput?.setText(formattedDate)

        // Divides by 1000, so for example 1,000,000,000,000 ms is stored as 1,000,000,000.
        dobMillis = date.timeInMillis / 1000
    }

    /**
     * Shows the text in the shared message view with style 2. Either password field's text
     * listener hides it again.
     */
    private fun showErrorMessage(errorMessage: String?) {
        binding?.messageView?.setText(errorMessage)
        binding?.messageView?.setStyle(2)
        binding?.messageView?.visibility = View.VISIBLE
    }

    /**
     * Shows a snackbar offset by 53dp converted to pixels; it does nothing while the fragment is
     * detached.
     */
    fun showMessageToast(errorMessage: String) {
        context?.let { context ->
            SnackbarToast.create(
                context,
                errorMessage,
                DimensionUtils.dpToPxInt(context, 53f)
            ).show()
        }
    }

    /**
     * Sets up the email field in one of four states: verified, empty, badly formed, or valid but
     * unverified. The field is editable only when canUpdateEmail is exactly 1.
     */
    private fun updateEmailStatus() {
        binding?.emailInput?.isEnabled = userInfo?.canUpdateEmail == 1
        emailVerified = userInfo?.emailVerified!!
        // Verified state: the hint and confirm button are hidden, and the field is drawn green
        // with the verified icon on its right.
        if (emailVerified) {
            binding?.emailError?.visibility = View.GONE
            binding?.btnConfirmEmail?.visibility = View.GONE
            binding?.emailInput?.background = resources.getDrawable(
                DrawableResources.bg_et_corner_verified
            )
            binding?.emailInput?.setTextColor(resources.getColor(ColorResources2.color_text_success))
            val lDrawable =
                binding?.emailInput?.context?.let {
                    ContextCompat.getDrawable(
                        it,
                        DrawableResources.ic_verify_number
                    )
                }
            binding?.emailInput?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, lDrawable, null
            )
        } else {
            // An empty field shows a neutral hint and returns early. The confirm button and the
            // field's background keep whatever the previous call set.
            if (binding?.emailInput?.text?.length == 0) {
                binding?.emailError?.visibility = View.VISIBLE
                binding?.emailError?.setTextColor(resources.getColor(ColorResources2.color_text_default_title))
                binding?.emailError?.text =
                    resources.getString(R.string.email_field_empty)
                return
            }
            // A null text is checked as "", which already returned above as empty.
            val emailValid = StringUtils3.isValidEmail(
                binding?.emailInput?.text?.toString() ?: ""
            )
            if (!emailValid) {

                binding?.emailError?.text =
                    resources.getString(R.string.invalid_email).toString()
                binding?.emailError?.visibility = View.VISIBLE
                binding?.btnConfirmEmail?.visibility =
                    View.GONE
                binding?.emailError?.setTextColor(resources.getColor(ColorResources2.color_text_error))
                binding?.emailInput?.background = resources.getDrawable(
                    DrawableResources.bg_et_corner_error
                )
                binding?.emailInput?.setTextColor(resources.getColor(ColorResources2.color_text_error))
                // Clears every compound drawable before placing only the alert icon on the right.
                binding?.emailInput?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                val drawable = binding?.emailInput?.context?.let {
                    ContextCompat.getDrawable(
                        it,
                        DrawableResources.icon12_alert_triangle_solid
                    )
                }
                binding?.emailInput?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
            } else {

                // A well-formed but unverified address shows a warning and reveals the confirm
                // button that starts sendEmailVerification.
                binding?.emailError?.text =
                    resources.getString(R.string.email_not_verify).toString()
                binding?.emailError?.visibility = View.VISIBLE
                binding?.btnConfirmEmail?.visibility = View.VISIBLE
                binding?.emailError?.setTextColor(resources.getColor(ColorResources2.color_text_warning))
                binding?.emailInput?.background = resources.getDrawable(
                    DrawableResources.bg_et_corner_not_verified
                )
                binding?.emailInput?.setTextColor(resources.getColor(ColorResources2.color_text_warning))
                binding?.emailInput?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Checks the raw, untrimmed text, so "   " passes here while isNameValid rejects it at save
     * time.
     */
    private fun validateName() {
        if (binding?.nameInput?.text?.toString()?.isEmpty() == true) {
            binding?.nameError?.visibility = View.VISIBLE
            binding?.nameInput?.background = resources.getDrawable(DrawableResources.bg_et_corner_error)
            binding?.nameInput?.setTextColor(resources.getColor(ColorResources2.color_text_error))
            val drawable = binding?.nameInput?.context?.let {
                ContextCompat.getDrawable(it, DrawableResources.icon12_alert_triangle_solid)
            }
            binding?.nameInput?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        } else {
            binding?.nameError?.visibility = View.GONE
            binding?.nameInput?.background = resources.getDrawable(DrawableResources.bg_et_corner)
            binding?.nameInput?.setTextColor(resources.getColor(ColorResources2.color_grey_wish))
            binding?.nameInput?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * A confirmed phone always gets the verified style. An empty field returns without restyling,
     * and any other length is judged only by being exactly 10 characters.
     */
    private fun validatePhone() {
        if (phoneConfirmed) {
            binding?.phoneError?.visibility = View.GONE
            binding?.btnConfirmPhone?.visibility = View.GONE
            binding?.phoneInput?.background = resources.getDrawable(
                DrawableResources.bg_et_corner_verified
            )
            binding?.phoneInput?.setTextColor(resources.getColor(ColorResources2.color_text_success))
            val verifiedDrawable = binding?.phoneInput?.context?.let {
                ContextCompat.getDrawable(
                    it,
                    DrawableResources.ic_verify_number
                )
            }
            binding?.phoneInput?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, verifiedDrawable, null
            )
            return
        }
        if (binding?.phoneInput?.text?.length == 0) return
        // For example "0912345678" (10 characters) gets the warning style and the confirm button,
        // while a 9-character entry gets the error style.
        val phoneNumberValid = binding?.phoneInput?.text?.length == 10
        if (!phoneNumberValid) {

            binding?.phoneError?.text =
                resources.getString(R.string.invalid_phone_number).toString()
            binding?.phoneError?.visibility = View.VISIBLE
            binding?.btnConfirmPhone?.visibility = View.GONE
            binding?.phoneError?.setTextColor(resources.getColor(ColorResources2.color_text_error))
            binding?.phoneInput?.background = resources.getDrawable(
                DrawableResources.bg_et_corner_error
            )
            binding?.phoneInput?.setTextColor(resources.getColor(ColorResources2.color_text_error))
            binding?.phoneInput?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            val drawable = binding?.phoneInput?.context?.let {
                ContextCompat.getDrawable(
                    it,
                    DrawableResources.icon12_alert_triangle_solid
                )
            }
            binding?.phoneInput?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )

        } else {

            binding?.phoneError?.text =
                resources.getString(R.string.user_phone_not_confirm).toString()
            binding?.phoneError?.visibility = View.VISIBLE
            binding?.btnConfirmPhone?.visibility = View.VISIBLE
            binding?.phoneError?.setTextColor(resources.getColor(ColorResources2.color_text_warning))
            binding?.phoneInput?.background = resources.getDrawable(
                DrawableResources.bg_et_corner_not_verified
            )
            binding?.phoneInput?.setTextColor(resources.getColor(ColorResources2.color_text_warning))
            binding?.phoneInput?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }
    }

    /**
     * Trims before checking, so a name of only spaces fails. On failure it shows a toast and hides
     * the progress that saveProfile already showed.
     */
    private fun isNameValid(): Boolean {
        val name = binding?.nameInput?.text?.toString()?.trim().toString()
        if (StringUtils3.isBlank(name)) {
            Toast.makeText(
                context,
                R.string.user_edit_empty_name,
                Toast.LENGTH_SHORT
            ).show()
            if (baseActivity?.let { it.isAlive() } == true) {
                baseActivity?.hideProgress()
            }
            return false
        } else {
            return true
        }
    }

    /**
     * All three checks run, so a short password and a mismatch both show their errors at once.
     * Accepted lengths are 8 to 25: 7 or 26 characters fail, while 8 and 25 pass.
     */
    private fun isPasswordValid(): Boolean {
        var isValid = true
        val length = binding?.newPasswordInput?.getText()?.length ?: 0
        if (length <= 7) {
            binding?.newPasswordInput?.setStyle(11)
            binding?.newPasswordError?.text =
                requireContext().getString(R.string.error_input_change_password_8)
            binding?.newPasswordErrorLayout?.visibility = View.VISIBLE
            isValid = false
        }

        if ((binding?.newPasswordInput?.getText()?.length ?: 0) > 25) {
            binding?.newPasswordInput?.setStyle(11)
            binding?.newPasswordError?.text =
                requireContext().getString(R.string.error_input_change_password_25)
            binding?.newPasswordErrorLayout?.visibility = View.VISIBLE
            isValid = false
        }

        val newPass = binding?.newPasswordInput?.getText()
        val confPass = binding?.rePasswordInput?.getText()
        // Compares the two texts by content, so any difference, including case, fails the check.
        if (!newPass.equals(confPass)) {
            binding?.rePasswordInput?.setStyle(11)
            binding?.rePasswordError?.text =
                requireContext().getString(R.string.re_apply_password_not_valid)
            binding?.rePasswordErrorLayout?.visibility = View.VISIBLE
            isValid = false
        }

        return isValid
    }

    /**
     * The confirm button is enabled only while both password fields have text; both fields' text
     * listeners call this.
     */
    fun updatePasswordButtonState() {
        if (binding?.newPasswordInput?.getText()
                .isNullOrEmpty() || binding?.rePasswordInput?.getText()
                .isNullOrEmpty()
        ) {
            binding?.confirmPasswordButton?.setTextStyleDisable(3)
            binding?.confirmPasswordButton?.setEnabled(false)
            Log.i("UserEditLog", "PRIMARY_DISABLE");
        } else {
            binding?.confirmPasswordButton?.setTextStyleDefault(1)
            binding?.confirmPasswordButton?.setEnabled(true)
            Log.i("UserEditLog", "PRIMARY_DEFAULT");
        }
    }

    /**
     * Shows progress first, and the early exits hide it again. A gender must be chosen, then the
     * name is checked, then the values are copied onto the presenter's userInfo and sent.
     */
    private fun saveProfile() {
        if (baseActivity?.let { it.isAlive() } == true) {
            baseActivity?.showProgress(R.string.progress_update_user)
        }
        if (binding?.maleRadio?.isChecked == false && binding?.femaleRadio?.isChecked == false) {
            binding?.genderError?.visibility = View.VISIBLE
            if (baseActivity?.let { it.isAlive() } == true) {
                baseActivity?.hideProgress()
            }
            return
        }
        if (isNameValid()) {
            viewModel?.userInfo?.fullName = binding?.nameInput?.text.toString()
            viewModel?.userInfo?.phone = binding?.phoneInput?.text.toString()
            // A missing group falls back to id 0, which genderFromId maps to DEFAULT_STATE.
            viewModel?.userInfo?.gender = genderFromId(binding?.genderGroup?.checkedRadioButtonId ?: 0)
            gender = genderFromId(binding?.genderGroup?.checkedRadioButtonId ?: 0)
            // The email is sent only when the cached user may change it; otherwise an empty string
            // is passed.
            val email = if (UserSessionCache.accessor.loadUserInfo()?.canUpdateEmail == 1) {
                binding?.emailInput?.text.toString()
            } else {
                ""
            }
            // The birth value sent is dobMillis in whatever unit it currently holds, and the
            // gender falls back to 1 when the presenter's value is null.
            viewModel?.saveProfile(binding?.nameInput?.text.toString(),email, dobMillis ,viewModel?.userInfo?.gender ?: 1,getContext())
        }
    }

    /**
     * Opens the OTP screen for the typed phone with isEditProfile set. It is reached from the
     * loginResult success path after the captcha.
     */
    private fun submitChangePassword() {
        viewModel?.userInfo?.phone = binding?.phoneInput?.text.toString()
        val bundle = Bundle()
        bundle.putString("username", binding?.phoneInput?.text.toString())
        bundle.putBoolean("isEditProfile", true)
        baseActivity?.getNavigator()?.openOtpScreen(baseActivity, bundle)


    }

    /**
     * The progress shown here is hidden by the verifyEmailResult observer.
     */
    private fun sendEmailVerification() {
        if (baseActivity?.let { it.isAlive() } == true) {
            baseActivity?.showProgress(R.string.progress)
        }
        viewModel?.verifyEmail(binding?.emailInput?.text.toString())
    }

    /**
     * With the force-login preference set, this starts the OAuth login instead of opening the
     * local password overlay.
     */
    private fun onChangePasswordClicked(v: View) {
        if(SharedPrefsManager.getInstance().getBoolean("IS_FORCE_LOGIN_FPT")){
            startFptLogin()
        } else {
            showPasswordForm(true)
        }
    }

    /**
     * Nothing happens until isPasswordValid passes. The captcha token then goes to otpRequester,
     * whose reply arrives through sendOtpCodeResult.
     */
    private fun onSubmitPasswordClicked(v: View) {
        if (!isPasswordValid()) return;
        if (captchaSlider == null) {
            captchaSlider = DialogCaptchaSlider.newInstance()
        }

        captchaSlider?.setCaptchaListener(object : DialogCaptchaSlider.CaptchaListener {
            override fun onCancel() {

            }

            override fun onCaptchaVerified(cData: String) {
                otpRequester?.sendOtpCode(
                    cData,
                    if (binding?.phoneInput?.text.toString().isEmpty() && binding?.emailInput?.text.toString().isNotEmpty()) "email" else ""

                )
            }
        })
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null && captchaSlider?.isAdded == false) {
            captchaSlider?.show(fragmentManager, "")
        }
    }

    /**
     * Pads the bottom bar with the side insets, a fixed -10 top and 0 bottom. It consumes the
     * insets so views further down do not receive them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView().findViewById<LinearLayout>(R.id.lnBottom)
        ) { v, insets ->
            v.setPadding(insets.systemWindowInsetLeft, -10, insets.systemWindowInsetRight, 0)
            return@setOnApplyWindowInsetsListener insets.consumeSystemWindowInsets()
        }
    }

    /**
     * Checks the cached user rather than the field userInfo. While gender is unconfirmed, back
     * opens the mandatory gender dialog instead of leaving.
     */
    override fun onBackPressed() {
        val user: UserInfo? = UserSessionCache.accessor.loadUserInfo()
        if (user?.genderConfirmed == false) {
            showGenderDialog(context)
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Shows a title-less dialog with a transparent window background, so only the layout's own
     * drawing is visible.
     */
    private fun showGenderDialog(context: Context?) {
        if (context == null) return

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Not cancelable, so the only way to close it is to pick one of the two options.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_choose_gender)

        val rbtFemale = dialog.findViewById<RadioButton>(R.id.rbtMale)
        val rbtMale = dialog.findViewById<RadioButton>(R.id.rbtFemale)

        val rgGender = dialog.findViewById<RadioGroup>(R.id.rgGender)
        // Any check closes the dialog, shows progress, sets gender to 1 or 2 depending on which
        // button is checked, and saves it through the presenter.
        rgGender.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            dialog.dismiss()
            if (baseActivity?.let { it.isAlive() } == true) {
                baseActivity?.showProgress(R.string.progress_update_user)
            }
            if (rbtFemale.isChecked) {
                gender = 1
            } else if (rbtMale.isChecked) {
                gender = 2
            }
            genderChanged = true
            viewModel?.saveGender(gender, context)
        }

        dialog.show()
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, for example when no activity
     * was attached at registration, so every exception here is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            activity?.unregisterReceiver(verifyPhoneReceiver)
        } catch (ignored: Exception) {
        }
    }
    /**
     * Maps a checked id to a gender value: -1 (nothing checked) gives 1000, the rbtMale id gives
     * DEFAULT_STATE, the rbtFemale id gives OTHER_STATE, and any other id gives DEFAULT_STATE.
     */
    private fun genderFromId(selectedId: Int): Int {
        var genderType: Int = UserInfo.DEFAULT_STATE
        if (selectedId == -1) {
            genderType = 1000
        } else if (selectedId == R.id.rbtMale) {
            genderType = UserInfo.DEFAULT_STATE
        } else if (selectedId == R.id.rbtFemale) {
            genderType = UserInfo.OTHER_STATE
        }
        return genderType
    }
    /**
     * Decides from the stored login type whether the account row shows and with which title: type
     * 0 shows change_password, type 3 shows manager_account only with the force-login flag, and
     * everything else hides the row and its separator.
     */
    private fun updateAccountSection() {
        val loginType = SharedPrefsManager.getInstance()
            .getIntOrMinusOne("KEY_LOGGED_IN_TYPE")
        when (loginType) {
            0 -> {
                binding?.accountSeparator?.visibility = View.VISIBLE
                binding?.accountRow?.visibility = View.VISIBLE
                binding?.accountRow?.setTitle(getString(R.string.change_password))
            }

            3
            -> if (SharedPrefsManager.getInstance()
                    .getBoolean("IS_FORCE_LOGIN_FPT")
            ) {
                binding?.accountSeparator?.visibility = View.VISIBLE
                binding?.accountRow?.visibility = View.VISIBLE
                binding?.accountRow?.setTitle(getString(R.string.manager_account))
            } else {
                binding?.accountSeparator?.visibility = View.GONE
                binding?.accountRow?.visibility = View.GONE
            }

            else -> {
                binding?.accountSeparator?.visibility = View.GONE
                binding?.accountRow?.visibility = View.GONE
            }
        }
    }
    /**
     * Hides the gender-required error as soon as the user picks an option.
     */
    private fun onGenderChanged(group: RadioGroup, checkedId: Int) {
        binding?.genderError?.visibility = View.GONE
    }

    /**
     * Copies userInfo into the gender radios and the email field, sets up the account row, and
     * runs the validators on the current field text.
     */
    private fun populateFields() {
        // An unconfirmed gender leaves both radios unchecked, so saveProfile will require a
        // choice. OTHER_STATE checks maleRadio with gender 2, DEFAULT_STATE checks femaleRadio
        // with gender 1, and other values leave the radios untouched.
        if (userInfo?.genderConfirmed == false) {
            binding?.femaleRadio?.isChecked = false
            binding?.maleRadio?.isChecked = false
        } else if (userInfo?.gender == UserInfo.OTHER_STATE) {
            binding?.femaleRadio?.isChecked = false
            binding?.maleRadio?.isChecked = true
            gender = 2
        } else if (userInfo?.gender == UserInfo.DEFAULT_STATE) {
            binding?.femaleRadio?.isChecked = true
            binding?.maleRadio?.isChecked = false
            gender = 1
        }
        // Attached after the programmatic checks above, so setting up the radios does not run
        // onGenderChanged.
        binding?.genderGroup?.setOnCheckedChangeListener { group, checkedId ->
            onGenderChanged(
                group,
                checkedId
            )
        }

        updateAccountSection()

        validateName()
        validatePhone()

        // Placeholder addresses with this suffix are shown as an empty field. A null email is
        // not treated as a placeholder.
        if (userInfo?.email?.endsWith("_autoemail@shop.example") == true) {
            binding?.emailInput?.setText("")
        } else {
            binding?.emailInput?.setText(userInfo?.email)
        }
        // setText above already ran updateEmailStatus through the email TextWatcher; this explicit
        // call repeats it.
        updateEmailStatus()
        // Reopens the overlay only if it was showing; a false value does nothing.
        showPasswordForm(passwordFormShown)

    }

    /**
     * Builds an AppAuth authorization-code request with scope "profile" against the companion
     * endpoints. It launches it without a transition under request code 500 and disposes the
     * service right after launching.
     */
    private fun startFptLogin() {
        val authConf = AuthorizationServiceConfiguration(
            Uri.parse(baseUrl),
            Uri.parse(tokenUrl)
        )
        val redirectUri = Uri.parse(redirectUrl)
        val authRequestBuilder = AuthorizationRequest.Builder(
            authConf,
            "YOUR_CLIENT_ID",
            ResponseTypeValues.CODE,
            redirectUri
        )

        authRequestBuilder.setScope("profile")
        val authRequest = authRequestBuilder.build()

        val authService = AuthorizationService(context ?: requireContext())
        val authIntent = authService.getAuthorizationRequestIntent(authRequest)

        authIntent?.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivityForResult(authIntent, 500)
        authService.dispose()
    }

    /**
     * Wires clicks and validation. The TextWatchers fire on every change, including programmatic
     * setText, so populateFields and onViewCreated already trigger validation.
     */
    private fun setupListeners() {
        binding?.dobInput?.setOnClickListener(this)
        binding?.btnConfirmPhone?.setOnClickListener(this)
        binding?.btnConfirmEmail?.setOnClickListener(this)
        binding?.changePasswordLink?.setOnClickListener(this)

        // ✅ Validate tên
        binding?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                validateName()
            }
        })

        // ✅ Validate số điện thoại
        binding?.phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                validatePhone()
            }
        })

        // ✅ Validate email
        binding?.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                updateEmailStatus()
            }
        })

        binding?.accountRow?.setOnClickListener { onChangePasswordClicked(it) }

        // Switches to style 13 while focused and back to 9 when focus leaves.
        binding?.newPasswordInput?.setOnInputFocusChangeListener(object : SddsTextfield.FocusChangeListener {
            override fun onFocusChanged(isFocused: Boolean) {
                binding?.newPasswordInput?.setStyle(if (isFocused) 13 else 9)
            }
        })

        // Any edit hides this field's error and the shared message, then rechecks whether the
        // confirm button may be enabled.
        binding?.newPasswordInput?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                binding?.newPasswordErrorLayout?.visibility = View.GONE
                binding?.messageView?.visibility = View.GONE
                updatePasswordButtonState()
            }

        })

        binding?.rePasswordInput?.setOnInputFocusChangeListener(object : SddsTextfield.FocusChangeListener {
            override fun onFocusChanged(isFocused: Boolean) {
                binding?.rePasswordInput?.setStyle(if (isFocused) 13 else 9)
            }
        })

        binding?.rePasswordInput?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                binding?.rePasswordErrorLayout?.visibility = View.GONE
                binding?.messageView?.visibility = View.GONE
                updatePasswordButtonState()
            }
        })


        // Submitting runs validation first, then the captcha, then the OTP request.
        binding?.confirmPasswordButton?.setOnClickListener { onSubmitPasswordClicked(it) }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none runs after the view is destroyed. Most
     * of them hide the progress first.
     */
    private fun observeViewModel() {
        viewModel?.userInfoResult?.observe(viewLifecycleOwner){
            if (baseActivity?.let { it.isAlive() } == true) {
                baseActivity?.hideProgress()
            }
            // Only a UserInfoRespone with code 0 is applied. Only the email field is refreshed
            // here; name, phone and gender keep what populateFields set.
            if (it is UserInfoRespone && it.code == 0) {
                userInfo = it.data
                // A missing chat token is filled from the phone stored in the session cache.
                if (TextUtils.isEmpty(userInfo?.chatToken)) {
                    userInfo?.chatToken = UserSessionCache.accessor.getUserPhone()
                }
                // Addresses ending in the placeholder suffix are shown as an empty field, the same
                // as in populateFields.
                if (userInfo?.email?.endsWith("_autoemail@shop.example") == true) {
                    binding?.emailInput?.setText("")
                } else {
                    binding?.emailInput?.setText(userInfo?.email)
                }
                updateEmailStatus()

                // Updates the in-memory session first, then starts the asynchronous save of the
                // same object.
                userInfo?.let { UserSessionCache.accessor.replaceUserInfo(it) }

                UserSessionCache.accessor.saveUserInfoAsync(userInfo)
            }
        }

        viewModel?.verifyEmailResult?.observe(viewLifecycleOwner) {
            if (baseActivity?.let { it.isAlive() } == true) {
                baseActivity?.hideProgress()
            }
            if (it is VerifyEmailResponse) {
                // On success the popup's OK button switches the inline text to the server's
                // message and hides the confirm button. It also locks the email field so the
                // address under verification cannot change.
                if (it.status?.code == 0) {
                    showAlertDialog(
                        baseActivity,
                        "",
                        it.result?.metaData?.popupMessage,
                        object : ActionCallback {
                            override fun onAction() {
                                binding?.emailError?.text = it.result?.metaData?.inlineMessage
                                binding?.emailError?.setTextColor(resources.getColor(ColorResources2.color_text_warning))
                                binding?.btnConfirmEmail?.visibility = View.GONE
                                binding?.emailInput?.isEnabled = false
                            }
                        }
                    )
                } else {
                    // On failure, OK re-runs updateEmailStatus to restore the field's normal
                    // state.
                    showAlertDialog(
                        baseActivity,
                        "",
                        it.status?.message,
                        object : ActionCallback {
                            override fun onAction() {
                                updateEmailStatus()
                            }
                        }
                    )

                }
            }
        }

        // observe save result
        viewModel?.saveResult?.observe(viewLifecycleOwner){
            // The progress shown by saveProfile or the gender dialog is hidden whatever the
            // outcome.
            if (baseActivity?.let { it.isAlive() } == true) {
                baseActivity?.hideProgress()
            }
            if (it is UserLoginV2) {
                if (it.status?.code == 0) {
                    // A code-0 reply is merged into the cached user, which is replaced and saved.
                    // profileUpdated is set before onBackPressed, so the back event is not
                    // tracked.
                    val userInfo = UserSessionCache.accessor.updateFromLogin(it)
                    UserSessionCache.accessor.replaceUserInfo(userInfo)
                    UserSessionCache.accessor.saveUserInfoAsync(userInfo)
                    profileUpdated = true
                    // Leaves, or shows the gender dialog, before showing the snackbar; the
                    // server's message is preferred over the default text.
                    onBackPressed()
                    showMessageToast(
                        it.status?.message ?: getString(
                            R.string.update_profile_success
                        )
                    )
                } else {
                    showMessageToast(
                        it.status?.message ?: getString(
                            R.string.update_profile_failed
                        )
                    )
                }
            } else {
                // Any reply that is not a UserLoginV2 counts as a failure.
                showMessageToast(context?.getString(R.string.update_profile_failed) ?: "")
            }
        }

        // Restores the confirm button's label and enables it for any value. A value of 0 closes
        // the overlay with a success snackbar; any other value shows an error snackbar.
        viewModel?.otpCountdown?.observe(viewLifecycleOwner){
            binding?.confirmPasswordButton?.text =
                requireContext().resources.getString(R.string.confirm1)
            binding?.confirmPasswordButton?.isEnabled = true
            if (it == 0) {
                (requireContext() as BaseActivity).hideKeyboard()
                hidePasswordForm()
                SnackbarToast.create(
                    requireContext(),
                    requireContext().getString(
                        R.string.change_password_success
                    ), 30
                ).show()

            } else {
                SnackbarToast.create(
                    requireContext(),
                    requireContext().getString(R.string.error_code_10),
                    30
                ).show()
            }
        }

        // Handles the reply to the phone-verification captcha. Codes 0 and 1001005 play the
        // captcha's success state and then open the OTP screen. Codes 1002001 and 1002002 play it
        // and then show the server message.
        viewModel?.loginResult?.observe(viewLifecycleOwner){
            val result = it

            if (result is UserLoginV2) {
                if (result.status?.code == 0 || result.status?.code == 1001005) {
                    captchaSlider?.showSuccess("verify_phone_number", object : DialogCaptchaSlider.SuccessCallback {
                        override fun onSuccessShown() {
                            submitChangePassword()
                        }
                    })
                } else if (result.status?.code == 1002001 || result.status?.code == 1002002) {
                    captchaSlider?.showSuccess("verify_phone_number", object : DialogCaptchaSlider.SuccessCallback {
                        override fun onSuccessShown() {
                            showMessageToast(result.status?.message ?: context?.getString(R.string.call_api_error)
                                .toString())
                        }
                    })
                } else {
                    // 2000003 resets the captcha and shows the message. 2000001 and 2000004 reset
                    // it and show it again, or reload it if it is still open.
                    if (result.status?.code == 2000003) {
                        captchaSlider?.resetCaptcha("verify_phone_number")
                        showMessageToast(result.status?.message ?: context?.getString(R.string.call_api_error)
                            .toString())
                    } else if (result.status?.code == 2000001 || result.status?.code == 2000004) {
                        captchaSlider?.resetCaptcha("verify_phone_number")
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            if (captchaSlider?.isAdded == false) {
                                captchaSlider?.show(fragmentManager, "")
                            } else {
                                captchaSlider?.reloadCaptcha()
                            }
                        }
                    } else {
                        showMessageToast(result.status?.message ?: context?.getString(R.string.call_api_error)
                            .toString())
                        // Other codes show the message, and the dialog closes unless the code lies
                        // in 2000001..2000999. For example 2000500 keeps it open, while 3000000 or
                        // a null code closes it.
                        if (result.status?.code !in 2000001..2000999) {
                            captchaSlider?.dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                // A reply of an unexpected type shows a generic error inside the captcha and
                // leaves it open.
                captchaSlider?.showError(context?.getString(R.string.call_api_error), false)
            }
        }


        // Uses the same code branches as loginResult, but messages go to the inline view through
        // showErrorMessage instead of a snackbar.
        otpRequester?.sendOtpCodeResult?.observe(viewLifecycleOwner) {
            val result = it

            if (result is RequestOtpResponse) {
                if (result.status?.code == 0 || result.status?.code == 1001005) {
                    captchaSlider?.showSuccess("verify_phone_number", object : DialogCaptchaSlider.SuccessCallback {
                        override fun onSuccessShown() {
                            // Passes the phone, email, new password and channel to the OTP screen,
                            // then sets returnToPasswordForm so the next back arrow leaves this
                            // screen.
                            val bundle = Bundle()
                            bundle.putString("username", binding?.phoneInput?.text.toString())
                            bundle.putString("email_change_password", binding?.emailInput?.text.toString())
                            bundle.putString("new_password", binding?.newPasswordInput?.getText().toString())
                            bundle.putBoolean("change_password", true)
                            // receive_otp is 1 whenever a phone is entered, and 2 otherwise.
                            bundle.putInt("receive_otp", if (binding?.phoneInput?.text.toString().isNotEmpty()) 1 else 2)
                            baseActivity?.getNavigator()
                                ?.openOtpScreen(baseActivity, bundle)
                            returnToPasswordForm = true
                        }
                    })
                } else if (result.status?.code == 1002001 || result.status?.code == 1002002) {
                    captchaSlider?.showSuccess("verify_phone_number", object : DialogCaptchaSlider.SuccessCallback {
                        override fun onSuccessShown() {
                            showErrorMessage(result.status?.message ?: context?.getString(R.string.call_api_error).toString())
                        }
                    })
                } else {
                    if (result.status?.code == 2000003) {
                        captchaSlider?.resetCaptcha("verify_phone_number")
                        showErrorMessage(result.status?.message ?: context?.getString(R.string.call_api_error).toString())
                    } else if (result.status?.code == 2000001 || result.status?.code == 2000004) {
                        captchaSlider?.resetCaptcha("verify_phone_number")
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            if (captchaSlider?.isAdded == false) {
                                captchaSlider?.show(fragmentManager, "")
                            } else {
                                captchaSlider?.reloadCaptcha()
                            }
                        }
                    } else {
                        showErrorMessage(result.status?.message ?: context?.getString(R.string.call_api_error).toString())

                        if (result.status?.code !in 2000001..2000999) {
                            captchaSlider?.dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                captchaSlider?.showError(context?.getString(R.string.call_api_error), false)
            }
        }
    }

    /**
     * The binding and presenter must exist before the listeners and observers are attached.
     * Listeners come before populateFields so its setText calls run the validators, and the
     * receiver is registered last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setActivityTitle(TrackingEvents.AppConfigHolder.userEditScreen())
        val view: View = inflater.inflate(R.layout.user_edit_fragment, container, false)
        binding = UserEditBindingBase.bind(view)
        viewModel = ProfileEditPresenter(this)
        otpRequester = LoginViewModel(UserService.instance)
        binding?.setModel(viewModel)

        // Drops any dialog from a previous view so the shared captcha is created again on first
        // use.
        captchaSlider = null

        // userInfo and emailVerified are taken from the presenter right away.
        userInfo = viewModel!!.userInfo
        emailVerified = userInfo?.emailVerified!!

        setupListeners()
        observeViewModel()
        populateFields()
        registerVerifyReceiver()
        return view
    }

    /**
     * Copies the id as plain text under the label "text" and confirms it with a snackbar that
     * includes the id.
     */
    private fun copyInstanceIdToClipboard(instanceId: String?) {
        clipData = ClipData.newPlainText("text", instanceId)
        val clipboard = clipboardManager
        clipboard?.setPrimaryClip(clipData ?: ClipData.newPlainText("text", ""))
        view?.let {
            Snackbar.make(it, "Đã copy Instance $instanceId", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets the phone state from the cached user, fills the phone field, and sets up the toolbar
     * unless the password overlay is showing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone counts as confirmed when it is not known to be empty (a null phone passes) and
        // verifyMyPhone is 1. For example "0912345678" with verifyMyPhone 0 is not confirmed.
        phoneConfirmed = !(UserSessionCache.accessor.loadUserInfo()?.phone?.isEmpty() == true) && UserSessionCache.accessor.loadUserInfo()?.verifyMyPhone == 1
        viewModel?.userInfo?.canUpdatePhone = if (phoneConfirmed) 0 else 1

        // setText fires the phone TextWatcher, so validatePhone runs with the phoneConfirmed value
        // just computed.
        binding?.phoneInput?.setText(viewModel?.userInfo?.phone)
        binding?.phoneInput?.setEnabled(viewModel?.userInfo?.canUpdatePhone == 1)
        if (viewModel?.userInfo?.canUpdatePhone == 0) {
            // When the phone cannot be edited, the name field's keyboard action becomes Done.
            binding?.nameInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        if (!passwordFormShown) {
            setNavigationState(26, true)
            baseActivity?.getNavigationToolbar()?.mTextViewRightAction?.visibility = View.VISIBLE
            baseActivity?.getNavigationToolbar()?.mTextViewRightAction?.text = getString(R.string.save)
            baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.text = getString(R.string.user_profile_edit_user)
            // The toolbar's right-hand action acts as Save and runs saveProfile.
            baseActivity?.getNavigationToolbar()?.mTextViewRightAction?.setOnClickListener { onSaveClicked(it) }
        }


        (activity as? BaseUIActivity)?.getNavigationToolbar()?.findViewById<View>(R.id.ivBack)?.setOnClickListener { handleBackClick() }

        // Falls back to the same default used at declaration when the presenter has no birthday.
        dobMillis = viewModel?.userInfo?.birthday ?: -946796400L
    }

    /**
     * Re-requests insets so the bottom-bar padding is applied again. It also reattaches this
     * fragment to a date picker that the fragment manager restored, since the listener is not
     * restored with it.
     */
    override fun onResume() {
        super.onResume()
        ViewCompat.requestApplyInsets(requireView().findViewById<LinearLayout>(R.id.lnBottom))
        val dpd =
            baseActivity?.supportFragmentManager?.findFragmentByTag(datePickerTag) as? DatePickerDialog
        if (dpd != null) {
            dpd.setOnDateSetListener(this)
        }

    }

    /**
     * Reloads the user on every start; the userInfoResult observer applies the reply.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.loadUserInfo();
    }

    /**
     * Exceptions from opening the date picker, such as an unparsable date, are swallowed so the
     * tap does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.edtDob) {
            try {
                showDatePicker()
            } catch (e: Exception) {
            }

        } else if (v.id == R.id.tvConfirmPhone) {
            showPhoneOtpCaptcha()
        } else if (v.id == R.id.tvConfirmEmail) {
            sendEmailVerification()
        } else if (v.id == R.id.tvGender) {
            // The 10th tap shows a hint and arms the copy, and the 15th tap fetches the Firebase
            // installation id and copies it. From the 16th tap on, neither threshold matches
            // again.
            clickCount++
            if (clickCount == 10 && !instanceIdShown) {
                instanceIdShown = true
                view?.let {
                    Snackbar.make(
                        it,
                        "Còn 5 lần bấm sẽ lấy được Instance ID",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            if (clickCount == 15 && instanceIdShown) {
                FirebaseInstallations.getInstance().id.addOnSuccessListener { s -> copyInstanceIdToClipboard(s) }
            }
        }
    }

    /**
     * Returns the same view as the passwordLayout property. That property's getter has a different
     * JVM name, so both members can exist on the JVM.
     */
    fun getPasswordLayout(): RelativeLayout? = binding?.passwordLayout

    /**
     * Endpoints and redirect for startFptLogin; each getter returns a constant string.
     */
    companion object {
        private val baseUrl: String
            get() = "https://accounts.fpt.vn/"
        private val redirectUrl: String
            get() = "com.garlano.appauth:/login"
        private val tokenUrl: String
            get() = "https://accounts.fpt.vn/oauth2/token"
    }

}
