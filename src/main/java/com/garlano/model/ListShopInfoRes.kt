/*
 * Holds a nullable list of ShopInfo under the JSON key data. Equality and the hash code are based
 * only on that list.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ListShopInfoRes(
    @JsonField(name = ["data"])
    var data: List<ShopInfo>? = null
) {
    override fun toString(): String {
        return "ListShopInfoRes(listShopMall=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListShopInfoRes) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns 0 for a null list, consistent with equals.
        return data?.hashCode() ?: 0
    }
}
