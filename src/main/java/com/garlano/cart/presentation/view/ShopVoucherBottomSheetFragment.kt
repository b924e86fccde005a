/*
 * Shows a shop's vouchers in a bottom sheet list and turns a tap into a voucher redeem request on
 * a view model shared with the parent fragment. setupDialog inflates and wires the list once,
 * configures the sheet's toolbar and observes the redeem result. redeem records the tracking
 * click, flags that a result is awaited and asks the view model to apply the voucher. The observer
 * hands on only that awaited result and then dismisses the sheet.
 */
package com.garlano.cart.presentation.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.cart.data.model.VoucherData
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.CartItem2
import unnamed.CartTracker
import unnamed.DrawableIds6
import unnamed.LayoutRes4
import unnamed.RedeemVoucher
import unnamed.RedeemVoucherViewModel
import unnamed.StringResources3
import unnamed.ViewIdConstants
import unnamed.VoucherAdapter2

/**
 * The sheet of one shop's vouchers in the cart. Picking a voucher redeems it for the shop's selected products
 * through the cart's RedeemVoucherViewModel; the result goes to callback and the sheet closes.
 */
class ShopVoucherBottomSheetFragment(
    private val shopVoucher: CartItem2.ShopVoucher,
    private val isSelectedProduct: Boolean,
    private val itemSelectedMap: HashMap<String, CartItem2.ProductItem?>,
    private val callback: (RedeemVoucher?) -> Unit
) : SddsBottomSheetDialog() {
    /**
     * The view is kept across setupDialog calls, so the list is inflated and its adapter built
     * only on the first call.
     */
    private var sheetView: View? = null
    private var viewModel: RedeemVoucherViewModel? = null
    // Set while a redeem started here is running, so only its result is passed on, once.
    private var waitingResult = false

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The cart fragment already created the view model with its factory, so this gets the same instance.
        viewModel = parentFragment?.let { ViewModelProvider(it).get(RedeemVoucherViewModel::class.java) }
        if (sheetView == null) {
            sheetView = LayoutInflater.from(context).inflate(LayoutRes4.fragment_voucher_list, null, false)
            val adapter = VoucherAdapter2(requireContext())
            adapter.shopInfo = shopVoucher.shopInfo
            adapter.selectable = isSelectedProduct
            // A shop with no voucher data shows an empty list instead of failing.
            adapter.addVouchers(shopVoucher.voucher?.shopVouchers ?: emptyList())
            adapter.listener = object : VoucherAdapter2.VoucherListener {
                override fun <T> onVoucherSelected(any: T, position: Int) {
                    val voucher = any as VoucherData
                    // The voucher's isSelected value at the moment of the tap decides whether
                    // redeem applies the voucher or drops it.
                    redeem(voucher, voucher.isSelected.value == true)
                }

                override fun <T> onViewDetail(any: T, position: Int) {
                    val voucher = any as VoucherData
                    // The detail sheet opens as a child of this sheet, and its callback toggles
                    // the voucher's selection at the same adapter position.
                    DetailVoucherBottomSheetFragment.newInstance(voucher, isSelectedProduct) {
                        adapter.toggleSelection(voucher, position)
                    }.show(childFragmentManager, "DETAIL_VOUCHER_BOTTOM_SHEET")
                }
            }
            sheetView?.findViewById<RecyclerView>(ViewIdConstants.rvVouchers)?.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // With no item animator, row changes show without animation.
                itemAnimator = null
            }
        }
        attachContent(sheetView, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setLeftImage(DrawableIds6.ic_close_gray) { dismiss() }
        setToolbarTitle(getString(StringResources3.shop_voucher_title))
        // The observer uses this fragment as its lifecycle owner. A value emitted while no redeem
        // from here is pending, including one delivered at once on subscribing, is ignored by the
        // waitingResult check.
        viewModel?.redeemVoucherResult?.observe(this, Observer { result ->
            if (!waitingResult) return@Observer
            waitingResult = false
            callback.invoke(result)
            dismiss()
        })
    }

    /** Redeems (or, when deselected, drops) the shop voucher for the products of this shop that are selected. */
    private fun redeem(voucher: VoucherData, selected: Boolean) {
        activity?.let {
            CartTracker.trackCartVoucherWalletClick(it, "shop_voucher", if (selected) "choose" else "deselect", voucher.voucherCode)
        }
        // The picked voucher is given this shop's info before the request is sent.
        voucher.shopInfo = shopVoucher.shopInfo
        waitingResult = true
        // Selected products are grouped by id, with a null entry going under 0. For example,
        // values A(id 5), B(id 5) and null give {5: [A, B], 0: [null]}.
        viewModel?.applyVouchers(
            itemsMap = itemSelectedMap.values.groupBy { it?.id ?: 0 },
            shopVoucher = voucher,
            shopSelected = selected
        )
    }

    companion object {
        fun create(
            shopVoucher: CartItem2.ShopVoucher,
            isSelectedProduct: Boolean,
            itemSelectedMap: HashMap<String, CartItem2.ProductItem?>,
            callback: (RedeemVoucher?) -> Unit
        ) = ShopVoucherBottomSheetFragment(shopVoucher, isSelectedProduct, itemSelectedMap, callback)
    }
}
