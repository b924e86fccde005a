/*
 * Top-level banner response: an integer status, a BannerData payload that stays null when absent,
 * and a message.
 */
package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BannerResponse {
    @JsonField(name = ["status"])
    var status: Int = 0

    @JsonField(name = ["data"])
    var data: BannerData? = null

    @JsonField(name = ["message"])
    var message: String = ""
}
