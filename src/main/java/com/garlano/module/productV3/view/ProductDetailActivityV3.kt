package com.garlano.module.productV3.view

import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.ProductDetailActivity
import unnamed.AttributeListeners

/**
 * Product detail screen (V3), the one product links, the home feed, the recommendation feed and the
 * navigator open with the product's id ("PRODUCT_ID"). It is the product page: it loads and shows
 * its product as ProductDetailActivity does. The feed, the feed sheet and the group-buy dialog read
 * the shown product through it.
 */
class ProductDetailActivityV3 : ProductDetailActivity() {

    fun getProductId(): Int? = productDetail?.productId

    /** The V3 attribute sheet hands back the product with the options chosen in it, as the page's own sheet does. */
    fun getDismissListener(): AttributeListeners.AttributeChangedListener = object : AttributeListeners.AttributeChangedListener {
        override fun onAttributeChanged(productDetail: ProductDetail, isSelectControl: Boolean, attribute: String?) {
            attributeListener.onAttributeChanged(productDetail)
        }
    }
}
