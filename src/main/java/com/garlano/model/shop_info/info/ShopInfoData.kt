package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The "data" object of a shop info reply; it carries the shop under "result".
 */
@JsonObject
data class ShopInfoData(
    @JsonField(name = ["result"])
    var result: ShopInfoResult? = ShopInfoResult()
)
