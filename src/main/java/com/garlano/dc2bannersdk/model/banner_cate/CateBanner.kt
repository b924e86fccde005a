package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * An absent image_height or image_width stays 0, and an absent image or url stays empty.
 */
@JsonObject
data class CateBanner(

        @JsonField(name = ["image"])
        var image: String = "",

        @JsonField(name = ["image_height"])
        var imageHeight: Long = 0,

        @JsonField(name = ["image_width"])
        var imageWidth: Long = 0,

        @JsonField(name = ["url"])
        var url: String = ""
)
