/*
 * Holds four JSON-mapped values: an existence flag, a username type, a message and an optional
 * TermCondition.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.TermCondition

@JsonObject
data class Data(
    @JsonField(name = ["is_exist"])
    var existAccount: Boolean? = false,

    @JsonField(name = ["username_type"])
    var usernameType: String? = "",

    @JsonField(name = ["message"])
    var message: String? = "",

    @JsonField(name = ["term_condition"])
    var termCondition: TermCondition? = null
) {
    /**
     * Compares the same four properties that the data class constructor declares; termCondition
     * equality rests on TermCondition's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (existAccount != other.existAccount) return false
        if (usernameType != other.usernameType) return false
        if (message != other.message) return false
        if (termCondition != other.termCondition) return false

        return true
    }

    /**
     * Each null property contributes 0. Data() with its defaults hashes to 36851467, because false
     * contributes 1237 and the empty strings and null add 0: 1237, then 38347, 1188757 and
     * 36851467.
     */
    override fun hashCode(): Int {
        var result = existAccount?.hashCode() ?: 0
        result = 31 * result + (usernameType?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (termCondition?.hashCode() ?: 0)
        return result
    }
}
