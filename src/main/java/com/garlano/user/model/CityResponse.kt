/*
 * Gson holder whose result key fills a ResultCity, which starts as a newly constructed instance.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CityResponse {
    @SerializedName("result")
    var result: ResultCity = ResultCity()
}
