/*
 * Holds the response of postCreateGroup; every parameter has a default, so the mapper can start
 * from CreateGroupsRes() and fill fields as they arrive.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CreateGroupsRes(
    @JsonField(name = ["status"])
    var status: Int? = null,
    @JsonField(name = ["message"])
    var message: String = "",
    @JsonField(name = ["message_type"])
    var messageType: Int? = null,
    @JsonField(name = ["error_code"])
    var errorCode: Int? = null,
    @JsonField(name = ["data"])
    var data: GroupBuyHash? = null
)
