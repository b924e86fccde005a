/*
 * Holds one shop's id and a list of product hash strings, read from the auto_select JSON key.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoSelect(
    @SerializedName("product_hashes")
    var productHashes: List<String>? = null,

    @SerializedName("shop_id")
    var shopId: Int? = null

)
