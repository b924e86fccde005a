/*
 * Holds a product verification response: product items under data and metadata under meta_data,
 * both starting as empty values.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class VerityProductResult constructor(
        @JsonField(name = ["data"])
        var data: ArrayList<ProductItem> = arrayListOf(),
        @JsonField(name = ["meta_data"])
        var metaData: VerityProductMetaData = VerityProductMetaData()
)
