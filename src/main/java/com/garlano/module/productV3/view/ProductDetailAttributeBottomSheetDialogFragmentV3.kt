package com.garlano.module.productV3.view

import android.app.Dialog
import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product2.view.ProductDetailBaseAttributeBottomSheet
import unnamed.AttributeListeners
import unnamed.ProductAttributeAdapter2

/**
 * The attribute sheet opened from the combo discount page and the buy bar: the product comes in the
 * arguments as JSON ("PRODUCT_DETAIL", its discounts in "PRODUCT_DETAIL_DISCOUNT"); the sheet lists its
 * attributes with ProductAttributeAdapter2 and hands the chosen product back to the dismiss listener.
 */
class ProductDetailAttributeBottomSheetDialogFragmentV3 : ProductDetailBaseAttributeBottomSheet() {

    private var dismissListener: AttributeListeners.AttributeChangedListener? = null
    var productDetail: ProductDetail? = null
        private set

    fun setDismissListener(listener: AttributeListeners.AttributeChangedListener?) {
        dismissListener = listener
    }

    /** Told when an add to cart from this sheet has changed the cart (AttributeAddToCartCallback). */
    interface CartNotifier {
        fun onCartUpdated()
    }

    var cartNotifier: CartNotifier? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        val args = arguments
        productDetail = args?.getString("PRODUCT_DETAIL")?.let { LoganSquare.parse(it, ProductDetail::class.java) }
        val discountData = args?.getString("PRODUCT_DETAIL_DISCOUNT")?.let { LoganSquare.parse(it, ProductDetailDiscountData::class.java) }
        val fromInstallmentOrPayLater = args?.getBoolean("IS_INSTALLMENT") == true || args?.getBoolean("IS_PAY_LATER") == true
        val fromCombo = args?.getBoolean("IS_FROM_COMBO_DISCOUNT") == true

        val attributeList = RecyclerView(requireContext())
        attributeList.layoutManager = LinearLayoutManager(context)
        attributeList.adapter = ProductAttributeAdapter2(productDetail, discountData, requireContext(), this, fromInstallmentOrPayLater, isFromComboDiscount = fromCombo)
        isCancelable = true
        attachContent(attributeList, dialog)
        setToolbarTitle(context?.resources?.getString(R.string.product_detail_attribute_tilte))
    }

    override fun onProductDetailUpdated(productDetail: ProductDetail?) {
        this.productDetail = productDetail
    }

    // The combo page reads the returned text as the total price of the selection.
    override fun onDismiss(dialog: DialogInterface) {
        productDetail?.let {
            dismissListener?.onAttributeChanged(it, it.isAttributeSelectionValid(), totalPrice?.toString())
        }
        super.onDismiss(dialog)
    }
}
