/*
 * LoganSquare-mapped response whose one nullable field is read from the JSON "data" key; the
 * constructor argument only seeds it.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SendoRecommendRes(data: SendoRecommendData? = null) {
    @JsonField(name = ["data"])
    var data: SendoRecommendData? = data
}
