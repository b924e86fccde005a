/*
 * Pairs a list of Comment entries with optional ImageRatingMetaData under the JSON keys data and
 * meta_data, and @Parcelize supplies its parcel code.
 */
package com.garlano.model.product

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.Comment
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class CommentRatingResponse constructor(
    @JsonField(name = ["data"])
    var data: List<Comment>? = arrayListOf(),

    @JsonField(name = ["meta_data"])
    var metaData: ImageRatingMetaData? = null,
) : Parcelable
