/*
 * Subscriber for product-list API responses whose onNext and onError take no action.
 */
package unnamed

import com.garlano.model.Product

class ProductListObserver : ApiSubscriber<ApiResponse<MutableList<Product>>>() {
    override fun onNext(t: ApiResponse<MutableList<Product>>) {

    }

    override fun onError(e: Throwable) {

    }
}
