/*
 * Presents the onboarding items as a bottom sheet. setupDialog inflates the content once and adds
 * one ItemOnBoarding per entry in items, so items must be filled before the dialog is set up; the
 * button saves an opt-out flag and closes the sheet.
 */
package com.garlano.module.productV3.view.groupbuy

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.group_buy.model.OnBoardingItemInfo
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import androidx.databinding.DataBindingUtil
import unnamed.DialogBinding
import unnamed.SharedPrefsManager as UserPreferences

class OnBoardingDialogFragment : SddsBottomSheetDialog() {
    private var contentView: View? = null
    var binding: DialogBinding? = null
    var items: MutableList<OnBoardingItemInfo> = mutableListOf()
    override fun setupDialog(dialog: Dialog, style: Int) {
        if (dialog is BottomSheetDialog) {
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // contentView is cached, so later setupDialog calls reattach the same views instead of
        // adding the items again.
        if (contentView == null) {
            val inflater = LayoutInflater.from(activity)
            binding =
                DataBindingUtil.inflate(inflater, R.layout.gb_on_boarding_bottom_sheet_dialog, null, false)
            contentView = binding?.root
            binding?.apply {
                items.forEachIndexed { index, item ->
                    val itemOnBoarding = context?.let { cxt -> ItemOnBoarding(cxt) }
                    itemOnBoarding?.setOnBoardingItemInfo(item)
                    // Every item but the last gets an 18 dp bottom margin as spacing.
                    if (index != items.size - 1) {
                        itemOnBoarding?.setMargin(bottom = 18f)
                    }
                    container.addView(itemOnBoarding)
                }
                button.setOnClickListener {
                    // The opt-out flag is written only when the checkbox is ticked; the dialog
                    // closes either way.
                    if (checkbox.checked == true) {
                        UserPreferences.getInstance().putBoolean("IS_AVOID_SHOW_GB_ON_BOARDING", true) }
                    dismiss() }
            }
        }
        attachContent(contentView, dialog)
        setBehaviorState(4)
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
        // onViewCreated is called by hand with the cached content view and the dialog's
        // savedState.
        contentView?.let { this.onViewCreated(it, savedState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
