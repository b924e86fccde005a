package unnamed

import com.garlano.livestreambuyer.data.entity.response.Product
import com.google.gson.annotations.SerializedName

/**
 * The products of one livestream (buying/livestreams/products/{id}), as the viewer's product row and list read
 * them: name, SKU, prices, order count, pinned flag, link.
 */
data class ProductListResult(
    @SerializedName("data")
    val data: List<Product>? = null
) : BaseResponse()

/** The same reply under the name the viewer's product row gives it. */
typealias ProductListResponse = ProductListResult
