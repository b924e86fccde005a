/*
 * JSON body for a first rating, sent by rateOrder and rateOrderV2. Unlike the re-rating body, it
 * also names the order through increment_id and the product through product_id.
 */
package com.garlano.rating_order.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RatingRequest {

    @SerializedName("anonymous")
    var anonymous: Int = 0

    @SerializedName("increment_id")
    var incrementID:Long = 0L

    @SerializedName("product_id")
    var productID:Long = 0L

    @SerializedName("star")
    var star: Int=0

    @SerializedName("description")
    var description: String =""

    @SerializedName("image_urls")
    var listImage: List<String> = ArrayList()

    @SerializedName("recommend")
    var listRecommend: List<Int> = ArrayList()
}
