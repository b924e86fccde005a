/*
 * Holds one nullable string total, read from the JSON field "cart_total".
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartTotal(

        @field:JsonField(name = ["cart_total"])
        var total: String? = null
)
