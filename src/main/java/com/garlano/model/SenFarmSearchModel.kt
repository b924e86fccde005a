/*
 * Declares the JSON model for SenFarmSearchModel's mapper; the constructor defaults (status 0,
 * empty strings and list, new header and popup) are what any key missing from the input keeps.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenFarmSearchModel(
        @field:JsonField(name = ["status"]) var status: Int? = 0,
        @field:JsonField(name = ["message"]) var message: String? = "",
        @field:JsonField(name = ["error"]) var error: String? = "",
        @field:JsonField(name = ["products"]) var products: ArrayList<ProductSenFarm>? = arrayListOf(),
        @field:JsonField(name = ["header"]) var header: HeaderSenFarm? = HeaderSenFarm(),
        @field:JsonField(name = ["popup"]) var popup: Popup = Popup(),
        @field:JsonField(name = ["deeplink_sendofarm"]) var deeplinkSendofarm: String? = ""
)
