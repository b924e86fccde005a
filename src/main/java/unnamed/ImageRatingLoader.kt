/*
 * Requests one page of up to 30 rating images for a product and passes the result to the
 * slide-show fragment.
 */
package unnamed

import android.content.Context
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.product.ImageRatingData
import com.garlano.module.product2.view.ImageSlideShowFragment

class ImageRatingLoader(val context: Context?, val fragment: ImageSlideShowFragment) {

    fun loadRatings(page: Int?, productID: Int?){

        // A null page sends 1 and a null product id sends 0. Any exception thrown by
        // updateSlideShow is caught and dropped.
        ProductService.instance.getRatingListImage(object : BaseSubscriber<ImageRatingData>() {
            override fun onNext(t: ImageRatingData) {
                try {
                    fragment.updateSlideShow(t)
                } catch (e: Exception) {
                }
            }

            override fun onError(e: Throwable) {
                Logger.logVerbose("devuser", e.message)
            }
        }, productID ?: 0, hashMapOf("page" to "${page ?: 1}", "limit" to "30"))
    }


}
