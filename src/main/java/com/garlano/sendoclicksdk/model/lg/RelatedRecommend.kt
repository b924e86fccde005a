/*
 * Holds a recommendation response: an error flag, a message, the bid id and version from bid_id
 * and _ver, and ProductData items under products, which defaults to an empty list.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RelatedRecommend(
        @JsonField(name = ["error"])
        var error: Boolean? = null,

        @JsonField(name = ["message"])
        var message: String? = null,

        @JsonField(name = ["_ver"])
        var bidVersion: String? = null,

        @JsonField(name = ["bid_id"])
        var bidId: String? = null,

        @JsonField(name = ["products"])
        var data: ArrayList<ProductData>? = ArrayList()
)
