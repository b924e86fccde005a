/*
 * Gson-mapped cart group with a type code, its product list, price totals and shipping messages.
 * Every property has a default, so missing JSON keys keep those defaults, while an explicit JSON
 * null still yields null.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CartItem(
    @SerializedName("type")
    var type: Int? = 0,

    @SerializedName("data")
    var data: List<ProductCart>? = mutableListOf(),

    @SerializedName("total_price")
    var totalPrice: Long? = 0L,

    @SerializedName("msg_shipping_instance")
    var warningMessage: String? = null,

    @SerializedName("msg_shipping_discount")
    var shippingDiscount: List<String?>? = mutableListOf(),

    @SerializedName("total_order")
    var totalOrder: Long? = 0L,

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("final_price")
    var finalPrice: Long? = 0L
)
