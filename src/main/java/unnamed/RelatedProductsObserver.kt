/*
 * Subscriber for RelatedRecommend responses whose success and error callbacks take no action.
 */
package unnamed

import com.garlano.model.product.RelatedRecommend

class RelatedProductsObserver : ApiSubscriber<RelatedRecommend>() {
    override fun onNext(products: RelatedRecommend) {

    }

    override fun onError(e: Throwable) {

    }
}
