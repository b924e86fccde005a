/*
 * Holds one header entry as five optional strings, each bound to a JSON key by its JsonField name.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class HeaderItem() {

    /**
     * Every argument defaults to an empty string, like the property initializers. An explicit null
     * is kept as null.
     */
    constructor(
        icon: String? = "",
        title: String? = "",
        imageUrl: String? = "",
        description: String? = "",
        iconInline: String? = ""
    ) : this() {
        this.icon = icon
        this.title = title
        this.imageUrl = imageUrl
        this.description = description
        this.iconInline = iconInline
    }

    @JsonField(name = ["icon"])
    var icon: String? = ""

    @JsonField(name = ["title"])
    var title: String? = ""

    @JsonField(name = ["image_url"])
    var imageUrl: String? = ""

    @JsonField(name = ["description"])
    var description: String? = ""

    @JsonField(name = ["icon_inline"])
    var iconInline: String? = ""
}
