/*
 * Gson response whose data starts as an empty DataAddToCartResponse, which is kept when the key is
 * missing.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class AddToCartResponse {
    @SerializedName("data")
    val data = DataAddToCartResponse()
}
