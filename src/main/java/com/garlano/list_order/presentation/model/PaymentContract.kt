/*
 * Pairs a mutable label with a read-only list of name-and-URL entries.
 */
package com.garlano.list_order.presentation.model

data class PaymentContract(
    var label: String = "",
    val urls: List<PaymentContractUrl> = ArrayList()
)
