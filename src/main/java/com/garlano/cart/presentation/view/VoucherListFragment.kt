/*
 * Shows one tab of vouchers inside a parent voucher bottom sheet. It filters the sheet's vouchers
 * by a type code, marks the vouchers already redeemed as selected, and hands the list to an
 * adapter. onCreate must run before onCreateView, so that the shared view model exists when
 * redeemed vouchers are put into its codeVouchers map. The adapter is given that same map, and
 * after each selection the listener writes the count and summed value back to the view model and
 * tells the parent sheet through applyVouchers. Tapping a voucher's detail opens a child sheet
 * whose callback toggles that voucher.
 */
package com.garlano.cart.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.data.model.VoucherData
import unnamed.CartTracker
import unnamed.FragmentVoucherListBinding
import unnamed.LayoutRes4
import unnamed.RedeemVoucherViewModel
import unnamed.StringResources3
import unnamed.ViewIdConstants
import unnamed.VoucherAdapter2

/**
 * Constructor arguments are not saved in a Bundle, so they are lost if the system recreates this
 * fragment through the no-argument constructor; its sheet closes then.
 */
class VoucherListFragment(
    private val sendoVoucher: Voucher?,
    private val voucherType: Int,
    val selectedProduct: Boolean
) : Fragment() {
    private lateinit var binding: FragmentVoucherListBinding
    /**
     * Stays empty when sendoVoucher or its sendoVouchers is null, which makes binding.empty true.
     */
    private var vouchers: List<VoucherData> = mutableListOf()

    /**
     * Gives type 0 and no voucher, so a tab built this way shows an empty list.
     */
    constructor() : this(null, 0, false)

    companion object {
        fun newInstance(
            sendoVoucher: Voucher?,
            type: Int,
            isSelectedProduct: Boolean
        ) =
            VoucherListFragment(
                sendoVoucher = sendoVoucher,
                voucherType = type,
                selectedProduct = isSelectedProduct
            )
    }

    private var viewModel: RedeemVoucherViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.let {
            // Scoped to the parent fragment so every voucher tab shares one view model. With no
            // parent, viewModel stays null and the selections, counts and totals below are
            // skipped. The sheet's factory builds it when a restored tab comes before the sheet's
            // own onCreate has.
            viewModel = ViewModelProvider(it, (it as SendoVoucherBottomSheetFragment).redeemVoucherFactory)
                .get(RedeemVoucherViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes4.fragment_voucher_list,
            container,
            false
        )
        binding.selectedProduct = selectedProduct

        //Default
        binding.title = getString(StringResources3.title_select_only_one_voucher)
        // Type 1 keeps shipping vouchers, type 2 keeps the rest, and any other value shows all of
        // them. The filtered lists hold the same VoucherData objects as the source list, so the
        // isSelected changes below also show in the sheet's own voucher list.
        sendoVoucher?.sendoVouchers?.let { vouchersSafe ->
            when (voucherType) {
                1 -> {
                    vouchers =
                        vouchersSafe.filter { voucher -> voucher.isShippingVoucher() }
                    binding.description = getString(StringResources3.description_sendo_voucher_shipping)
                }
                2 -> {
                    vouchers =
                        vouchersSafe.filter { voucher -> !voucher.isShippingVoucher() }
                    binding.description = getString(StringResources3.description_sendo_voucher_promotion)
                }
                else -> {
                    // All vouchers: clear any previous selection
                    val selectedVouchers = vouchersSafe.filter { it.isSelected.value == true }
                    // The clearing runs before the redeemed codes are marked again below, so in
                    // the all tab only the currently redeemed vouchers end up selected.
                    selectedVouchers.forEach {
                        it.isSelected.value = false
                    }
                    binding.title = getString(StringResources3.title_select_max_up_to_two_voucher)
                    vouchers = vouchersSafe
                    binding.description = getString(StringResources3.description_sendo_voucher_all)
                }
            }
        }

        // Matching is by voucherCode. Every list entry with a matching code is marked and stored
        // under its getType() key, so a later match of the same type replaces the earlier one in
        // codeVouchers.
        sendoVoucher?.redeemVoucher?.let { redeemVoucherSafed ->
            redeemVoucherSafed.redeemShippingVoucher?.let { shippingVoucherSafe ->
                vouchers.forEach { vourcher ->
                    if (shippingVoucherSafe.voucherCode == vourcher.voucherCode) {
                        vourcher.isSelected.value = true
                        viewModel?.codeVouchers?.put(vourcher.getType(), vourcher)
                    }
                }
            }
            redeemVoucherSafed.redeemPromotionVoucher?.let { promotionVoucherSafe ->
                vouchers.forEach { vourcher ->
                    if (promotionVoucherSafe.voucherCode == vourcher.voucherCode) {
                        vourcher.isSelected.value = true
                        viewModel?.codeVouchers?.put(vourcher.getType(), vourcher)
                    }
                }
            }
        }

        binding.empty = vouchers.isEmpty()
        binding.hasActiveVoucher = vouchers.any { it.status == 1 }
        // Lets LiveData bound in the layout, such as isSelected, update for as long as this
        // fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = context?.let {
            VoucherAdapter2(it)
        }
        viewModel?.let {
            // The listener below computes the count and the total from viewModel.codeVouchers,
            // which is the map passed here.
            adapter?.selectedVouchers = it.codeVouchers
        }

        if (voucherType == 0) {
            // Only the all-vouchers tab (type 0) sets this; the tabs of types 1 and 2 leave the
            // adapter's default.
            adapter?.selectedPosition = 1
        }

        adapter?.selectable = selectedProduct
        adapter?.addVouchers(vouchers)
        adapter?.listener = object : VoucherAdapter2.VoucherListener {
            // Recomputes from the whole map on every selection: the count is the map size, and the
            // total sums voucherRealValue with null counted as 0. For example, entries worth 15000
            // and null give 15000. The parent then gets the voucher and its current isSelected,
            // with null treated as false.
            override fun <T> onVoucherSelected(value: T, position: Int) {
                viewModel?.countValue?.apply {
                    this.value = viewModel?.codeVouchers?.size
                }
                var durationValue = 0L
                viewModel?.codeVouchers?.entries?.forEach { item ->
                    durationValue = durationValue.plus(item.value?.voucherRealValue ?: 0L)
                }
                viewModel?.durationValue?.apply { this.value = durationValue }

                parentFragment?.let {
                    if (it is SendoVoucherBottomSheetFragment) {
                        val vourcher = value as VoucherData
                        it.applyVouchers(vourcher, vourcher.isSelected.value ?: false)
                    }
                }
            }

            override fun <T> onViewDetail(value: T, position: Int) {
                // track cart voucher wallet click
                activity?.let {
                    CartTracker.trackCartVoucherWalletClick(
                        it,
                        "sendo_voucher",
                        "detail",
                        (value as? VoucherData)?.voucherCode
                    )
                }
                // The callback toggles the voucher at the tapped position in this tab's adapter.
                // The adapter is null when context was null, and then nothing is toggled.
                val detailFragment =
                    DetailVoucherBottomSheetFragment.newInstance(value as VoucherData,
                            selectedProduct) {
                        adapter?.toggleSelection(value as VoucherData, position)
                    }
                // Shown through childFragmentManager, so the detail sheet belongs to this tab.
                detailFragment.show(
                    childFragmentManager,
                    "DETAIL_VOUCHER_BOTTOM_SHEET"
                )
            }
        }

        // requireView returns the view that onCreateView built; the list is found by id instead of
        // through binding.
        requireView().findViewById<RecyclerView>(ViewIdConstants.rvVouchers).apply {
            this.layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            // With no item animator, selection changes redraw rows without the default change
            // animation.
            this.itemAnimator = null
        }
    }

}
