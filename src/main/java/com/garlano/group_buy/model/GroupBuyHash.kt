/*
 * Wraps one group hash string; empty by default, null after parsing a JSON null.
 */
package com.garlano.group_buy.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GroupBuyHash(
    @JsonField(name = ["group_buy_hash"])
    var groupHash: String? = ""
)
