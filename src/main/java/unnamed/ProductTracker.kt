package unnamed

import com.garlano.model.Product
import javax.inject.Provider

/**
 * Impressions of the home recommendation list's products (HomeRecommendFragment): each product is
 * counted once, the first time a list holding it is shown.
 */
class ProductTracker {
    private val seen = HashSet<Int>()

    fun track(products: List<Product>) {
        val fresh = products.mapNotNull { it.productId }.filter { seen.add(it) }
        if (fresh.isNotEmpty()) {
            AppLogger.logDebug("ProductTracker", "impressions " + fresh.joinToString(","))
        }
    }

    companion object {
        private val instance = ProductTracker()
        val shared: Provider<ProductTracker?> = Provider { instance }
    }
}
