/*
 * Top-level banner category reply: a status code, a message and an optional nested data block,
 * with defaults so the mapper can first build an empty instance.
 */
package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BannerCateResponse(
        @JsonField(name = ["status"])
        var status: Int = 0,
        @JsonField(name = ["message"])
        var message: String = "",
        @JsonField(name = ["data"])
        var data: CateBannerData? = null
)
