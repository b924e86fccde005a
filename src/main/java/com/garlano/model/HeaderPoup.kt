/*
 * Holds an image URL and a title, both defaulting to an empty string and bound to JSON by their
 * JsonField keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class HeaderPoup() {

    constructor(
        imageUrl: String? = "",
        title: String? = ""
    ) : this() {
        this.imageUrl = imageUrl
        this.title = title
    }

    @JsonField(name = ["image_url"])
    var imageUrl: String? = ""

    @JsonField(name = ["title"])
    var title: String? = ""
}
