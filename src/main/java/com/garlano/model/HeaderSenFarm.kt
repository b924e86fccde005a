/*
 * Groups a header's icon, title, brand icon and a list of HeaderItem descriptions, each bound to a
 * JSON key through JsonField.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
class HeaderSenFarm() {
    constructor(
        icon: String? = "",
        title: String? = "",
        description: ArrayList<HeaderItem>? = ArrayList(),
        brandIcon: String? = ""
    ) : this() {
        this.icon = icon
        this.title = title
        this.description = description
        this.brandIcon = brandIcon
    }

    @JsonField(name = ["icon"])
    var icon: String? = ""

    @JsonField(name = ["title"])
    var title: String? = ""

    /**
     * Starts as an empty list, so a default instance has no items rather than null. JSON input
     * that is not an array still sets it to null.
     */
    @JsonField(name = ["description"])
    var description: ArrayList<HeaderItem>? = ArrayList()

    @JsonField(name = ["brand_icon"])
    var brandIcon: String? = ""
}
