/*
 * Gson model of an order; @SerializedName maps JSON keys to fields, which keep their zero,
 * empty-string, empty-list or new ShopInfo3 defaults when a key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderModel : Placeholder() {
    @SerializedName("updated_date")
    val updatedDate: Long = 0
    @SerializedName("increment_id")
    val incrementId = ""
    @SerializedName("order_id")
    val orderId=""
    @SerializedName("products")
    val products: List<ProductRating2> = ArrayList()
    @SerializedName("merchant_info")
    val merchantInfo = ShopInfo3()
}
