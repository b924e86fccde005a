package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What a first rating sent returns: the orders still waiting for a rating, and whether more of
 * them follow.
 */
class RateOrderData {
    @SerializedName("items")
    val items: List<OrderModel>? = null

    @SerializedName("has_next")
    val hasNext: Boolean? = false
}
