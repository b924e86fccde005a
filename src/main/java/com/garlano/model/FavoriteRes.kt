/*
 * Wraps one FavoriteResData under the JSON key "data", defaulting to an empty one.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteRes(
    @JsonField(name = ["data"]) var favoriteResData: FavoriteResData? = FavoriteResData()
)
