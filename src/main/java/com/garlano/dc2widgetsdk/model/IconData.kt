/*
 * Holds one icon promotion block: a time window, title, image, icon list, view-all link and
 * promotion type, each bound to the JSON key named in its annotation.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so the mapper can build an empty IconData() first and fill fields
 * as keys arrive.
 */
@JsonObject
class IconData(
    @JsonField(name = ["startTime"])
    var startTime: Long = 0,
    @JsonField(name = ["endTime"])
    var endTime: Long = 0,
    @JsonField(name = ["title"])
    var title: String = "",
    @JsonField(name = ["image"])
    var image: String = "",
    @JsonField(name = ["icons"])
    var icons: List<Icon> = ArrayList(),
    @JsonField(name = ["viewall_link"])
    var viewallLink: String = "",
    @JsonField(name = ["promotion_type"])
    var promotionType: String = ""
)
