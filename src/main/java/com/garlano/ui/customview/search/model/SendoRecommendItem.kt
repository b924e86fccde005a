/*
 * Describes one recommendation item with six nullable strings, each defaulting to empty and bound
 * to its JSON key by @JsonField. The class is open so it can be extended.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
    open class SendoRecommendItem(
        @JsonField(name = ["id"])
        var id: String? = "",
        @JsonField(name = ["type"])
        var type: String? = "",
        @JsonField(name = ["item_url"])
        var itemUrl: String? = "",
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["description"])
        var description: String? = "",
        @JsonField(name = ["img_url"])
        var imgUrl: String? = ""
    )
