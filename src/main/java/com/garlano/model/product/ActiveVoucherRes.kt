/*
 * Wraps one optional ActiveVoucher under the JSON key data. Equality and hashing defer entirely to
 * that voucher, so two wrappers with null data are equal and hash to 0.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ActiveVoucherRes(
        @JsonField(name = ["data"])
        var data: ActiveVoucher? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveVoucherRes) return false

        if (this.data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return this.data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActiveVoucherRes(data=$data)"
    }
}
