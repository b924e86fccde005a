/*
 * Gson model for one order with its shop and rated products. The initial values stand whenever a
 * key is absent. The two dates have private setters, so outside code only reads them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderItem2: Placeholder() {

    @SerializedName("created_date")
    var createdDate : Long = 0
        private set

    @SerializedName("updated_date")
    var updatedDate : Long = 0
        private set

    @SerializedName("order_id")
    val orderId: String = ""

    @SerializedName("increment_id")
    val incrementId: String = ""

    @SerializedName("status")
    val status: String = ""

    @SerializedName("status_label")
    private val statusLabel: String = ""

    @SerializedName("shop_info")
    val shopInfo: ShopInfo4 = ShopInfo4()

    @SerializedName("products")
    val products: MutableList<ProductRating2> = arrayListOf()
}
