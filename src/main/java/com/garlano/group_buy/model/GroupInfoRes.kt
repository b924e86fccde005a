/*
 * Holds the status, message, message_type and error_code values together with an optional
 * GroupInfo under "data". Every property has a default, so the mapper can build an empty instance
 * and fill it field by field.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GroupInfoRes(
        @JsonField(name = ["status"])
        var status: Int? = null,
        @JsonField(name = ["message"])
        var message: String = "",
        @JsonField(name = ["message_type"])
        var messageType: Int? = null,
        @JsonField(name = ["error_code"])
        var errorCode: Int? = null,
        @JsonField(name = ["data"])
        var data: GroupInfo? = null
)
