package unnamed

import com.garlano.core.models.ProductDetailTracking
import com.garlano.model.ProductDetail
import java.util.ArrayList

object JsonSerializer2 {
    /**
     * Map list ProductDetail to List ProductDetailTracking
     *
     * @param products list of ProductDetail
     * @return list of ProductDetailTracking
     */
    fun mapProducts(products: List<ProductDetail?>?): List<ProductDetailTracking?> {
        val productDetailTrackings: MutableList<ProductDetailTracking?> = ArrayList()
        // Null or empty input gives an empty list. Null products become null entries, so positions
        // stay the same.
        if (products != null && !products.isEmpty()) {
            for (product in products) {
                productDetailTrackings.add(product?.createDetailTracking())
            }
        }
        return productDetailTrackings
    }
}
