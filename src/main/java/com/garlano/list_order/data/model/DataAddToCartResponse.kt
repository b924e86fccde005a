/*
 * Gson data part with the cart hash, which is an empty string when absent.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class DataAddToCartResponse {
    @SerializedName("hash")
    val hash: String = ""
}
