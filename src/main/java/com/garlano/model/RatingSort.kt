/*
 * Data class for a name and value pair, read from and written to JSON by its LoganSquare mapper,
 * with both strings defaulting to empty.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RatingSort (
        @JsonField(name = ["name"])
        var name: String? = "",
        @JsonField(name = ["value"])
        var value: String? = ""
)
