/*
 * Holds an icon's title, image and url as strings, each empty by default and keyed by its
 * annotation.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Icon(
    @JsonField(name = ["title"])
    var title: String = "",

    @JsonField(name = ["image"])
    var image: String = "",

    @JsonField(name = ["url"])
    var url: String = ""
)
