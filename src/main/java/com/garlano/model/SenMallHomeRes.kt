/*
 * Wraps the list found under "data"; it stays null unless parsing finds an array there.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallHomeRes(
        @JsonField(name = ["data"])
        var senMallHomes: ArrayList<SenMallHome>? = null
)
