package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of the block-icon endpoint for the user's profile screen: the icon block under data.
 */
@JsonObject
class UserProfileResponse(
    @JsonField(name = ["data"])
    var data: IconData? = null
)
