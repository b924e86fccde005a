/*
 * JSON body that carries the reply text for addSubCommentRating.
 */
package com.garlano.rating_order.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RequestSubComment {

    @SerializedName("comment")
    var comment: String = ""
}
