/*
 * Every field starts non-null, with empty strings, an empty id list and a fresh TrackingPagerItem,
 * and keeps that value when its key is absent from the JSON.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyPagerItem(
    @JsonField(name = ["key_name"])
    var keyName: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["template_ids"])
    var templateIds: ArrayList<String>? = arrayListOf(),

    @JsonField(name = ["tracking"])
    var tracking: TrackingPagerItem? = TrackingPagerItem()
)
