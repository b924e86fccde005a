/*
 * Wraps a "data" array of DataDistrict for Gson, empty when the key is absent.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ResultDistrict {
    @SerializedName("data")
    var data: MutableList<DataDistrict> = mutableListOf()
}
