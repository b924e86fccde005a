package com.garlano.module.product2.view

import android.view.View
import com.garlano.model.ProductDetail
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog

abstract class ProductDetailBaseAttributeBottomSheet : SddsBottomSheetDialog(){

    private val viewCache = mutableMapOf<Int, View>()
    open fun getTotalPrice() = totalPrice

    /**
     * The cache is cleared after the view is destroyed so cached views never outlive their
     * hierarchy.
     */
    open fun  clearCacheView(){
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCacheView()
    }


    /**
     * JvmField exposes the value as a plain field for Java callers. It starts at zero, and null is
     * also allowed.
     */
    @JvmField
    var totalPrice: Long? = 0

    /**
     * These hooks are empty by default, so subclasses override only the events they show.
     */
    open fun onPriceChanged(totalPrice: Long?, fromInstallmentOrPayLater: Boolean, productDetail: ProductDetail?) {}

    open fun onLoadingStateChanged(isLoading: Boolean) {}

    open fun onPromotionChanged(promotion: Float?) {}

    open fun onInstallmentTextChanged(installmentText: String?) {}

    open fun onShippingTextChanged(shippingText: String?) {}

    open fun onStockTextChanged(stockText: String?) {}

    open fun onProductDetailLoaded(productDetail: ProductDetail?) {}

    open fun onProductDetailUpdated(productDetail: ProductDetail?) {}

    open fun onAttributesReset() {}

    /** Hooks of the attribute adapters (ProductAttributeAdapter, ProductAttributeAdapter2); a sheet that shows none of them keeps these no-ops. */
    open fun setBottomText(text: String?) {}

    open fun setSubtitle(text: String?) {}

    open fun showLoading(isLoading: Boolean) {}

    /** Closes the sheet once an add to cart has ended, when [dismiss] says so. */
    fun dismissWithResult(dismiss: Boolean) {
        if (dismiss) dismissAllowingStateLoss()
    }

    open fun onSizeChanged(image: String?) {}

    open fun resetAttributes() = onAttributesReset()

    open fun showPrice(priceText: String?) {}

    open fun showOriginPrice(originPriceText: String?) {}

    open fun showDiscountPercent(percent: Float?) {}

    open fun showQuantityDiscount(isShown: Boolean) {}

    open fun showSelectedImage(imageUrl: String?) {}

    open fun refreshLayout() {}

    open fun onProductChanged(productDetail: ProductDetail?) = onProductDetailUpdated(productDetail)

    open fun updateBuyButton(productDetail: ProductDetail?) {}

    /** Unit price of the current selection; null while the sheet knows none. */
    open fun currentPrice(): Long? = null

}
