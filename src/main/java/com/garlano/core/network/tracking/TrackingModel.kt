/*
 * Holds one recorded request: an id, the curl text, the response code and the response body, each
 * bound to a JSON key by LoganSquare annotations; equality, hashing and toString cover all four.
 */
package com.garlano.core.network.tracking

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingModel(
    @JsonField(name = ["id"])
    var id: Int? = 0,
    @JsonField(name = ["curl"])
    var cUrl: String? = "",
    @JsonField(name = ["response_code"])
    var responseCode: Int? = 0,
    @JsonField(name = ["response_body"])
    var responseBody: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingModel) return false
        if (id != other.id) return false
        if (cUrl != other.cUrl) return false
        if (responseCode != other.responseCode) return false
        if (responseBody != other.responseBody) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the four hashes with the multiplier 31; a default instance (0, "", 0, "")
        // hashes to 0 because each part is 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (cUrl?.hashCode() ?: 0)
        result = 31 * result + (responseCode?.hashCode() ?: 0)
        result = 31 * result + responseBody.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackingModel(id=$id, cUrl=$cUrl, responseCode=$responseCode, responseBody=$responseBody)"
    }
}
