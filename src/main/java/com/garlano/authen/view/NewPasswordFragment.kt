/*
 * Lets the user set a new password during password recovery, using a recovery token, an OTP and a
 * username passed in as fragment arguments. onCreateView builds the view once and wires the
 * fields, their listeners and the view model, whose result LiveData is observed and routed to
 * onLoginResult. Each keystroke re-evaluates whether submit is enabled. On click, validateInputs
 * checks length and match, a "done" event is tracked and resetPassword is called. A successful
 * result is cached as the user session, a success broadcast is sent and the activity finishes,
 * while any other result shows a snackbar.
 */
package com.garlano.authen.view

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garlano.authen.dataservice.proxy.UserService
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.base.BaseFragment
import unnamed.DeviceInfo2
import unnamed.DimensionUtils
import unnamed.BindingInflater
import unnamed.EventBus2
import unnamed.LayoutRes3
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.NewPasswordBinding
import unnamed.ResetPasswordViewModel
import unnamed.SnackbarToast
import unnamed.StringResources
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache

class NewPasswordFragment : BaseFragment() {
    // Views
    private var progressDialog: ProgressDialog? = null
    /**
     * Cached so that a later onCreateView returns the same view without inflating again,
     * re-reading arguments or re-registering listeners.
     */
    private var rootView: View? = null
    private var passwordField: SddsTextfield? = null
    private var confirmPasswordField: SddsTextfield? = null
    private var submitButton: SddsBtnWide? = null

    // ViewModel
    private var viewModel: ResetPasswordViewModel? = null

    // Data
    private var username: String = ""
    /**
     * Filled from the confirmation field at submit time; validation has already required it to
     * equal the password field.
     */
    private var newPassword: String = ""
    private var recoverPasswordToken: String = ""
    private var recoverPasswordOtp: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Everything in this block runs only on the first view creation for this fragment
        // instance.
        if (rootView == null) {
            arguments?.let { args ->
                recoverPasswordOtp = args.getString("recoverPasswordOtp", "")
                recoverPasswordToken = args.getString("recoverPasswordToken", "")
                username = args.getString("username", "")
            }
            val layoutInflater = LayoutInflater.from(activity)
            // The cast throws ClassCastException if the inflated binding is not a
            // NewPasswordBinding.
            val binding = BindingInflater.inflate(layoutInflater, LayoutRes3.new_password_fragment, container, false) as NewPasswordBinding

            passwordField = binding.passwordInput
            confirmPasswordField = binding.confirmPasswordInput
            submitButton = binding.submitButton
            rootView = binding.root

            setNavigationState(26, true)
            showProgressDialog()
            // The view model is observed with the fragment itself as lifecycle owner, so results
            // arrive only while the fragment is at least started.
            setupViewModel()
            setupListeners()
            setHints()
            passwordField?.requestFocus()
        }
        return rootView
    }

    override fun onDestroyView() {
        KeyboardUtils.hideKeyboard(passwordField, activity)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume because the centered title belongs to the activity's shared toolbar.
        baseActivity?.getNavigationToolbar()?.mTextViewCenterTitle?.apply {
            text = getString(StringResources.create_new_password)
        }
    }

    override fun onBackPressed() {
        passwordField?.let { if (it.hasFocus()) it.clearFocus() }
        confirmPasswordField?.let { if (it.hasFocus()) it.clearFocus() }
        // Dismissed only when it is currently showing.
        progressDialog?.let { if (it.isShowing) it.dismiss() }

        val confirmFlowParams = TrackingEvents.TrackingEvent().apply {
            eventName = "forgot_password_new_password"
            properties.put("type", "back")
        }
        // Tracking is skipped when the fragment has no attached context.
        context?.let { TrackingUtils.getInstance(it).trackEvent(confirmFlowParams, EventBus2.getInstance(it)) }

        KeyboardUtils.hideKeyboard(passwordField, activity)
        // The activity delegate is notified before the activity is finished.
        baseActivity?.getActivityDelegate()?.onLeave(context)
        activity?.finish()
    }

    private fun setupViewModel() {
        val factory = ResetPasswordViewModel.ResetPasswordViewModelFactory(UserService.instance)
        // The factory supplies UserService.instance, and the view model is scoped to this
        // fragment, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this@NewPasswordFragment, factory).get(ResetPasswordViewModel::class.java)
        viewModel?.result?.observe(this, Observer { onLoginResult(it) })
    }

    private fun setupListeners() {
        passwordField?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }
        })

        confirmPasswordField?.setOnTextChangedListener(object : SddsTextfield.TextChangedListener {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A confirmation field left in style 1 by a failed validation is switched to style
                // 5 as soon as the user edits it.
                if (confirmPasswordField?.getStyle() == 1) {
                    confirmPasswordField?.setStyle(5)
                }
                updateSubmitState()
            }
        })

        submitButton?.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun setHints() {
        KeyboardUtils.showKeyboard(passwordField, activity)
        passwordField?.setHint(getString(StringResources.more_than_8_character))
        confirmPasswordField?.setHint(getString(StringResources.enter_new_password))
    }

    private fun onSubmitClick(v: View) {
        if (validateInputs()) {
            val confirmFlowParams = TrackingEvents.TrackingEvent().apply {
                eventName = "forgot_password_new_password"
                properties.put("type", "done")
            }
            context?.let { TrackingUtils.getInstance(it).trackEvent(confirmFlowParams, EventBus2.getInstance(it)) }

            newPassword = confirmPasswordField?.getText() ?: ""
            viewModel?.resetPassword(recoverPasswordToken, recoverPasswordOtp, newPassword)
        }
    }

    private fun onLoginResult(result: Any?) {
        // Any result that is not a UserLoginV2, including null, shows the generic API error.
        if (result is UserLoginV2) {
            // Status code 0 counts as success. Any other code shows the server message, and
            // showError falls back to the generic text when that message is null.
            if (result.status?.code == 0) {
                KeyboardUtils.hideKeyboard(passwordField, activity)
                val userInfo = UserSessionCache.CacheAccessor.updateFromLogin(result)
                onLoginSuccess(userInfo)
            } else {
                showError(result.status?.message)
            }
        } else {
            showError(context?.getString(StringResources.call_api_error))
        }
    }

    /**
     * Creates and configures an indeterminate dialog without showing it; onBackPressed dismisses
     * it only if it is showing.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage(getString(StringResources.login_progress))
        progressDialog?.isIndeterminate = true
    }

    private fun onLoginSuccess(userInfo: UserInfo?) {
        // Only a non-empty access token continues the flow. With an empty or null token nothing
        // happens and the screen stays open.
        if (userInfo?.accessToken != null && userInfo.accessToken?.isNotEmpty() == true) {
            // The username from the arguments overwrites the login name on the cached user info.
            userInfo.strLogin = username
            // The in-memory session is replaced first, and the next line persists the same object
            // asynchronously.
            UserSessionCache.CacheAccessor.replaceUserInfo(userInfo)
            UserSessionCache.CacheAccessor.saveUserInfoAsync(userInfo)

            context?.let { ctx ->
                SnackbarToast.create(
                    ctx,
                    ctx.getString(StringResources.login_with_new_password_success).toString(),
                    DimensionUtils.dpToPxInt(ctx, 53.0f)
                ).show()
            }

            val broadcastIntent = Intent()
            broadcastIntent.setAction("com.garlano.login.success")
            // Limits delivery of the success broadcast to receivers in the given package.
            broadcastIntent.setPackage(DeviceInfo2.packagePrefix)
            activity?.sendBroadcast(broadcastIntent)

            activity?.finish()
        }
    }

    private fun updateSubmitState() {
        // "== true" treats a null field or null text as empty.
        val hasPasswordText = passwordField?.getText()?.isNotEmpty() == true
        val hasConfirmPasswordText = confirmPasswordField?.getText()?.isNotEmpty() == true

        // Submit is enabled only when both fields are non-empty; length and match are checked
        // later in validateInputs.
        if (hasPasswordText && hasConfirmPasswordText) {
            submitButton?.setTextStyleDefault(1)
            submitButton?.setEnabled(true)
        } else {
            submitButton?.setTextStyleDisable(3)
            submitButton?.setEnabled(false)
        }
    }

    private fun validateInputs(): Boolean {
        // Both fields are checked again at click time, since the button state alone does not
        // guarantee non-empty input.
        if (passwordField?.getText()?.isEmpty() == true || confirmPasswordField?.getText()?.isEmpty() == true) {
            confirmPasswordField?.setStyle(5)
            return false
        }

        // "> 7" means at least 8 characters: "abcdefg" (7) gets the at-least-8 message, and
        // "abcdefgh" (8) moves on to the match check.
        if ((passwordField?.getText()?.length ?: 0) > 7) {
            // Compares the two texts with equals, so "abcdefgh" against "abcdefgH" fails and shows
            // the mismatch message.
            if (passwordField?.getText() == confirmPasswordField?.getText()) {
                confirmPasswordField?.setStyle(5)
                // Style 5 is set on success, so an error style from an earlier attempt does not
                // remain.
                return true
            } else {
                confirmPasswordField?.setStyle(1)
                confirmPasswordField?.setErrorMessage(getString(StringResources.password_does_not_match))
            }
        } else {
            confirmPasswordField?.setStyle(1)
            confirmPasswordField?.setErrorMessage(getString(StringResources.password_need_at_least_8_character))
        }
        return false
    }

    /**
     * A null message is replaced with the generic API error string. The snackbar is placed 53 dp
     * from the edge and is skipped when there is no context.
     */
    private fun showError(errorMessage: String?) {
        context?.let { ctx ->
            SnackbarToast.create(
                ctx,
                errorMessage ?: context?.getString(StringResources.call_api_error).toString(),
                DimensionUtils.dpToPxInt(context, 53.0f)
            ).show()
        }
    }

    companion object {
        /**
         * With null arguments, the fragment has no arguments and its OTP, token and username stay
         * empty.
         */
        fun create(arguments: Bundle?): NewPasswordFragment {
            val fragment = NewPasswordFragment()
            arguments?.let { args ->
                fragment.setArguments(args)
                // The OTP, token and username are set here and read again from arguments when the
                // view is first built, so an instance rebuilt from saved state keeps all three.
                fragment.recoverPasswordOtp = args.getString("recoverPasswordOtp", "")
                fragment.recoverPasswordToken = args.getString("recoverPasswordToken", "")
                fragment.username = args.getString("username", "")
            }
            return fragment
        }
    }
}
