/*
 * Holds product fields as strings under JSON keys of the same names; isTrackingImpression has no
 * JSON key and starts as false.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductSenFarm (
    @JsonField(name = ["id"])
    var id: String? = "",
    @JsonField(name = ["name"])
    var name: String? = "",
    @JsonField(name = ["price"])
    var price: String? = "",
    @JsonField(name = ["image"])
    var image: String? = "",
    @JsonField(name = ["deeplink"])
    var deeplink: String? = "",
    var isTrackingImpression : Boolean = false
)
