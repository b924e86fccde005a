/*
 * Wraps a list of ItemSyntheticModel under the JSON key data. Parcelize generates its Parcel code,
 * and the data class supplies its equals and hashCode.
 */
package com.garlano.user.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import kotlinx.parcelize.Parcelize


@Keep
@JsonObject
@Parcelize
data class SyntheticResult(
    @JsonField(name = ["data"])
    var listSynthetic: List<ItemSyntheticModel>? = emptyList()
) : Parcelable
