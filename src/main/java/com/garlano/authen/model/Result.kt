/*
 * Holds an optional Data and MetaData pair, with equality over both fields: two results are equal
 * when each pair matches or both sides are null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Result(
    @JsonField(name = ["data"])
    var data: Data? = null,
    @JsonField(name = ["metaData"])
    var metaData: MetaData?= null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Result) return false

        if (data != other.data) { return false }
        if (metaData != other.metaData) { return false }

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // Null fields count as 0, so two null fields hash to 0 and the result agrees with equals.
        result = 31 * result + (metaData?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "Result(data=$data, metaData=$metaData)"
    }
}
