/*
 * Holds display text, a background URL, a key and value pair and two gradient colours. Each
 * property defaults to an empty string, except the colours, which default to "#ffffff". The JSON
 * names for the colours are radiant_start and radiant_end.
 */
package com.garlano.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@JsonObject
@Parcelize
data class ListingFilter(
    @JsonField(name = ["html"])
    var html: String? = "",
    @JsonField(name = ["background_url"])
    var backgroundUrl: String? = "",
    @JsonField(name = ["key"])
    var key: String? = "",
    @JsonField(name = ["value"])
    var value: String? = "",
    @JsonField(name = ["radiant_start"])
    var gradientStart: String? = "#ffffff",
    @JsonField(name = ["radiant_end"])
    var gradientEnd: String? = "#ffffff"
) : Parcelable
