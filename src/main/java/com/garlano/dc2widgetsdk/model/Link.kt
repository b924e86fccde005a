/*
 * Pairs a url with top, left, width and height values; each is nullable and defaults to zero or an
 * empty string.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Link(
    @JsonField
    var top: Int? = 0,
    @JsonField
    var left: Int? = 0,
    @JsonField
    var width: Int? = 0,
    @JsonField
    var height: Int? = 0,
    @JsonField
    var url: String? = ""
)
