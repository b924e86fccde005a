/*
 * Holds the bank transfer details and payment total for one order, all as strings that default to
 * empty.
 */
package com.garlano.list_order.presentation.model

data class PaymentTransferInfo (
        var bankName: String = "",
        var bankLogo: String = "",
        var bankAccountName: String ="",
        var bankAccountNumber: String = "",
        var totalPayment: String = "",
        var orderID: String = ""
)
