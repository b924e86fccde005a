/*
 * Carries a function name and its data payload. Both default to non-null empty values, and a key
 * missing from the JSON keeps its default.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginWebViewParam @JvmOverloads constructor(

    // function name
    @JsonField(name = ["function_name"])
    var functionName: String? = "",

    // data
    @JsonField(name = ["data"])
    var data: LoginWebViewParamData? = LoginWebViewParamData()

)
