/*
 * Product-list subscriber that discards every response and every error.
 */
package unnamed

import com.garlano.model.Product

class NoOpProductListSubscriber : Subscriber<ApiResponse<List<Product>>>() {
    
    override fun onNext(apiResponse: ApiResponse<List<Product>>) {}

    override fun onError(throwable: Throwable) {}

}
