package com.garlano.module.product2.view

import android.app.Dialog
import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import unnamed.AttributeSelectorViewHolder
import unnamed.ProductAttributeAdapter

/**
 * The product page's attribute sheet: lists the product's attributes (colour, size, quantity) for
 * the user to pick from. The product comes in the arguments as JSON ("PRODUCT_DETAIL", with its
 * discounts in "PRODUCT_DETAIL_DISCOUNT"); the sheet works on that copy and hands it back to the
 * listener when it closes.
 */
class ProductDetailAttributeBottomSheetDialogFragment : ProductDetailBaseAttributeBottomSheet() {

    private var listener: AttributeSelectorViewHolder.AttributeChangedListener? = null
    var productDetail: ProductDetail? = null
        private set
    private var selectedImage: String? = null

    fun setListener(listener: AttributeSelectorViewHolder.AttributeChangedListener?) {
        this.listener = listener
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val args = arguments
        productDetail = args?.getString("PRODUCT_DETAIL")?.let { LoganSquare.parse(it, ProductDetail::class.java) }
        val discountData = args?.getString("PRODUCT_DETAIL_DISCOUNT")?.let { LoganSquare.parse(it, ProductDetailDiscountData::class.java) }
        val fromInstallmentOrPayLater = args?.getBoolean("IS_INSTALLMENT") == true || args?.getBoolean("IS_PAY_LATER") == true

        val attributeList = RecyclerView(requireContext())
        attributeList.layoutManager = LinearLayoutManager(context)
        attributeList.adapter = ProductAttributeAdapter(productDetail, discountData, requireContext(), this, false, fromInstallmentOrPayLater)
        isCancelable = true
        attachContent(attributeList, dialog)
        setToolbarTitle(context?.resources?.getString(R.string.product_detail_attribute_tilte))
    }

    // The image of the chosen size or colour, shown by the product page once the sheet closes.
    override fun onSizeChanged(image: String?) {
        selectedImage = image
    }

    override fun onProductDetailUpdated(productDetail: ProductDetail?) {
        this.productDetail = productDetail
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener?.onAttributeChanged(productDetail, productDetail?.isAttributeSelectionValid() == true, selectedImage ?: "")
        super.onDismiss(dialog)
    }
}
