/*
 * Subscriber for FavoriteProduct results whose onNext and onError take no action with what they
 * receive.
 */
package unnamed

import com.garlano.model.FavoriteProduct

class FavoriteObserver : ApiSubscriber<FavoriteProduct>() {
    override fun onNext(t: FavoriteProduct) {
    }

    override fun onError(e: Throwable) {
    }
}
