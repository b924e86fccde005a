/*
 * Holds a cart's contents as parsed from JSON: cart items, out-of-stock products, a campaign
 * message and a total. Each default is a fresh value (new empty lists, a new Campaign, 0), so a
 * parsed instance that is missing keys keeps these values instead of nulls. equals and hashCode
 * compare the four properties, so the lists are compared element by element.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class OldCart(
    @field:JsonField(name = ["carts"])
    var data: MutableList<OldCartItem>? = arrayListOf(),
    @field:JsonField(name = ["products_out_stock"])
    var productsOutStock: MutableList<ProductDetail>? = arrayListOf(),
    @field:JsonField(name = ["campaign_message"])
    var campainMessage: Campaign? = Campaign(),
    @field:JsonField(name = ["total"])
    var total: Int? = 0
) {

    /**
     * The lists are compared with List equality, which depends on OldCartItem and ProductDetail
     * equality for their elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldCart) return false
        if (this.data != other.data) return false
        if (this.productsOutStock != other.productsOutStock) return false
        if (this.campainMessage != other.campainMessage) return false
        if (this.total != other.total) return false

        return true
    }

    /**
     * Uses the same four fields as equals and the usual 31-multiplier chain, with 0 for each null
     * field.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (productsOutStock?.hashCode() ?: 0)
        result = 31 * result + (campainMessage?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OldCart(data=$data, productsOutStock=$productsOutStock, campainMessage=$campainMessage, total=$total)"
    }

    companion object {

    }
}
