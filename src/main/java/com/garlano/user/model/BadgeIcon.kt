/*
 * A Gson-mapped badge icon with a name, three image sources and a ratio; Keep stops code shrinking
 * from stripping or renaming the fields that Gson fills by reflection.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BadgeIcon {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("src1x")
    var src1x: String = ""

    @SerializedName("src2x")
    var src2x: String = ""

    @SerializedName("src3x")
    var src3x: String = ""

    @SerializedName("ratio")
    var ratio: Double? = 0.0
}
