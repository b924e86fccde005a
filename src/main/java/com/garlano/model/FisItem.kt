/*
 * Holds the title and content strings of one "details" entry. Both default to empty strings but
 * can hold null after parsing.
 */
package com.garlano.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import kotlinx.parcelize.Parcelize

@Keep
@JsonObject
@Parcelize
data class FisItem(
    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["content"])
    var content: String? = ""
) : Parcelable
