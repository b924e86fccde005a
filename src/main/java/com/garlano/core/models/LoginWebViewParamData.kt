/*
 * Holds the redirect URL for a login web view, with equality and hash based only on redirectUrl.
 * The default is an empty string, and a null URL hashes as 0.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LoginWebViewParamData(
    @field:JsonField(name = ["redirect_url"])
    var redirectUrl: String? = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginWebViewParamData) return false

        if (redirectUrl != other.redirectUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return redirectUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LoginWebViewParamData(redirectUrl=$redirectUrl)"
    }
}
