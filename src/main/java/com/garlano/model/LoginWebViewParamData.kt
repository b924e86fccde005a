/*
 * Holds one redirect URL, which defaults to an empty string until JSON or a caller sets it.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginWebViewParamData @JvmOverloads constructor(

    // redirect url
    @JsonField(name = ["redirect_url"])
    var redirectUrl: String? = ""

)
