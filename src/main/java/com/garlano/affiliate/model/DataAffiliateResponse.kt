/*
 * LoganSquare model for the response's data object: provider name and code, plus separate web, wap
 * and app expiry values. Every field is a nullable var with a default, so a key missing from the
 * JSON keeps its default.
 */
package com.garlano.affiliate.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DataAffiliateResponse(

    @JsonField(name = ["provider_name"])
    var providerName: String? = "",

    @JsonField(name = ["provider_code"])
    var providerCode: String? = "",

    @JsonField(name = ["expire_time_web"])
    var expireTimeWeb: Long? = 0,

    @JsonField(name = ["expire_time_wap"])
    var expireTimeWap: Long? = 0,

    @JsonField(name = ["expire_time_app"])
    var expireTimeApp: Long? = 0

)
