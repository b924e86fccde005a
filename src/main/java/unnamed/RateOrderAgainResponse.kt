package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer to a rating sent (first or again): the server's message and the orders still waiting
 * for a rating.
 */
class RateOrderAgainResponse {
    @SerializedName("message")
    val message: String = ""

    @SerializedName("data")
    val items: List<OrderModel> = arrayListOf()
}
