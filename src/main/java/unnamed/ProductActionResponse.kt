/*
 * Gson model of the server's reply to a product action. It holds an optional message, the acting
 * user, the product's current quantity and a pinned product.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductActionResponse {

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("user_action")
    var userAction: UserAction? = null

    @SerializedName("current_product_quantity")
    @Expose
    var currentProductQuantity: Int? = null

    @SerializedName("pinned_product")
    var pinnedProduct: PinnedProduct? = null
}
