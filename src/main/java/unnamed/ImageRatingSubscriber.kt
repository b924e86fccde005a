/*
 * Receives image-rating data and forwards it on the main thread to the owning request's callback.
 * The activity is checked when the posted task runs, not when the data arrives.
 */
package unnamed

import com.garlano.common.SendoApp
import com.garlano.model.product.ImageRatingData
import com.garlano.ui.base.BaseStartActivity

class ImageRatingSubscriber(private val activity: BaseStartActivity?, private val request: ImageRatingRequest) : Subscriber<ImageRatingData>() {
    override fun onNext(t: ImageRatingData) {
        try {
            MainThreadExecutor.post { deliverRatings(activity, request, t) }
        } catch (e: Exception) {
            // Failures while posting the result are ignored.
        }
    }

    override fun onError(e: Throwable) {
    }

    companion object {
        private fun deliverRatings(activity: BaseStartActivity?, request: ImageRatingRequest, data: ImageRatingData) {
            if (SendoApp.isActivityValid(activity)) {
                // Nothing is delivered if the request has no callback set.
                request.callback?.onItem(data)
            }
        }
    }
}
