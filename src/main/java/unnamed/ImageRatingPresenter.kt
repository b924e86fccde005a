/*
 * Requests one page of image ratings for a product and hands each result to the gallery fragment,
 * which appends it.
 */
package unnamed

import android.content.Context
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.product.ImageRatingData
import com.garlano.module.product2.view.GalleryImageRatingFragment

class ImageRatingPresenter(var contex: Context?, var mGalleryImageRatingFragment: GalleryImageRatingFragment) {

    fun loadImageRatings(page: Int?, productID: Int?) {
        // A null product ID is sent as 0 and a null page as page 1. The page is sent as a string
        // value in the query map.
        ProductService.instance
                .getRatingListImage(object: Subscriber<ImageRatingData>(){
                    override fun onError(e: Throwable) {
                        // Failures are only logged, so the fragment is never told that a load
                        // failed.
                        Logger4.logVerbose("ratingdev", e.message)
                    }

                     override fun onNext(t: ImageRatingData) {
                        try {
                            mGalleryImageRatingFragment?.appendRatings(t)
                        } catch (e: Exception) {
                            // ignore
                        }
                    }

                }, productID ?: 0, hashMapOf("page" to "${page ?: 1}"))
    }
}
