/*
 * Holds tracking values for its JSON mapper. A missing invalid_product stays null, and a missing
 * view_item stays an empty map.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TrackingData (
    @JsonField(name = ["invalid_product"])
    var invalidProduct: InvalidProduct? = null,

    @JsonField(name = ["view_item"])
    var viewItem: HashMap<String, String?>? = hashMapOf()
)
