/*
 * Wraps one ShippingFeeResponseV2, filled from the JSON key "data" and starting as a
 * default-constructed instance.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShippingFeeResponseData(
    @JsonField(name = ["data"])
    var data: ShippingFeeResponseV2? = ShippingFeeResponseV2()
)
