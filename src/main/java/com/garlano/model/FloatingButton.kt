package com.garlano.model

import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import kotlinx.parcelize.Parcelize

/**
 * Holds an image URL and a deeplink string. Both default to empty strings, and the class can be
 * passed as a Parcelize-backed Parcelable.
 */
@JsonObject
@Parcelize
data class FloatingButton(
    @JsonField(name = ["image_url"])
    var imageUrl: String? = "",

    @JsonField(name = ["deeplink"])
    var deeplink: String? = ""
) : Parcelable
