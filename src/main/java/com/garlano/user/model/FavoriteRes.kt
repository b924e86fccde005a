/*
 * Envelope whose "data" key holds favorite products and shops; it starts as an empty
 * FavoriteResData until parsed.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteRes (
    @JsonField(name = ["data"])
    var favoriteResData: FavoriteResData? = FavoriteResData()
) {
    override fun toString(): String =
        "FavoriteRes(favoriteResData=${this.favoriteResData})"
}
