/*
 * Holds a rule's icon, title and description strings for Rule$$JsonObjectMapper, with "" as the
 * default for each one.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Rule(
        @JsonField(name = ["icon"])
        var icon: String? = "",
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["description"])
        var description: String? = ""
)
