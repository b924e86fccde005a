/*
 * Gson model of one district entry: id, position, name and code, each a string left empty when its
 * key is absent.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DataDistrict {
    @SerializedName("district_id")
    var district_id: String? = ""

    @SerializedName("position")
    var position: String? = ""

    @SerializedName("district_name")
    var district_name: String? = ""

    @SerializedName("district_code")
    var district_code: String? = ""
}
