/*
 * Wraps the FisItem list under the JSON key "details". It defaults to an empty list, is
 * Parcelize-backed and is marked @Keep.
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
data class FisData(
    @JsonField(name = ["details"]) var details: List<FisItem>? = listOf()
) : Parcelable
