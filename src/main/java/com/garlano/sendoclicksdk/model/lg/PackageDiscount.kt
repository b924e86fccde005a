/*
 * Holds display values for a package discount as six nullable strings bound to JSON keys; each
 * starts as an empty string until PackageDiscount$$JsonObjectMapper sets it from parsed JSON.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PackageDiscount {

    @JsonField(name = ["type"])
    var type: String? = ""

    @JsonField(name = ["text"])
    var text: String? = ""

    @JsonField(name = ["text_color"])
    var textColor: String? = ""

    @JsonField(name = ["bg_color"])
    var bgColor: String? = ""

    @JsonField(name = ["background"])
    var background: String? = ""

    @JsonField(name = ["icon"])
    var icon: String? = ""

}
