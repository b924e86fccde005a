/*
 * Gson model for one order in a list: shop and order identifiers, a nested OrderStatus, totals and
 * labels as strings, flags, deeplinks, its products, and the button keys from the server. Missing
 * keys keep the initializers, so strings read as empty and both lists stay empty but non-null.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class OrderApi {
    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("shop_id")
    var shopId: String = ""

    @SerializedName("order_id")
    var orderId: String = ""

    /**
     * This flag, isRepurchasable and isInstallment are nullable Booleans, so an explicit JSON null
     * reaches them and callers must treat null apart from false.
     */
    @SerializedName("is_paylater")
    var isPaylater: Boolean? = false

    @SerializedName("shop_fpt_id")
    var shopFptId: String = ""

    @SerializedName("increment_id")
    var incrementId: String = ""

    /**
     * Defaults to a fresh OrderStatus, so it is non-null when the key is missing; its label is
     * then empty and its style is 1.
     */
    @SerializedName("order_status")
    var orderStatus: OrderStatus = OrderStatus()

    @SerializedName("create_time")
    var createTime: String = ""

    @SerializedName("shop_avatar")
    var shopAvatar: String = ""

    @SerializedName("shop_name")
    var shopName: String = ""

    @SerializedName("shop_type_icon")
    var shopTypeIcon: String = ""

    @SerializedName("payment_method_image")
    var paymentMethodImage: String = ""

    @SerializedName("payment_method_label")
    var paymentMethodLabel: String = ""

    @SerializedName("is_repurchasable")
    var isRepurchasable: Boolean? = false

    /**
     * Kept as the server's string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("payment_total")
    var paymentTotal: String = ""

    @SerializedName("shop_url")
    var shopUrl: String = ""

    @SerializedName("order_note")
    var orderNote: String = ""

    /**
     * Nullable Long defaulting to 0; a JSON null is kept as null.
     */
    @SerializedName("repayment_remain_time")
    var repaymentRemainTime: Long? = 0

    @SerializedName("is_installment")
    var isInstallment: Boolean? = false

    @SerializedName("products")
    var products = mutableListOf<ProductResponse>()

    @SerializedName("buttons")
    var buttons = mutableListOf<String>()

    @SerializedName("order_deeplink")
    var orderDeeplink = ""

    @SerializedName("tracking_status")
    var trackingStatus = ""

    @SerializedName("og_repayment_deeplink")
    var ogRepaymentDeeplink = ""

    @SerializedName("og_repurchase_deep_link")
    var ogRepurchaseDeepLink = ""
}
