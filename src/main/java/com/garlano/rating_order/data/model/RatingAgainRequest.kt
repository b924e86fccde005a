/*
 * JSON body for rating an order again, sent by RatingOrderService.rateOrderAgain; Gson maps each
 * property to the key in its SerializedName, for example listImage to "image_urls".
 */
package com.garlano.rating_order.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RatingAgainRequest {
    @SerializedName("anonymous")
    var anonymous: Int=0

    @SerializedName("star")
    var star: Int=0

    @SerializedName("description")
    var description: String =""

    @SerializedName("image_urls")
    var listImage: List<String> = ArrayList()

    @SerializedName("recommend")
    var listRecommend: List<Int> = ArrayList()
}
