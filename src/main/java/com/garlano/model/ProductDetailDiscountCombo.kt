/*
 * Wraps at most one ProductDetailDiscount under data, which defaults to null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductDetailDiscountCombo(
    @JsonField(name = ["data"]) var data: ProductDetailDiscount? = null
) {
    /**
     * Two wrappers are equal when their data values are equal by ProductDetailDiscount.equals, or
     * when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailDiscountCombo) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProductDetailDiscountCombo(data=$data)"
    }
}
