/*
 * Holds a shop's name, logo, good-review percentage, score and an Int certification value, read
 * from snake_case JSON keys; it is Parcelable through Parcelize, and every field is nullable but
 * starts non-null.
 */
package com.garlano.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonObject
data class ProductShopInfo (
    @JsonField(name = ["shop_name"])
    var name: String? = "",
    @JsonField(name = ["shop_logo"])
    var logo: String? = "",
    @JsonField(name = ["good_review_percent"])
    var goodReviewPercent: Float? = 0F,
    @JsonField(name = ["score"])
    var score: Int? = 0,
    @JsonField(name = ["is_certified"])
    var isCertified: Int? = 0
) : Parcelable {

}
