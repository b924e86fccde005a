/*
 * Holds one quantity discount entry as LoganSquare-mapped fields. These are integer from and to
 * values, a Long price, detail and suggestion texts and a float total_promotion_percent, each
 * defaulting to zero or an empty string.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class QuantityDiscountAttribute(
    @JsonField(name = ["from"])
    var from: Int? = 0,

    @JsonField(name = ["to"])
    var to: Int? = 0,

    @JsonField(name = ["price"])
    var price: Long? = 0,

    @JsonField(name = ["detail"])
    var detail: String? = "",

    @JsonField(name = ["suggestion"])
    var suggestion: String? = "",

    @JsonField(name = ["total_promotion_percent"])
    var totalPromotionPercent: Float? = 0F
)
