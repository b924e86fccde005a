/*
 * Holds one category record read from JSON under the keys id, icon, path and name, and compares,
 * hashes and prints it by those four values, so two instances with equal fields act as one key in
 * sets and maps.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ParentCategory(

        @JsonField(name = ["id"])
        var categoryId: Int? = 0,

        @JsonField(name = ["icon"])
        var categoryIcon: String? = "",

        @JsonField(name = ["path"])
        var categoryPath: String? = "",

        @JsonField(name = ["name"])
        var categoryName: String? = ""

) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ParentCategory) return false

        if (categoryId != other.categoryId) return false

        if (categoryIcon != other.categoryIcon) return false

        if (categoryPath != other.categoryPath) return false

        if (categoryName != other.categoryName) return false

        return true
    }

    /**
     * Folds the four fields in the same order as equals, with the factor 31 and 0 for null; an
     * instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = 31 * result + (categoryIcon?.hashCode() ?: 0)
        result = 31 * result + (categoryPath?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParentCategory(id=$categoryId, icon=$categoryIcon, path=$categoryPath, name=$categoryName)"
    }
}
