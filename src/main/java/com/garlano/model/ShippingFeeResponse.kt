/*
 * Response model with nullable isCod, location and a list of DeliveryKind. Keys absent from the
 * JSON keep their defaults of 0 and an empty list.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Suppress(
    "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport"
)
@JsonObject
data class ShippingFeeResponse(
        @JsonField(name = ["is_cod"])
        var isCod: Int? = 0,

        @JsonField(name = ["location"])
        var location: Int? = 0,

        @JsonField(name = ["delivery_kind"])
        var deliveryKinds: List<DeliveryKind>? = ArrayList()
)
