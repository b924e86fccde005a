/*
 * Pairs a delivery kind name with its carriers, each bound to a JSON key by an annotation. As a
 * data class it gets value equality and copy over both fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.Carrier
import java.util.ArrayList

@JsonObject
data class DeliveryKind(
        @JsonField(name = arrayOf("name"))
        var name: String? = "",
        @JsonField(name = arrayOf("carriers"))
        var carriers: ArrayList<Carrier>? = ArrayList()
)
