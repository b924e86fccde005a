/*
 * Describes one shop as it arrives in JSON, with Gson binding each snake_case key to the property
 * named in its annotation.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isCertified and isPayLater have no defaults, so the class has no no-arg constructor; Gson then
 * creates it without running the constructor, and the defaults shown are not applied to keys
 * missing from the JSON.
 */
@Keep
data class ShopInfo(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("external_id")
    var external_id: Int? = null,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("logo")
    var logo: String? = "",
    @SerializedName("total_order")
    var totalOrder: Long? = 0L,
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("icons")
    var icons: MutableList<String>? = mutableListOf(),
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("is_certified")
    var isCertified: Boolean?,
    @SerializedName("is_paylater")
    var isPayLater: Boolean?,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message_free_shipping")
    var freeShippingMessage: FreeShippingMessage? = null
)
