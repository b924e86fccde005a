/*
 * Pairs a function name with its CheckoutWebViewParamData; the defaults are an empty name and a
 * default data object, not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckoutWebViewParam(
    @JsonField(name = ["function_name"])
    var functionName: String? = "",

    @JsonField(name = ["data"])
    var data: CheckoutWebViewParamData? = CheckoutWebViewParamData()
)
