package com.garlano.module.productV3.view

import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseStartActivity

/**
 * Product detail screen (V3). The feed, the feed sheet and the group-buy dialog read the shown
 * product through it.
 */
class ProductDetailActivityV3 : BaseStartActivity() {

    var productDetail: ProductDetail? = null

    fun getProductId(): Int? = productDetail?.productId
}
