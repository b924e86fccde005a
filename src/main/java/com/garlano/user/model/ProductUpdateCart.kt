/*
 * Holds one cart-update entry: a hash, a quantity, shop and product ids, a list of AttributeUpdate
 * values and a q string. Every field is nullable and defaults to an empty value, so the JSON
 * mapper can build an instance with no arguments and fill it afterwards.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.authen.model.AttributeUpdate

@JsonObject
class ProductUpdateCart(
    @JsonField
    var hash : String? = "",
    @JsonField
    var qty : String? = "",
    @JsonField
    var shop_id : String? = "",
    @JsonField
    var product_id : String? = "",
    @JsonField
    var attribute : List<AttributeUpdate>? = arrayListOf(),
    @JsonField
    var q: String? = "") {

    /**
     * Two instances are equal when all six fields match. The attribute field uses List equality,
     * so element order matters and each AttributeUpdate's own equals decides the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductUpdateCart) return false

        if (hash != other.hash) return false
        if (qty != other.qty) return false
        if (shop_id != other.shop_id) return false
        if (product_id != other.product_id) return false
        if (attribute != other.attribute) return false
        if (q != other.q) return false

        return true
    }

    /**
     * Folds the six fields with the usual 31 multiplier, in the same order equals compares them,
     * and counts a null field as 0, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = hash?.hashCode() ?: 0
        result = 31 * result + (qty?.hashCode() ?: 0)
        result = 31 * result + (shop_id?.hashCode() ?: 0)
        result = 31 * result + (product_id?.hashCode() ?: 0)
        result = 31 * result + (attribute?.hashCode() ?: 0)
        result = 31 * result + (q?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductUpdateCart(hash=$hash, qty=$qty, shop_id=$shop_id, product_id=$product_id, attribute=$attribute, q=$q)"
    }
}
