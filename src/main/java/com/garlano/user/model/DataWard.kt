package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DataWard {
    @SerializedName("position")
    var position: String? = ""

    /**
     * Every field defaults to an empty string, and ids and positions are kept as strings.
     */
    @SerializedName("ward_code")
    var ward_code: String? = ""

    @SerializedName("ward_id")
    var ward_id: String? = ""

    @SerializedName("ward_name")
    var ward_name: String? = ""

}
