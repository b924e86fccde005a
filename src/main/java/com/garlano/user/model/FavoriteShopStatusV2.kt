/*
 * Gson wrapper whose result defaults to a new ResultStatus when the key is absent.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FavoriteShopStatusV2 {
    @SerializedName("result")
    var result: ResultStatus? = ResultStatus()
}
