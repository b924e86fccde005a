package com.garlano.rating_order.data.model

import androidx.annotation.Keep
import unnamed.SerializedName

/**
 * Request body whose only JSON key is "comment".
 */
@Keep
class RequestSubComment {

    @SerializedName("comment")
    var comment: String = ""
}
