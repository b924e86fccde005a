/*
 * Bottom sheet that asks the user to grant a permission from the system settings page for this
 * app. setupDialog inflates the content, attaches it, sets a close icon that dismisses the sheet,
 * and opens the sheet fully expanded. Its button calls openAppSettings and then closes the sheet.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Window

import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.databinding.DataBindingUtil
import unnamed.RequestPermissionBottomsheetBinding

class RequestPermissionBottomSheet : SddsBottomSheetDialog() {
    private var binding: RequestPermissionBottomsheetBinding? = null

    companion object{
        fun newInstance(): RequestPermissionBottomSheet{
            val dialogFragment = RequestPermissionBottomSheet()

            return dialogFragment
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate<RequestPermissionBottomsheetBinding>(
            LayoutInflater.from(context),
            R.layout.request_permission_bottomsheet,
            null,
            false
        )
        // The content and toolbar must be set up before the click listeners are attached and the
        // behavior state is set.
        attachContent(binding?.root, dialog)
        configureToolbar(4)
        setLeftImage(R.drawable.ic_close_gray) {
            this.dismiss()
        }

        // open the app's system settings page
        binding?.openSettingsButton?.setOnClickListener {
            openAppSettings()
            // The settings screen starts first, so the fragment state may already be saved by the
            // time the sheet closes. Dismissing while allowing state loss avoids the exception a
            // plain dismiss would throw in that case.
            dismissAllowingStateLoss()
        }

        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Builds a "package:" URI from this app's package name, which points the details settings
     * screen at this app.
     */
    fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context?.packageName, null)
        startActivity(intent)
    }

}
