/*
 * Gson model for a product's variants and attributes; productId defaults to 0 and both lists stay
 * null when their keys are missing.
 */
package com.garlano.cart.data.api

import androidx.annotation.Keep
import com.garlano.cart.data.model.Attribute
import com.garlano.cart.data.model.VariantData
import com.google.gson.annotations.SerializedName

@Keep
data class VariantResponse(
    @SerializedName("product_id")
    var productId: Int? = 0,
    @SerializedName("variants")
    var variants: List<VariantData>? = null,
    @SerializedName("attribute")
    var attribute: List<Attribute>? = null
)
