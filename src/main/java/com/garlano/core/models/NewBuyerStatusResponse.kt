/*
 * Response envelope holding a status code, default 0, and a nested NewBuyerData, default null;
 * @Keep stops code shrinking from removing or renaming it.
 */
package com.garlano.core.models

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class NewBuyerStatusResponse(
    @JsonField(name = ["status"])
    var status: Int? = 0,

    @JsonField(name = ["data"])
    var data: NewBuyerData? = null
)
