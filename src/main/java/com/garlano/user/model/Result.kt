/*
 * Wraps a "data" array of FavouriteShopV2AllAttribute for Gson; @Keep stops the shrinker from
 * removing or renaming it.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Result {
    @SerializedName("data")
    var data: MutableList<FavouriteShopV2AllAttribute> = mutableListOf()
}
