/*
 * Data holder filled by the JSON mapper. Keys absent from the JSON keep these defaults: empty
 * strings, an empty link list, a ratio of 0.0, and -1 for active and platform.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Widget(
        @JsonField
        var image: String? = "",
        @JsonField
        var background: String? = "",
        @JsonField
        var destinationLink: String? = "",
        @JsonField
        var links: List<Link>? = listOf(),
        @JsonField(name = ["is_active"])
        var active: Int? = -1,
        @JsonField
        var ratio: Double? = 0.0,
        @JsonField
        var platform: Int? = -1)
