package unnamed

import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.RecommendProduct
import com.garlano.module.home.view.HomeRecommendFragment

/**
 * Loader of the home recommendation screen (HomeRecommendFragment) from mob/home/recommend, asked
 * with the device's advertising id: loadAd fetches the categories with their products and hands
 * them to updateUI; loadPage fetches a further page and hands its products to showProducts.
 */
class AdHelper(private val fragment: HomeRecommendFragment) {
    private var advertisingId: String = ""

    fun loadAd(advertisingId: String) {
        this.advertisingId = advertisingId
        request(mapOf("advertising_id" to advertisingId)) { fragment.updateUI(it) }
    }

    fun loadPage(page: Int, pageSize: Int) {
        val filters = mapOf("advertising_id" to advertisingId, "p" to page.toString(), "s" to pageSize.toString())
        request(filters) { groups -> fragment.showProducts(groups.flatMap { it.product_list.orEmpty() }) }
    }

    private fun request(filters: Map<String, String>, onLoaded: (List<RecommendProduct>) -> Unit) {
        CommonService.getInstance().getRecommendProduct(filters, object : Subscriber<List<RecommendProduct>>() {
            override fun onNext(result: List<RecommendProduct>) {
                if (fragment.isAdded) onLoaded(result)
            }
        })
    }
}
