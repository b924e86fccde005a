/*
 * Gson model of an order summary. Fields absent from the JSON keep these initial values.
 * isRepayment is initialised from isDgsOrder's default before Gson fills any field, so it starts
 * false whatever the JSON's isDgsOrder is.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderInfo {
    @SerializedName("Updated_at")
    val updatedAt: Long? = 0
    @SerializedName("Status")
    val status: String = ""
    @SerializedName("Status_label")
    val statusLabel: String = ""
    @SerializedName("Increment_id")
    val incrementId: String = ""
    @SerializedName("Dgs_order_id")
    val dgsOrderId: String = ""
    @SerializedName("Is_dgs_order")
    val isDgsOrder: Boolean ?= false
    @SerializedName("Is_repayment")
    val isRepayment: Boolean ?= isDgsOrder
    @SerializedName("First_item")
    val firstItem: BrandItem2 = BrandItem2()
    @SerializedName("Order_type")
    val orderType: Int? = 1
    @SerializedName("Og_repayment_deeplink")
    val ogRepaymentDeeplink = ""
    @SerializedName("Order_deeplink")
    val orderDeeplink = ""
}
