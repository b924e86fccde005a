/*
 * Response envelope for a banner event request: an error code, a message and a Data payload, all
 * nullable.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BannerEventResponse(
        @JsonField
        var error: Int? = -1,
        @JsonField
        var message: String? = "",
        @JsonField
        var data: Data? = null
) {
}
