/*
 * Holds one voucher record parsed from JSON by LoganSquare, with each property bound to the JSON
 * key named in its annotation.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so an absent key leaves an empty string, empty list or zero rather
 * than null, and Kotlin then also generates a no-argument constructor; properties are var so the
 * generated mapper can assign them after construction.
 */
@JsonObject
data class VoucherUtil(
    @JsonField(name = ["_id"])
    var id: String = "",

    @JsonField(name = ["title"])
    var title: String = "",

    @JsonField(name = ["description"])
    var description: String = "",

    @JsonField(name = ["link"])
    var link: String = "",

    @JsonField(name = ["code"])
    var code: String = "",

    @JsonField(name = ["category"])
    var category: List<String> = emptyList(),

    @JsonField(name = ["group"])
    var group: List<String> = emptyList(),

    @JsonField(name = ["start_date"])
    var startDate: Long = 0,

    @JsonField(name = ["due_date"])
    var dueDate: Long = 0,

    @JsonField(name = ["cashback_type"])
    var cashbackType: String = "",

    @JsonField(name = ["amount"])
    var amount: Float = 0f,

    @JsonField(name = ["percent"])
    var percent: Float = 0f,

    @JsonField(name = ["condition"])
    var condition: String = "",

    @JsonField(name = ["condition_zendesk_id"])
    var conditionZendeskId: String = "",

    @JsonField(name = ["condition_zendesk_host"])
    var conditionZendeskHost: String = "",

    @JsonField(name = ["cashback_access_level"])
    var cashbackAccessLevel: Int = 0
)
