/*
 * Shows a bottom sheet asking the user to confirm a phone number, then either continue to SMS
 * verification or pick another number. create() supplies the number, a flag and two callbacks.
 * setupDialog inflates the layout once through data binding, fills the message and secondary
 * button text according to the flag, and routes both buttons to onClick, which runs the matching
 * callback and closes the sheet.
 */
package com.garlano.authen.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog

import unnamed.LayoutRes3
import unnamed.StringResources
import unnamed.VerifyBottomSheetBinding

class VerifyPhoneNumberBottomSheet(
    private val phoneNumber: String?,
    private val isNewSocialAccount: Boolean,
    private val useOtherPhone: () -> Unit,
    private val goToSms: () -> Unit
) : SddsBottomSheetDialog(), View.OnClickListener {

    /**
     * Nothing in this class adds entries; it is only emptied in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Assigned in setupDialog; onClick relies on it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifyBottomSheetBinding: VerifyBottomSheetBinding

    /**
     * Non-null after the first setupDialog, so later calls reuse the same view and binding instead
     * of inflating again.
     */
    private var contentView: View? = null

    /**
     * The framework re-creates a shown sheet through this constructor; the callbacks given to
     * create() do not survive that, so onCreate closes the re-created sheet.
     */
    constructor() : this(null, false, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
        fun create(
            phoneNumber: String?,
            isNewSocialAccount: Boolean,
            useOtherPhone: () -> Unit,
            goToSms: () -> Unit
        ): VerifyPhoneNumberBottomSheet =
            VerifyPhoneNumberBottomSheet(
                phoneNumber,
                isNewSocialAccount,
                useOtherPhone,
                goToSms
            )
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (contentView == null) {
            verifyBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutRes3.verify_phone_number_bottom_sheet_fragment,
                null,
                false
            )
            contentView = verifyBottomSheetBinding.root
            verifyBottomSheetBinding.handler = this
        }
        attachContent(contentView, dialog)
        sddsNavToolbar.visibility = View.GONE
        // A new social account gets plain registration text; otherwise the number is formatted
        // into the string and parsed as legacy-mode HTML so markup renders. A null context yields
        // empty text.
        verifyBottomSheetBinding.messageText.text = if (isNewSocialAccount) context?.getString(StringResources.phone_number_has_verified_register) else HtmlCompat.fromHtml(
            context?.getString(StringResources.phone_number_has_verified, phoneNumber) ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Both labels lead to useOtherPhone in onClick; only the wording changes with the flag.
        verifyBottomSheetBinding.otherPhoneButton.text = if (isNewSocialAccount) context?.getString(StringResources.use_other_phone_number) else context?.getString(
            StringResources.verify_phone_cancel
        )
        verifyBottomSheetBinding.verifyButton.setOnClickListener(this)
        verifyBottomSheetBinding.otherPhoneButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by equality against the bound buttons; any other view does
        // nothing.
        when (v) {
            verifyBottomSheetBinding.verifyButton -> {
                // The callback runs before dismiss, while the sheet is still attached.
                goToSms.invoke()
                dismiss()
            }
            verifyBottomSheetBinding.otherPhoneButton -> {
                useOtherPhone.invoke()
                dismiss()
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
