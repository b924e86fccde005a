/*
 * One selected product attribute, an option id with its search key; both default to empty strings.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CurrentCartItemProductAttr(
    @JsonField(name = ["search_key"]) var searchKey: String? = "",
    @JsonField(name = ["option_id"]) var optionId: String? = ""
)
