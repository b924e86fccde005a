/*
 * Gson model of one order item with private fields read through getters. The no-argument
 * constructor gives empty strings, 0 and a fresh MerchantInfo, so keys absent from the JSON keep
 * those defaults; the merchant key must match "Merchant_info" exactly, capital M included.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderItem {

    @SerializedName("order_type")
    private var orderType = 0

    @SerializedName("order_id")
    private var orderId : String = ""

    @SerializedName("rating_deeplink")
    private var ratingDeeplink: String = ""

    @SerializedName("increment_id")
    private var incrementId: String = ""

    @SerializedName("Merchant_info")
    private var merchantInfo = MerchantInfo()

    @SerializedName("product_id")
    private var productId: String = ""

    @SerializedName("image_url")
    private var imageUrl: String = ""

    @SerializedName("name")
    private var name:String = ""

    fun getOrderId() = orderId

    fun getName() = name

    fun getImageUrl() = imageUrl

    fun getProductId() = productId

    fun getOrderType() = orderType

    fun getRatingDeeplink() = ratingDeeplink

    fun getMerchantInfo() = merchantInfo
}
