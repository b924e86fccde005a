/*
 * Holds a list of ProductDetailDiscount entries under data, which starts as an empty list rather
 * than null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductDetailDiscountData(
    @JsonField(name = ["data"]) var data: ArrayList<ProductDetailDiscount?>? = arrayListOf()
) {
    /**
     * Both equality and hashCode depend only on data, so two wrappers whose lists hold equal
     * entries in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailDiscountData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProductDetailDiscountData(data=$data)"
    }
}
