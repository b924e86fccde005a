/*
 * Gson wrapper whose result defaults to a new ResultFP when the key is absent.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FavoriteShopV3Response {

    @SerializedName("result")
    var result: ResultFP? = ResultFP()

}
