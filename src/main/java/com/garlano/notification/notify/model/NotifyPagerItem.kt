/*
 * One entry of a notification response: a key, a title, a list of template ids and tracking data,
 * all nullable and defaulting to empty values.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NotifyPagerItem(

    @field:JsonField(name = ["key_name"])
    var keyName: String? = "",

    @field:JsonField(name = ["title"])
    var title: String? = "",

    @field:JsonField(name = ["template_ids"])
    var templateIds: ArrayList<String>? = ArrayList(),

    @field:JsonField(name = ["tracking"])
    var tracking: TrackingPagerItem? = TrackingPagerItem()
)
