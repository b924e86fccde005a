/*
 * Pairs a function name with a GMapParam that travels under the JSON key "data"; both default to
 * null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckoutMapParam(
        @JsonField(name = ["data"])
        var address: GMapParam? = null,
        @JsonField(name = ["function_name"])
        var functionName: String? = null
) {

}
