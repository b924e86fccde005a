/*
 * Fetches one page of image ratings for a product and hands each response first to the fragment,
 * then to the callback. Errors are only logged verbosely. Exceptions from either consumer are
 * swallowed, so a failing fragment also skips the callback.
 */
package unnamed

import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.product.ImageRatingData
import com.garlano.module.product2.view.GalleryImageRatingFragment

class ImageRatingLoader2(val listener: ResultCallback4<ImageRatingData>?,
                         var fragment: GalleryImageRatingFragment?) {
    fun loadRatings(page: Int?, productID: Int?) {
        ProductService.instance.getRatingListImage(object : ResponseSubscriber<ImageRatingData>() {
            override fun onError(e: Throwable) {
                AppLogger.logVerbose("devlog", e.message)
            }

            override fun onNext(productCollectionResponse: ImageRatingData) {
                try {
                    fragment?.appendRatings(productCollectionResponse)
                    listener?.success(productCollectionResponse)
                } catch (e: Exception) {
                }
            }
        }, productID ?: 0, hashMapOf("page" to "${page ?: 1}"))
    }
}
