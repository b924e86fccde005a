/*
 * Describes one banner, with its image, height, width, title and link URL, mapped from JSON by
 * LoganSquare; every field defaults to empty or zero.
 */
package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Banner (
    @JsonField(name = ["image"])
    var image: String = "",

    @JsonField(name = ["height"])
    var height: Long = 0,

    @JsonField(name = ["width"])
    var width: Long = 0,

    @JsonField(name = ["title"])
    var title: String = "",

    @JsonField(name = ["url"])
    var url: String = ""
)
