/*
 * Holds data, message and status, which default to a new ShopInfoData, an empty string and 0 until
 * parsing overwrites them.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopInfoResponse(
    @JsonField(name = ["data"])
    var data: ShopInfoData? = ShopInfoData(),
    @JsonField(name = ["message"])
    var message: String? = "",
    @JsonField(name = ["status"])
    var status: Int? = 0
)
