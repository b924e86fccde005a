/*
 * Gson request body listing the cart items to add.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class AddToCartRequest {
    @SerializedName("items")
    var items: List<ItemAddToCartRequest> = arrayListOf()

    /**
     * This field is private but Gson still serializes it, so each request sends platform android.
     */
    @SerializedName("platform")
    private val platform: String = "android"
}
