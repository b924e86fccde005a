/*
 * Holds banner data decoded from JSON: an app string plus a height and width.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Banner {
    @JsonField(name = ["app"])
    var app: String = ""

    @JsonField(name = ["app_height"])
    var appHeight = 0

    /**
     * Bound to the key app_with exactly, so a key named app_width would be ignored.
     */
    @JsonField(name = ["app_with"])
    var appWidth = 0
}
