package com.garlano.module.product.view

import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseDialogFragment

/**
 * Base of the product page's dialogs: each one tells which product it shows.
 */
abstract class ProductDetailDialogFragment : BaseDialogFragment() {

    abstract fun getProductDetail(): ProductDetail?
}
