/*
 * Holds a product's id and image list for JSON mapping. The defaults let the parser build it with
 * no arguments and are kept for absent keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CollectionProduct(
    /**
     * id của product
     */
    @JsonField(name = ["id"])
    var productId: Int? = 0,

    @JsonField(name = ["images"])
    var images: MutableList<String>? = mutableListOf()
)
