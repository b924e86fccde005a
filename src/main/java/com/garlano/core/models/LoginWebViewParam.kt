/*
 * Carries a function name and its LoginWebViewParamData for a login web view, compared by value.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LoginWebViewParam(
    @field:JsonField(name = ["function_name"])
    var functionName: String? = "",

    @field:JsonField(name = ["data"])
    var data: LoginWebViewParamData? = LoginWebViewParamData()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginWebViewParam) return false

        if (functionName != other.functionName) return false
        // Compares data through LoginWebViewParamData.equals, which matches by redirectUrl, so two
        // separate default instances count as equal.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = functionName?.hashCode() ?: 0
        // Null parts hash as 0, and the hash of data comes from its redirectUrl.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginWebViewParam(functionName=$functionName, data=$data)"
    }
}
