/*
 * Holds a category response: a version string, a list of Category entries and a CategoryMetadata
 * object, all nullable and null by default. Equality, hashing and the text form cover exactly
 * these three properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResCategory(
        @field:JsonField(name = ["version"])
        var version: String? = null,
        @field:JsonField(name = ["data"])
        var data: List<Category>? = null,
        @field:JsonField(name = ["meta_data"])
        var metadata: CategoryMetadata? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResCategory) return false

        if (version != other.version) return false
        if (data != other.data) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Folds each property in with a multiplier of 31 and counts null as 0, so an instance with all
     * three properties null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResCategory(version=$version, data=$data, metadata=$metadata)"
    }
}
