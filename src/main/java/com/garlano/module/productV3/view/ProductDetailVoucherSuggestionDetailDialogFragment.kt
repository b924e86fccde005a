/*
 * Builds a bottom sheet that details the voucher suggestions for a product: discount range labels
 * for the sendo and shop groups, one voucher card per suggestion, and a terms text. Callers set
 * title, description, voucherSuggestions and both ranges before setup, because setupDialog reads
 * them while inflating. The content is inflated once and cached in contentRootView. It is then
 * attached with a close button and a fixed toolbar title, and onViewCreated is called by hand.
 * Each suggestion is converted by VoucherMapper into a BaseVoucher, or null when it has no
 * voucher.
 */
package com.garlano.module.productV3.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.core.models.BaseVoucher
import com.garlano.model.ProductDetail
import com.garlano.model.VoucherSuggestion
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import kotlin.Pair
import unnamed.ProductDetailVoucherSuggestionDetailBinding
import unnamed.ProductDetailVoucherSuggestionItemBinding
import unnamed.VoucherConverter as VoucherMapper
import unnamed.dpToPxFloat
import unnamed.formatLong
import unnamed.gone
import unnamed.visible

class ProductDetailVoucherSuggestionDetailDialogFragment : SddsBottomSheetDialog() {
    private var contentRootView: View? = null
    private var binding: ProductDetailVoucherSuggestionDetailBinding? = null

    var productDetail: ProductDetail? = null

    var title: String = ""
    var description: String = ""
    var voucherSuggestions: List<VoucherSuggestion> = listOf()
    /**
     * A (0, 0) range hides that discount group; equal ends show one amount, otherwise a range
     * label is shown.
     */
    var sendoDiscountRange: Pair<Long, Long> = Pair(0, 0)
    var shopDiscountRange: Pair<Long, Long> = Pair(0, 0)

    /**
     * Same size and order as voucherSuggestions, with null where a suggestion carries no voucher.
     */
    private var vouchers: MutableList<BaseVoucher?> = ArrayList()

    private fun buildVoucherList() {
        vouchers = voucherSuggestions.map {
            if (it.voucher != null) {
                VoucherMapper.toBaseVoucher(it.voucher)
            } else null
        } as MutableList<BaseVoucher?>
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // Rebuilt on each setupDialog, but the views below are only built while contentRootView is null,
        // so a reused view keeps its first voucher list.
        buildVoucherList()
        if (contentRootView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.product_detail_voucher_suggestion_detail,
                null,
                false
            )
            contentRootView = binding?.root
            binding?.apply {
                txtTitle.text = this@ProductDetailVoucherSuggestionDetailDialogFragment.title

                // discount range label
                if (sendoDiscountRange.first == 0L && sendoDiscountRange.second == 0L) {
                    gvSendoDiscount.gone()
                    tvSendoDiscountCondition.gone()
                } else {
                    gvSendoDiscount.visible()
                    if (sendoDiscountRange.first == sendoDiscountRange.second) {
                        txtDiscountSendoRange.text = "-${sendoDiscountRange.first.formatLong()}đ"
                    } else {
                        txtDiscountSendoRange.text =
                            if (sendoDiscountRange.first != 0L) "Giảm ${sendoDiscountRange.first.formatLong()}đ - ${sendoDiscountRange.second.formatLong()}đ" else "-${sendoDiscountRange.second.formatLong()}đ"
                    }
                    // The condition text comes from the first suggestion whose voucher type is
                    // "sendo"; a missing or empty message hides it.
                    val sendoDiscount =
                        this@ProductDetailVoucherSuggestionDetailDialogFragment.voucherSuggestions.find { voucherSuggestion -> voucherSuggestion.voucher?.voucher_type == "sendo" }?.suggestMessage
                    if (sendoDiscount.isNullOrEmpty()) {
                        tvSendoDiscountCondition.gone()
                    } else {
                        tvSendoDiscountCondition.text = sendoDiscount
                        tvSendoDiscountCondition.visible()
                    }
                }

                // Uses the same range rules as the sendo group, but the shop group has no
                // condition line.
                if (shopDiscountRange.first == 0L && shopDiscountRange.second == 0L) {
                    gvShopDiscount.gone()
                } else {
                    if (shopDiscountRange.first == shopDiscountRange.second) {
                        txtDiscountShopRange.text = "-${shopDiscountRange.first.formatLong()}đ"
                    } else {
                        txtDiscountShopRange.text =
                            if (shopDiscountRange.first != 0L) "Giảm ${shopDiscountRange.first.formatLong()}đ - ${shopDiscountRange.second.formatLong()}đ" else "-${shopDiscountRange.second.formatLong()}đ"
                    }
                    gvShopDiscount.visible()
                }

                // process vouchers
                vouchers.forEach { voucher ->
                    val layoutItemBinding =
                        ProductDetailVoucherSuggestionItemBinding.inflate(LayoutInflater.from(activity))
                    layoutItemBinding.voucherV3.apply {
                        canShowDetail = false
                        setShowLeftContent(false)
                        setShowIssuer(true)
                    }
                    layoutItemBinding.voucher = voucher
                    // Without a context the card keeps the layout params from inflation and gets
                    // no 8 dp bottom margin.
                    if (context != null) {
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(0, 0, 0, requireContext().dpToPxFloat(8F).toInt())
                        layoutItemBinding.root.layoutParams = params
                    }

                    // Cards are added only during the first inflation, so a later setupDialog does
                    // not duplicate them.
                    binding?.lnVoucherArea?.addView(layoutItemBinding.root)
                }
                txtTermDesc.text = description
            }
        }
        // The content view is set from contentRootView, so when it is null, nothing from the
        // binding above is shown.
        attachContent(contentRootView, dialog)
        configureToolbar(4)
        // The close icon on the left dismisses the sheet.
        setLeftImage(R.drawable.ic_close_gray) { dismiss() }
        setToolbarTitle("Thông tin chi tiết")

        // Invoked by hand with the saved state, since this dialog builds its views in
        // setupDialog.
        contentRootView?.let {
            onViewCreated(it, savedState)
        }
    }

    companion object
}
