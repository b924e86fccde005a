/*
 * Wraps one nullable flag read from is_new_buyer, false when built without arguments.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NewBuyerData (
    @JsonField(name = ["is_new_buyer"])
    var newBuyer: Boolean? = false
)
