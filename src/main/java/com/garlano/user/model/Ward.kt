/*
 * LoganSquare model of a ward with its id, name and district code; each field defaults to a
 * non-null value.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Ward(
        @JsonField(name = ["ward_id"])
        var wardId: Int? = 0,
        @JsonField(name = ["ward_name"])
        var wardName: String? = "",
        // district
        @JsonField(name = ["district_code"])
        var districtCode: Int? = 0
) {
    /**
     * A null name prints as an empty string rather than as "null".
     */
    override fun toString(): String {
        return wardName ?: ""
    }
}
