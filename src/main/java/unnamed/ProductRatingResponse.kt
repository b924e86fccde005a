package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user's orders that hold a product and may still rate it (the rating prompt on the
 * product's rating list offers the first one).
 */
class ProductRatingResponse {
    @SerializedName("data")
    val items: List<Item> = arrayListOf()

    class Item {
        @SerializedName("order_id")
        val orderId: String = ""

        @SerializedName("product_name")
        val productName: String = ""

        @SerializedName("product_image")
        val productImage: String = ""

        @SerializedName("product_id")
        val productId: String = ""
    }
}
