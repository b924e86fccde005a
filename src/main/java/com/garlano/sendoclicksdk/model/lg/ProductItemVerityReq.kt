/*
 * Holds the id and targeting id pair that its mapper reads and writes as JSON strings; both start
 * as empty strings rather than null.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductItemVerityReq {
    @JsonField(name = ["id"])
    var id: String? = ""

    @JsonField(name = ["targeting_id"])
    var targetingId: String? = ""
}
