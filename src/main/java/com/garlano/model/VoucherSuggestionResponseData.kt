/*
 * Wraps the list of voucher suggestions inside a suggestion response, with equality and hashing
 * based only on that list.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.CollectionUtils

@JsonObject
class VoucherSuggestionResponseData(
    @JsonField(name = ["vouchers"])
    var vouchers: List<VoucherSuggestion>? = CollectionUtils.emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherSuggestionResponseData) return false

        // List equality compares entries in order, using VoucherSuggestion's data-class equals.
        return vouchers == other.vouchers
    }

    override fun hashCode(): Int {
        return vouchers?.hashCode() ?: 0
    }

    override fun toString(): String = "VoucherSuggestionResponseData(vouchers=$vouchers)"

}
