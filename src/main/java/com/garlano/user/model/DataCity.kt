/*
 * Gson model of one region entry: id, position, name and code, all strings that start empty rather
 * than null.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DataCity {
    @SerializedName("region_id")
    var region_id: String? = ""

    @SerializedName("position")
    var position: String? = ""

    @SerializedName("region_name")
    var region_name: String? = ""

    @SerializedName("region_code")
    var region_code: String? = ""
}
