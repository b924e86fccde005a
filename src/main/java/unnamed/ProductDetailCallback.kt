package unnamed

import com.garlano.model.ProductDetail

/**
 * The product page's attribute block as the buy bar (ProductDetailBuyBottomHandler) sees it: its
 * binding, the product it shows, its fallback view and the image chosen in it.
 */
interface ProductDetailCallback {
    val binding: Binder?
    val chooseImageUrl: String?
    fun setProductDetail(productDetail: ProductDetail?)
    fun showFallback(errorCode: String?)

    fun interface Binder {
        fun bindProductDetail(productDetail: ProductDetail?)
    }
}
