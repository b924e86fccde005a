package com.garlano.module.user.view

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.common.base.SuperBaseActivity
import com.garlano.model.ProductDetail
import unnamed.AuthRequestFactory
import unnamed.ProductDetailViewModel
import unnamed.ProfileEditPresenter
import unnamed.SendoObserver
import unnamed.UserSessionCache

/**
 * Asks a buyer without a verified phone number for one before checkout: the number gets an OTP
 * (shown in DialogOTP), and once the code is confirmed the phone is saved on the account and the
 * checkout of the product goes on.
 */
class DialogUpdatePhone : DialogFragment() {

    private var productDetail: ProductDetail? = null
    private var productDetailViewModel: ProductDetailViewModel? = null
    // Where the dialog was opened from (2: the product's buy button).
    private var openFrom: Int = 0
    private var otpDialog: DialogOTP? = null
    private var phoneNumber: String = ""
    private val presenter = ProfileEditPresenter()

    private var phoneInput: EditText? = null
    private var errorText: TextView? = null

    fun setProductDetail(detail: ProductDetail?) {
        productDetail = detail
    }

    fun setProductDetailViewModel(viewModel: ProductDetailViewModel?) {
        productDetailViewModel = viewModel
    }

    fun setOpenFrom(from: Int) {
        openFrom = from
    }

    fun setOtpDialog(dialog: DialogOTP?) {
        otpDialog = dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        phoneInput = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            hint = "0xxxxxxxxx"
        }
        errorText = TextView(context).apply { visibility = View.GONE }
        val confirm = Button(context).apply {
            gravity = Gravity.CENTER
            text = getString(android.R.string.ok)
            setOnClickListener { requestOtp() }
        }
        root.addView(phoneInput)
        root.addView(errorText)
        root.addView(confirm)

        // The OTP request answers with the login response, or with the error text.
        presenter.loginResult.observe(viewLifecycleOwner) { result ->
            if (result is String) {
                showError(result)
            } else {
                otpDialog = DialogOTP.newInstance(phoneNumber, this, DIALOG_TYPE_UPDATE_PHONE)
                otpDialog?.show(parentFragmentManager, DialogOTP::class.java.simpleName)
            }
        }
        return root
    }

    // A phone number is 10 digits starting with 0.
    private fun requestOtp() {
        val phone = phoneInput?.text?.toString()?.trim().orEmpty()
        if (!PHONE_PATTERN.matches(phone)) {
            showError("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i kh\u00f4ng h\u1ee3p l\u1ec7")
            return
        }
        phoneNumber = phone
        errorText?.visibility = View.GONE
        presenter.requestOtp(phone, "")
    }

    private fun showError(message: String?) {
        errorText?.text = message
        errorText?.visibility = View.VISIBLE
    }

    /**
     * Called by DialogOTP with the code the buyer typed: the phone is saved with that code, then
     * the checkout goes on.
     */
    fun verifyOtpCode(code: String) {
        AuthRequestFactory.instance.updatePhone()
            .setPhone(phoneNumber)
            .setOtp(code)
            .submit(object : SendoObserver<RequestOtpResponse>() {
                override fun onNext(result: RequestOtpResponse) {
                    if (result.status?.code == 0) {
                        UserSessionCache.loadUserInfo()?.let {
                            it.phone = phoneNumber
                            UserSessionCache.saveUserInfoAsync(it)
                        }
                        otpDialog?.dismissAllowingStateLoss()
                        dismissAllowingStateLoss()
                        // The checkout goes on with what was ordered: the product, or the cart group's shop kept with the pending action.
                        (activity as? SuperBaseActivity)?.let { it.openCheckoutFlow(productDetail, it.pendingActionData?.getParcelable("shopInfo")) }
                    } else {
                        otpDialog?.onOtpError(result.status?.message)
                    }
                }

                override fun onError(e: Throwable) {
                    otpDialog?.onOtpError(e.message)
                }
            })
    }

    companion object {
        // DialogOTP's DIALOG_TYPE_VERIFY: only in that mode does it submit the typed code back here.
        const val DIALOG_TYPE_UPDATE_PHONE = 2
        private val PHONE_PATTERN = Regex("^0\\d{9}$")

        @JvmStatic
        fun newInstance(): DialogUpdatePhone = DialogUpdatePhone()
    }
}
