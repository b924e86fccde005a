/*
 * Shows a voucher's details in a bottom sheet and lets the user select or deselect it from there.
 * The voucher, the selected-product flag and a callback arrive through the constructor.
 * setupDialog inflates and binds the layout once and wires the close, back and confirm actions,
 * and onResume expands the sheet each time it resumes. The confirm action may report a tracking
 * event, marks the voucher as opened from the detail view and calls the callback with the opposite
 * of the voucher's current selection before dismissing.
 */
package com.garlano.cart.presentation.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.cart.data.model.VoucherData
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.CartTracker
import unnamed.DetailVoucherBottomSheetFragmentBinding as DetailVoucherBinding
import unnamed.DimensionUtils
import unnamed.DrawableIds6
import unnamed.LayoutRes4
import unnamed.StringResources3
import unnamed.ViewIds6

class DetailVoucherBottomSheetFragment(
    private val voucherData: VoucherData?,
    private val isSelectedProduct: Boolean,
    private val callback: (Boolean) -> Unit,
) : SddsBottomSheetDialog() {
    companion object {
        fun newInstance(
            voucherData: VoucherData?,
            isSelectedProduct: Boolean,
            callback: (Boolean) -> Unit,
        ) = DetailVoucherBottomSheetFragment(voucherData, isSelectedProduct, callback)
    }
    private lateinit var detailVoucherBinding: DetailVoucherBinding
    /**
     * Holds the inflated content so that later setupDialog calls reuse it and keep the first
     * binding.
     */
    private var sheetView: View? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        if (sheetView == null) {
            detailVoucherBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutRes4.detail_voucher_bottom_sheet_fragment,
                null,
                false,
            )
            sheetView = detailVoucherBinding.root
            detailVoucherBinding.isSelectedProduct = isSelectedProduct
            detailVoucherBinding.voucherData = voucherData
            detailVoucherBinding.lifecycleOwner = this
        }
        // Non-null here, since the branch above fills sheetView on the first call.
        attachContent(sheetView!!, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        this.setLeftImage(DrawableIds6.ic_close_gray) {
            this.dismiss()
        }
        this.setToolbarTitle(this.getString(StringResources3.detail))
        detailVoucherBinding.confirmButton.setOnClickListener { view -> onSelectClick(view) }
        rootView.findViewById<View>(ViewIds6.ivBack)?.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    /**
     * Tracks the back action only while attached to an activity, then dismisses either way.
     */
    private fun onBackClick(view: View) {
        activity?.let {
            CartTracker.trackCartVoucherWalletDetailClick(
                context = it,
                action = "back",
                voucherCode = voucherData?.voucherCode,
            )
        }
        dismiss()
    }

    /**
     * This runs on every resume, so the sheet reopens fully expanded even though setupDialog
     * leaves it collapsed; the peek height comes from DimensionUtils.
     */
    override fun onResume() {
        super.onResume()
        setDraggable(true)
        val dialog = this.dialog
        if (dialog is BottomSheetDialog) {
            dialog.behavior.run {
                peekHeight = DimensionUtils.getPeekHeight(context)
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Does nothing unless status is 1 or the voucher is currently selected. For status 1, an
     * unselected voucher logs choose and a selected one logs apply_later, and status pass is sent
     * only when isSelected is explicitly false. The callback gets the negated selection, with null
     * counted as false. For example, status 1 with isSelected null gives choose, no status and
     * callback(true), while status 2 with the voucher selected gives no event and callback(false).
     */
    private fun onSelectClick(view: View) {
        if (voucherData?.status != 1 && voucherData?.isSelected?.value != true) {
            return
        }

        if (voucherData?.status == 1) {
            activity?.let {
                CartTracker.trackCartVoucherWalletDetailClick(
                    context = it,
                    action = if (voucherData.isSelected?.value == true) "apply_later"
                    else "choose",
                    voucherCode = voucherData.voucherCode,
                    status = if (voucherData.isSelected?.value == false) "pass" else null,
                )
            }
        }
        voucherData?.isFromDetail = true
        val action = !(voucherData?.isSelected?.value ?: false)
        callback(action)

        dismiss()
    }
}
