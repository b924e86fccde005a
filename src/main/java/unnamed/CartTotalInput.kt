package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The data of the cart total, update and delete responses: the number of items in the cart and
 * the cart's hash.
 */
@Keep
data class CartTotalInput(
    @SerializedName("cart_total")
    var cartTotal: Int? = 0,
    @SerializedName("hash")
    var hash: String? = null
)
