/*
 * Holds a claim status and URL, defaulting to -1 and empty string.
 */
package com.garlano.list_order.presentation.model

data class ClaimInsuranceData (
        var status: Int? = -1,
        var url: String? = ""
)
