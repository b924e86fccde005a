/*
 * Holds a phone-number check reply made of a Result and a ResponseStatus, each null when absent.
 * equals and hashCode use both fields, and toString prints each one through its own toString.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CheckPhoneNumberResponse(
        @JsonField(name = ["result"])
        var result: Result? = null,

        @JsonField(name = ["status"])
        var status: ResponseStatus? = null
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckPhoneNumberResponse) return false

        if (result != other.result) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (status?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "CheckPhoneNumberResponse(result=$result, status=$status)"
    }
}
