/*
 * Holds an insurance record as six mutable strings, each defaulting to empty rather than null.
 */
package com.garlano.list_order.presentation.model

data class ItemInsurance(
    var insuranceTitle: String = "",
    var insuranceCode: String = "",
    var insuranceType: String = "",
    var insuranceValue: String = "",
    var insuranceStatus: String = "",
    var insuranceTransactionId: String = ""
)
