/*
 * Holds an insurance policy's display fields and derives an action label and a parsed status color
 * from them.
 */
package com.garlano.list_order.presentation.model

import android.graphics.Color

data class InsuranceInfo (
    var insuranceType: String? = "",
    var insuranceTypeLabel: String? = "",
    var insuranceCode: String? = "",
    var policyID: String? = "",
    var insuranceStatus: String? = "",
    var insuranceStatusLabel: String? = "",
    var insuranceStatusLabelColor: String? = "",
    var insuranceDuration: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var compensationAmount: String? = "",
    var insuranceFeeAmount: String? = "",
    var insuranceContractURL: String? = "",
    var isClaimable: Boolean? = false
){
    /**
     * Only the status "waiting_active" yields the activation label; any other value, null
     * included, yields the compensation-claim label.
     */
    fun getStatusText(): String {
        return if (insuranceStatus == "waiting_active") {
            "Kích hoạt bảo hiểm"
        } else {
            "Yêu cầu bồi thường"
        }
    }

    fun getParsedStatusLabelColor(): Int {
        // A null or empty color falls back to black, while a malformed non-empty string makes
        // parseColor throw.
        return Color.parseColor(insuranceStatusLabelColor?.takeIf { it.isNotEmpty() } ?: "#000000")
    }
}
