/*
 * Holds the search_key and option_id of one selected attribute; the default values supply the
 * no-argument constructor that the mapper's parse uses.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CurrentCartItemProductAttr(
    @JsonField(name = ["search_key"])
    var searchKey: String? = "",

    @JsonField(name = ["option_id"])
    var optionId: String? = ""
)
