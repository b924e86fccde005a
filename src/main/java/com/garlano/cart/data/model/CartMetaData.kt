/*
 * Cart metadata from JSON: a page title and the offset to skip to for the next page.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CartMetaData(
    @SerializedName("page_title")
    var pageTitle: String = "",
    @SerializedName("next_skip")
    var nextSkip: Int = 0
)
