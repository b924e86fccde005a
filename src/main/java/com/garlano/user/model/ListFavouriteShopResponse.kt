/*
 * Gson fills result from the "result" key, and when that key is absent an empty Result stays.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ListFavouriteShopResponse {
    @SerializedName("result")
    var result: Result? = Result()
}
