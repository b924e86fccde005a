/*
 * Holds a nullable error flag and message, which default to false and an empty string, under the
 * JSON keys error and message, and can be passed through an Android Parcel.
 */
package com.garlano.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@JsonObject
@Parcelize
data class LikeRatingRespone(

        @JsonField(name = ["error"])
        var error: Boolean? = false,

        @JsonField(name = ["message"])
        var message: String? = ""
) : Parcelable
