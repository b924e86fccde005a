/*
 * Maps the JSON key "data" onto the property result, a list of DataFP.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ResultFP {
    @SerializedName("data")
    var result: MutableList<DataFP> = mutableListOf()
}
