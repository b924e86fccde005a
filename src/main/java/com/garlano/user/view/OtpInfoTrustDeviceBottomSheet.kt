/*
 * Shows an informational bottom sheet about OTP for a trusted device. It has a bold button and a
 * close icon, and both dismiss it. Its height is set to a fraction of the screen, and it opens
 * collapsed.
 */
package com.garlano.user.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import unnamed.DimensionUtils
import unnamed.R

class OtpInfoTrustDeviceBottomSheet: SddsBottomSheetDialog() {
    private var actionButton: SddsBtnWide? = null
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView: View = View.inflate(context, R.layout.bottom_sheet_otp_info_trust_device, null)
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        actionButton = contentView.findViewById(R.id.btAction)
        // The button only dismisses the sheet; it is always enabled.
        actionButton?.let { it.setTextStyleDefault(Typeface.BOLD) }
        actionButton?.let { it.isEnabled = true }
        actionButton?.setOnClickListener {
            dismiss()
        }
        attachContent(contentView, dialog)
        val lp = rootView.layoutParams
        // Sets the sheet to 45% of the screen height, truncated to whole pixels; for example, a
        // 2000 px screen gives 900 px.
        lp.height =  (0.45 * DimensionUtils.getScreenHeight(context)).toInt()
        contentView.rootView.layoutParams = lp
        setBehaviorState(STATE_COLLAPSED)
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
        setToolbarTitle("Mã OTP")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
