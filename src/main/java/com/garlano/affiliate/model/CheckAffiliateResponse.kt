/*
 * LoganSquare model for the verify response envelope. Status, message and data start as 0, an
 * empty string and null, and stay that way unless parsed values replace them.
 */
package com.garlano.affiliate.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckAffiliateResponse(

    @JsonField(name = ["status"])
    var status: Int? = 0,

    @JsonField(name = ["message"])
    var message: String? = "",

    @JsonField(name = ["data"])
    var data: DataAffiliateResponse? = null
)
