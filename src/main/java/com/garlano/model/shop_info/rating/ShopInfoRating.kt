/*
 * Holds one rating as mutable properties bound to snake_case JSON keys by @JsonField on their
 * backing fields, with shopInfoRatingMedia bound to "media". Every property has a default, which
 * gives the no-argument constructor that the mapper's parse uses, so keys missing from the JSON
 * stay "", 0 or an empty list. All properties are nullable because an explicit JSON null is stored
 * as null.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShopInfoRating(
    @field:JsonField(name = ["address"])
    var address: String? = "",

    @field:JsonField(name = ["arr_image"])
    var arrImage: List<String?>? = ArrayList(),

    @field:JsonField(name = ["comment"])
    var comment: String? = "",

    @field:JsonField(name = ["customer_id"])
    var customerId: Int? = 0,

    @field:JsonField(name = ["customer_logo"])
    var customerLogo: String? = "",

    @field:JsonField(name = ["image"])
    var image: String? = "",

    @field:JsonField(name = ["media"])
    var shopInfoRatingMedia: List<ShopInfoRatingMedia?>? = ArrayList(),

    @field:JsonField(name = ["mob_update_time"])
    var mobUpdateTime: Long? = 0,

    @field:JsonField(name = ["price"])
    var price: Int? = 0,

    @field:JsonField(name = ["product_name"])
    var productName: String? = "",

    @field:JsonField(name = ["product_path"])
    var productPath: String? = "",

    @field:JsonField(name = ["rating_id"])
    var ratingId: Long? = 0,

    @field:JsonField(name = ["star"])
    var star: Int? = 0,

    @field:JsonField(name = ["status"])
    var status: String? = "",

    @field:JsonField(name = ["update_time"])
    var updateTime: String? = "",

    @field:JsonField(name = ["user_name"])
    var userName: String? = ""
)
