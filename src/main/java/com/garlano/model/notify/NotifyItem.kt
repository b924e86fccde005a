/*
 * Holds one notification's display content. Each property is bound to the same JSON key for both
 * Gson and LoganSquare, so either library reads the same payload.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to "", so a default instance has empty text
 * everywhere. Four properties carry names different from their JSON keys.
 */
@JsonObject
data class NotifyItem(
        @SerializedName("title")
        @JsonField(name = ["title"])
        var title: String? = "",
        @SerializedName("image_url")
        @JsonField(name = ["image_url"])
        var image: String? = "",
        @SerializedName("content")
        @JsonField(name = ["content"])
        var content: String? = "",
        @SerializedName("content_url")
        @JsonField(name = ["content_url"])
        var deeplink: String? = "",
        @SerializedName("information")
        @JsonField(name = ["information"])
        var information: String? = "",
        @SerializedName("cta")
        @JsonField(name = ["cta"])
        var cta: String? = "",
        @SerializedName("product_name")
        @JsonField(name = ["product_name"])
        var productTitle: String? = "",
        @SerializedName("grand_total")
        @JsonField(name = ["grand_total"])
        var productTotal: String? = ""
)
