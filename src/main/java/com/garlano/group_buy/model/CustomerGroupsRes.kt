/*
 * Response of getCustomerGroups: status codes, a message and a list of GroupInfo. data starts
 * empty, but the mapper sets it to null whenever the JSON "data" is not an array.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
data class CustomerGroupsRes(
    @JsonField(name = ["status"])
    var status: Int? = null,
    @JsonField(name = ["message"])
    var message: String = "",
    @JsonField(name = ["message_type"])
    var messageType: Int? = null,
    @JsonField(name = ["error_code"])
    var errorCode: Int? = null,
    @JsonField(name = ["data"])
    var data: List<GroupInfo>? = ArrayList<GroupInfo>()
)
