/*
 * Holds a bid id and bid version under camelCase JSON keys, both starting as empty strings.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class VerityProductMetaData(

    @JsonField(name = ["bidId"])
    var bidId: String? = "",

    @JsonField(name = ["bidVersion"])
    var bidVersion: String? = ""
)
