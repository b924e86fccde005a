package com.garlano.module.productV3.view

import com.garlano.module.product2.view.ProductDetailActivity

/**
 * Product detail screen (V3), the one product links, the home feed, the recommendation feed and the
 * navigator open with the product's id ("PRODUCT_ID"). It is the product page: it loads and shows
 * its product as ProductDetailActivity does. The feed, the feed sheet and the group-buy dialog read
 * the shown product through it.
 */
class ProductDetailActivityV3 : ProductDetailActivity() {

    fun getProductId(): Int? = productDetail?.productId
}
