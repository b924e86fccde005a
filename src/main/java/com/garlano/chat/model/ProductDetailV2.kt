/*
 * Holds one product-detail response: a status object and a list of detail entries, with data
 * defaulting to empty.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductDetailV2(
    @JsonField(name = ["status"])
    var resStatus: ResStatus? = null,
    @JsonField(name = ["data"])
    var data: ArrayList<ProductDetailData>? = ArrayList()
)
