/*
 * A response status value with JSON bindings, compared and hashed by all three of its properties.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Status(
    @JsonField(name = ["code"])
    var code: Int? = 0,
    @JsonField(name = ["err_code"])
    var errorCode: Int? = 0,
    @JsonField(name = ["message"])
    var message: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Status) return false

        if (code != other.code) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 and treats null as 0: code 1, errorCode 2 and a null
     * message give (1*31+2)*31 = 1023. A null code hashes the same as 0, though the two are not
     * equal.
     */
    override fun hashCode(): Int {
        var result = code ?: 0
        result *= 31
        result += errorCode ?: 0
        result *= 31
        result += message?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "Status(code=$code, errorCode=$errorCode, message=$message)"
    }
}
