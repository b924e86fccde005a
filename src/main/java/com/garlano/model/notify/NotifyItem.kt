package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.u68

/**
 * Every field defaults to an empty string, so a key absent from the JSON stays "" while a key sent
 * as JSON null becomes null; callers must handle both. Two annotation sets name the same keys and
 * must be kept in step when a key changes.
 */
@JsonObject
data class NotifyItem(
        @u68("title")
        @JsonField(name = ["title"])
        var title: String? = "",
        @u68("image_url")
        @JsonField(name = ["image_url"])
        var image: String? = "",
        @u68("content")
        @JsonField(name = ["content"])
        var content: String? = "",
        @u68("content_url")
        @JsonField(name = ["content_url"])
        var deeplink: String? = "",
        @u68("information")
        @JsonField(name = ["information"])
        var information: String? = "",
        @u68("cta")
        @JsonField(name = ["cta"])
        var cta: String? = "",
        @u68("product_name")
        @JsonField(name = ["product_name"])
        var productTitle: String? = "",
        @u68("grand_total")
        @JsonField(name = ["grand_total"])
        var productTotal: String? = ""
)
