/*
 * Holds the found and not_found message strings of a search, each defaulting to an empty string.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SearchDataMessage(
        @field:JsonField(name = ["not_found"]) var notFound: String? = "",
        @field:JsonField(name = ["found"]) var found: String? = ""
)
