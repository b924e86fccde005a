/*
 * Holds a cart's shop items, out-of-stock products, campaign message, total, metadata and errors,
 * filled from JSON by its mapper. getCartTotal ignores these parsed fields and reads a count from
 * app preferences.
 */
package com.garlano.model

import unnamed.AppPreferences
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Cart(
        @JsonField(name = ["shop_items"])
        var data: MutableList<CartItem>? = mutableListOf(),
        @JsonField(name = ["out_stock_items"])
        var productsOutStock: MutableList<ProductDetail>? = mutableListOf(),
        @JsonField(name = ["campaign_message"])
        var campainMessage: Campaign? = Campaign(),
        @JsonField(name = ["total"])
        var total: Int? = 0,
        @JsonField(name = ["meta_data"])
        var metaData: MetaDatas? = null,

        @JsonField(name = ["errors"])
        var errors: MutableList<String>? = null
) {
    @JvmField
    var cartTotal = 0

    // Cart total as stored in the app preferences
    fun getCartTotal(): Int {
        // The field is reset on every call, so it only mirrors the last value returned; a stored 0
        // and the reset both give 0.
        cartTotal = 0
        if (AppPreferences.instance.getInt("CART_TOTAL") != 0)
            cartTotal = AppPreferences.instance.getInt("CART_TOTAL")
        return cartTotal
    }

    companion object
}
