/*
 * Runs a remote product search for a keyword and exposes the outcome as live data holding one
 * ShopResponse wrapped in Resource2. search posts a success or an error from the subscriber
 * callbacks, and getResults hands the same live data to observers.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.garlano.sendoclicksdk.dataservice.proxy.ProductService

class SearchViewModel : BaseViewModel2() {

    /**
     * A single instance for the view model's lifetime, so each search overwrites the previous
     * result.
     */
    private val results = ResultLiveData<Resource2<ShopResponse>>()

    fun search(keword : String) {

        val subscriber: BaseSubscriber<List<ShopResponse>> = object : BaseSubscriber<List<ShopResponse>>() {
            override fun onNext(data: List<ShopResponse>) {
                if (data.isNotEmpty()) {
                    // The first shop of the list is published (the live data holds one shop).
                    results.postValue(Resource2.success(ListUtils.firstItem(data)))
                } else {
                    // An empty list is reported as an error, not as a success with no shop.
                    results.postValue(Resource2.error(Throwable("empty list")))
                }
            }
            override fun onError(e: Throwable) {
                // Network or parsing failures reach observers as a Resource2 error carrying the
                // original throwable.
                results.postValue(Resource2.error(e))
            }
        }
        ProductService.getRemoteProductService().searchProducts(subscriber, keword)

    }

    fun getResults() : LiveData<Resource2<ShopResponse>> {
        return results
    }
}
