/*
 * Describes a checkout web view call as a function name and a nested data payload; both default to
 * non-null values.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckoutWebViewParam(
    @field:JsonField(name = ["function_name"])
    var functionName: String? = "",
    @field:JsonField(name = ["data"])
    var data: CheckoutWebViewParamData? = CheckoutWebViewParamData()
)
