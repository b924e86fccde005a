package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

// Object này để chứa mảng filters
@JsonObject
data class ProductListAutoFilterData(
        @JsonField(name = ["data"])
        var data: ArrayList<ProductListAutoFilter>? = ArrayList()
)
