/*
 * Gson model of an order's rating data: shop info, order details, username, product ratings and
 * whether the shop is followed, exposed through getters. Absent keys keep their defaults, while an
 * explicit JSON null on is_follow_shop yields null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderRating {

    @SerializedName("shop_info")
    private var shopInfo: ShopInfo5 = ShopInfo5()

    @SerializedName("increment_id")
    private var incrementId: String = ""

    @SerializedName("order_date")
    private var orderDate: String = ""

    @SerializedName("username")
    private var username: String = ""

    @SerializedName("order_id")
    private var orderId:String = ""

    @SerializedName("ratings")
    private var ratings: List<ProductRating> = ArrayList()

    @SerializedName("is_follow_shop")
    private var isFollowShop: Boolean? = false

    fun getOrderId() = orderId

    fun getIncrementId() = incrementId

    fun getOrderDate() = orderDate

    fun getUsername() = username

    fun getShopInfo() = shopInfo

    fun getRatings() = ratings

    fun getFollowShop() = isFollowShop
}
