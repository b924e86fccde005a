package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.SerializedName

@Keep
class ListFavouriteShopResponse {
    @SerializedName("result")
    var result: Result? = Result()
}
