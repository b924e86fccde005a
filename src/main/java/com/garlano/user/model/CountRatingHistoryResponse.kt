/*
 * Gson response wrapper whose "data" object fills dataCountHistory; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.CountResponse2
import com.google.gson.annotations.SerializedName

@Keep
class CountRatingHistoryResponse{

    @SerializedName("data")
    var dataCountHistory : CountResponse2? = CountResponse2()
}
