/*
 * Holds the "data" list. It starts empty, and the mapper sets it to null when "data" is not an
 * array.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallHomeRes(
    @JsonField(name = ["data"])
    var senMallHomes: ArrayList<SenMallHome>? = arrayListOf()
)
