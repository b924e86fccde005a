/*
 * Groups three FavouriteShopV2Info values under the JSON keys name, logo and address, each
 * pre-created so it stays non-null unless the JSON sets it to null.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AllAttribute {
    @SerializedName("name")
    var shopName: FavouriteShopV2Info? = FavouriteShopV2Info()
    @SerializedName("logo")
    var logo: FavouriteShopV2Info? = FavouriteShopV2Info()
    @SerializedName("address")
    var address: FavouriteShopV2Info? = FavouriteShopV2Info()
}
