/*
 * Holds the display content of one notification: title, image, text, link, call-to-action and
 * product details, all as nullable strings. Each property carries the same key for Gson and
 * LoganSquare, so both libraries read the same JSON. Every property defaults to "", which gives
 * the no-argument constructor the mapper uses.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from property names: content_url maps to deeplink, image_url to image,
 * product_name to productTitle and grand_total to productTotal.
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

) {
    /**
     * Null properties appear as the text null.
     */
    override fun toString(): String {
        return "NotifyItem(title=$title, image=$image, content=$content, deeplink=$deeplink, information=$information, cta=$cta, productTitle=$productTitle, productTotal=$productTotal)"
    }
}
