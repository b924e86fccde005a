/*
 * Holds the image URL and deep link for a floating button, both mapped from JSON by LoganSquare.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FloatingButtonV2(
        @JsonField(name = ["image_url"])
        var imageUrl: String? = "",
        @JsonField(name = ["deep_link"])
        var deepLink: String? = "")
