/*
 * Gson model of one order, where each field is bound by SerializedName to its capitalised JSON
 * key. Public properties have private setters, so outside code can read but not assign them; the
 * merchant external id and FPT id are private entirely.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class Order2 {
    @SerializedName("Order_id")
    var orderId = ""
        private set
    @SerializedName("Increment_id")
    var incrementId = ""
        private set
    @SerializedName("Merchant_external_id")
    private var merchantExternalId = ""
    @SerializedName("Fpt_id")
    private var fptId = ""

    @SerializedName("Created_at")
    var createdAt = ""
        private set
    @SerializedName("Merchant_info")
    var merchantInfo  = ShopInfo3()
        private set

    @SerializedName("Product")
    var products: List<Product2> = ArrayList()
        private set
    /**
     * Nullable and mapped to a lowercase key, unlike the other fields.
     */
    @SerializedName("is_follow_shop")
    var isFollowShop: Boolean? = false
        private set
}
