/*
 * Sends a recommendation tracking event for a page through ThreadUtils2.execute, skipping null
 * recommendations.
 */
package unnamed

import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.TrackingRecommend

internal object RecommendTracker {

    @JvmStatic
    fun trackRecommend(recommend: TrackingRecommend?, pageId: String) {
        recommend ?: return
        ThreadUtils2.execute {
            sendTracking(pageId, recommend)
        }
    }

    private fun sendTracking(pageId: String, recommend: TrackingRecommend) {
        // Builds the request from the page id and recommendation and only logs the outcome;
        // nothing is returned or retried.
        CommonService.getInstance().getTrackingRequest()
            .pageId(pageId)
            .trackingRecommend(recommend)
            .execute(object : SendoObserver<String>() {

                override fun onNext(response: String) {
                    // Success is logged through logError too, tagged with the anonymous observer's
                    // class name.
                    AppLogger.logError(this::class.java.simpleName, "Success")
                }

                override fun onError(e: Throwable) {
                    AppLogger.logError(this::class.java.simpleName, e.message)
                }
            })
    }
}
