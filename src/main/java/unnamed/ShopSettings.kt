/*
 * Gson model for the order_products list and the display_follow_shop flag, which default to empty
 * and false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class ShopSettings {
    @SerializedName("order_products")
    var orderProducts:MutableList<OrderModel> = mutableListOf()
    @SerializedName("display_follow_shop")
    val displayFollowShop: Boolean? = false
}
