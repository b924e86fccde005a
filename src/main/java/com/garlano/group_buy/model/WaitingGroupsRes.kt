/*
 * Holds the status, message, message_type and error_code values together with a GroupBuyData
 * payload under "data". Unlike GroupInfoRes, data defaults to an empty GroupBuyData rather than
 * null.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class WaitingGroupsRes (
        @JsonField(name = ["status"])
        var status: Int? = null,
        @JsonField(name = ["message"])
        var message: String = "",
        @JsonField(name = ["message_type"])
        var messageType: Int? = null,
        @JsonField(name = ["error_code"])
        var errorCode: Int? = null,
        @JsonField(name = ["data"])
        var data: GroupBuyData? = GroupBuyData()
)
