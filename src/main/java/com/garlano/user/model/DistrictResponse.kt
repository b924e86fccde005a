/*
 * Gson wrapper that reads the JSON "result" key into a non-null ResultDistrict.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DistrictResponse {
    @SerializedName("result")
    var result: ResultDistrict = ResultDistrict()
}
