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
    override fun  clearCacheView(){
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

}
