package unnamed

import com.garlano.model.ProductDetail

/**
 * Checks and toggles whether the signed-in user likes a product and tells the callback. The
 * server's check reply is "1" when the product is liked (as for the shop check). The first check
 * reports a liked product as null (shown without a toast) and an unliked one as false with
 * isShow false; a toggle reports the new state with isShow true.
 */
class FavouriteToggle(private val callback: LikeCallback, private val product: ProductDetail) {

    private var liked = false

    fun checkFavourite() {
        if (!UserSessionCache.isLoggedIn()) return
        UserApiRequests.ProductIdRequest().setProductId(product.productId ?: 0).execute(object : Subscriber<String>() {
            override fun onNext(result: String) {
                liked = result == "1"
                callback.onLikeProduct(if (liked) null else false, false)
            }
        })
    }

    fun toggleFavourite() {
        val productId = product.productId ?: 0
        val observer = object : Subscriber<String>() {
            override fun onNext(result: String) {
                liked = !liked
                callback.onLikeProduct(liked, true)
            }
        }
        // Liking goes through ProductLookupRequest and unliking through ProductDetailRequest.
        if (liked) {
            UserApiRequests.ProductDetailRequest().setProductId(productId).execute(observer)
        } else {
            UserApiRequests.ProductLookupRequest().setProductId(productId).execute(observer)
        }
    }
}
