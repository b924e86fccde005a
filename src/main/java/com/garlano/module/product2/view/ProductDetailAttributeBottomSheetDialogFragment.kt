package com.garlano.module.product2.view

import android.app.Dialog
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.CartAddingRes
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import unnamed.AttributeSelectorViewHolder
import unnamed.GroupBuyController
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import unnamed.ProductAttributeAdapter
import unnamed.ProductDetailViewModel

/**
 * The product page's attribute sheet: lists the product's attributes (colour, size, quantity) for
 * the user to pick from. The product comes in the arguments as JSON ("PRODUCT_DETAIL", with its
 * discounts in "PRODUCT_DETAIL_DISCOUNT"); the sheet works on that copy and hands it back to the
 * listener when it closes. Its button adds the chosen product to the cart ("ACTION_TYPE" 3, the buy
 * bar's add to cart) or goes on to checkout with it (the buy actions).
 */
class ProductDetailAttributeBottomSheetDialogFragment : ProductDetailBaseAttributeBottomSheet() {

    private var listener: AttributeSelectorViewHolder.AttributeChangedListener? = null
    var productDetail: ProductDetail? = null
        private set
    private var selectedImage: String? = null
    private var actionListener: AttributeActionListener? = null

    /** The outcomes of the sheet's add to cart. */
    interface AttributeActionListener {
        fun onAddSuccess()
        fun onCartInvalid()
        fun onDismissed()
        fun onMaxQuantityReached()
        fun onInvalidQuantity()
        fun onCartAdded(cartAddingRes: CartAddingRes?)
    }

    fun setActionListener(listener: AttributeActionListener?) {
        actionListener = listener
    }

    // The cart row the page was opened for, sent with the cart reload after an add (-1: none).
    private var cartItemPosition = -1

    /** Listens to the add-to-cart outcomes, for the cart row at [position] (CartAttributeHelper). */
    fun setListenerWithOffset(listener: AttributeActionListener?, position: Int) {
        actionListener = listener
        cartItemPosition = position
    }

    private var dismissEnabled = true

    /** Whether a tap outside or back closes the sheet. */
    fun setDismissEnabled(enabled: Boolean) {
        dismissEnabled = enabled
    }

    // The group-buy controller and the group joined, handed on by the page (CartAttributeHelper).
    var groupBuyManager: GroupBuyController? = null
        private set
    var groupId: String? = null
        private set

    fun setGroupBuyManager(manager: GroupBuyController?) {
        groupBuyManager = manager
    }

    fun setGroupId(id: String?) {
        groupId = id
    }

    /** Reads the product of the arguments ("PRODUCT_DETAIL"). */
    fun parseProductDetail() {
        productDetail = arguments?.getString("PRODUCT_DETAIL")?.let { LoganSquare.parse(it, ProductDetail::class.java) }
    }


    fun setListener(listener: AttributeSelectorViewHolder.AttributeChangedListener?) {
        this.listener = listener
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val args = arguments
        parseProductDetail()
        val discountData = args?.getString("PRODUCT_DETAIL_DISCOUNT")?.let { LoganSquare.parse(it, ProductDetailDiscountData::class.java) }
        val fromInstallmentOrPayLater = args?.getBoolean("IS_INSTALLMENT") == true || args?.getBoolean("IS_PAY_LATER") == true

        val attributeList = RecyclerView(requireContext())
        attributeList.layoutManager = LinearLayoutManager(context)
        attributeList.adapter = ProductAttributeAdapter(productDetail, discountData, requireContext(), this, false, fromInstallmentOrPayLater)
        isCancelable = dismissEnabled
        val actionType = args?.getInt("ACTION_TYPE") ?: 0
        val confirmButton = SddsBtnWide(requireContext())
        confirmButton.text = getString(if (actionType == 3) R.string.add_to_cart else R.string.buy_now)
        confirmButton.setOnClickListener { onConfirm(actionType, args?.getBoolean("IS_INSTALLMENT") == true, args?.getBoolean("IS_PAY_LATER") == true) }
        val content = LinearLayout(requireContext())
        content.orientation = LinearLayout.VERTICAL
        content.addView(attributeList)
        content.addView(confirmButton)
        attachContent(content, dialog)
        setToolbarTitle(context?.resources?.getString(R.string.product_detail_attribute_tilte))
    }

    /** Adds the selection to the cart through the page's view model, or hands it back to the page and goes on to checkout. */
    private fun onConfirm(actionType: Int, isInstallment: Boolean, isPayLater: Boolean) {
        val page = activity as? ProductDetailActivity
        val viewModel = ProductDetailViewModel(page)
        viewModel.productDetail = productDetail
        if (!viewModel.isAllAttributesSelected(actionType != 3)) return
        if (actionType == 3) {
            viewModel.addToCart(productDetail, AddToCartCallback(productDetail?.quantitySelect ?: 0, this, true, cartItemPosition, actionListener, viewModel))
        } else {
            listener?.onAttributeChanged(productDetail, true, selectedImage ?: "")
            page?.buyBottomHandler?.proceedToCheckout(isInstallment, isPayLater)
            dismissAllowingStateLoss()
        }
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
