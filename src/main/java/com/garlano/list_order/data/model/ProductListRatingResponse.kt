/*
 * Gson model for one product's rating inside ListRatingResponse: the product, its star score,
 * comment, note, attached image URLs and update time.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ProductListRatingResponse {
    @SerializedName("rating_id")
    var ratingId: String = ""

    @SerializedName("img_url")
    var imgUrl: String = ""

    @SerializedName("is_rating_again")
    var isRatingAgain: Boolean? = false

    @SerializedName("product_name")
    var productName: String = ""

    @SerializedName("product_id")
    var productId: String = ""

    /**
     * Float? field: a missing key leaves 0f, while an explicit JSON null leaves null.
     */
    @SerializedName("star")
    var star: Float? = 0f

    @SerializedName("comment_rating")
    var commentRating: String = ""

    @SerializedName("note")
    var note: String = ""

    @SerializedName("anonymous")
    var anonymous: Int = 0

    @SerializedName("arr_image")
    var arrImage: MutableList<String> = mutableListOf()

    @SerializedName("subject")
    var subject: String = ""

    /**
     * Non-null Long. A missing key leaves 0, and Gson does not overwrite a primitive field when
     * the JSON value is null.
     */
    @SerializedName("updated_at")
    var updatedAt: Long = 0
}
