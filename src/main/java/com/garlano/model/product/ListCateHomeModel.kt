/*
 * Holds the "data" list of ListCateHomeModelItems mapped by LoganSquare. Equality and hash follow
 * the list's contents, so models whose lists are equal element by element are equal, and a null
 * list hashes to 0.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ListCateHomeModel(
    @JsonField(name = ["data"])
    var data: List<ListCateHomeModelItems>? = null
) {

    override fun toString(): String {
        return "ListCateHomeModel(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListCateHomeModel) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

}
