/*
 * Subscriber for RelatedRecommend responses whose onNext and onError take no action.
 */
package unnamed

import com.garlano.model.product.RelatedRecommend

class RecommendObserver : ApiSubscriber<RelatedRecommend>() {
    override fun onNext(t: RelatedRecommend) {
    }

    override fun onError(e: Throwable) {
    }
}
