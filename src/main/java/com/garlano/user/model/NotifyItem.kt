/*
 * Notification payload made of a title, image, content, deep link, product name and total, all
 * strings that default to empty.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyItem(
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["image_url"])
        var image: String? = "",
        @JsonField(name = ["content"])
        var content: String? = "",
        @JsonField(name = ["content_url"])
        var deeplink: String? = "",
        @JsonField(name = ["product_name"])
        var productTitle: String? = "",
        @JsonField(name = ["grand_total"])
        var productTotal: String? = ""
) {
	/**
	 * Prints the properties under their Kotlin names, so image_url shows as image and content_url
	 * as deeplink.
	 */
	override fun toString(): String {
		return "NotifyItem(title=$title, image=$image, content=$content, deeplink=$deeplink, productTitle=$productTitle, productTotal=$productTotal)"
	}
}
