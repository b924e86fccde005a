/*
 * Wraps one ResultComment under the JSON key result, and @Parcelize supplies its parcel code from
 * the constructor property.
 */
package com.garlano.model.product

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class CommentObjectV2 constructor(
    @JsonField(name = ["result"])
    var result: ResultComment? = ResultComment(),
) : Parcelable
