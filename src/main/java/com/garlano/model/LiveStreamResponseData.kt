/*
 * Holds one page of live-stream products along with a total count.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults are an empty list and a total of 0, and the mapper keeps them when a key is missing
 * from the JSON.
 */
@JsonObject
data class LiveStreamResponseData @JvmOverloads constructor(

    // product list
    @JsonField(name = ["list"])
    var list: List<ProductLiveStream>? = ArrayList(), // nullable

    // total product item
    @JsonField(name = ["total"])
    var total: Int? = 0 // nullable

)
