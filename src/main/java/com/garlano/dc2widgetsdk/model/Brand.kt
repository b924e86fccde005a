/*
 * A brand entry decoded from JSON. brand_id maps to brandID, and the defaults of -1 and empty
 * strings remain when keys are absent.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Brand(

        @JsonField(name = ["brand_id"])
        var brandID: Int = -1,
        @JsonField
        var name: String = "",
        @JsonField
        var logo: String = "",
        @JsonField
        var url: String = ""
)
