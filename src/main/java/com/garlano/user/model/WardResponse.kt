/*
 * Gson wrapper that binds the JSON key "result" to a default-constructed ResultWard.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class WardResponse {
    @SerializedName("result")
    var result: ResultWard = ResultWard()
}
