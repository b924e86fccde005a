package com.garlano.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as u68

@Keep
class BadgeIcon {
    @u68("name")
    var name: String = ""

    @u68("src1x")
    var src1x: String = ""

    @u68("src2x")
    var src2x: String = ""

    @u68("src3x")
    var src3x: String = ""

    /**
     * Unlike the string fields, ratio may be null.
     */
    @u68("ratio")
    var ratio: Double? = 0.0
}
