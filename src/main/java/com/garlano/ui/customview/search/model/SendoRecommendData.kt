/*
 * Pairs a header title with a list of recommendation items under the header_title and items JSON
 * keys, both defaulting to empty.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class SendoRecommendData(
    @JsonField(name = ["header_title"])
    var headerTitle: String? = "",
    @JsonField(name = ["items"])
    var items: List<SendoRecommendItem>? = arrayListOf()
)
