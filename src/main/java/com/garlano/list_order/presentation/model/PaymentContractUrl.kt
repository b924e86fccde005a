/*
 * Holds one name and URL pair, both immutable and empty by default.
 */
package com.garlano.list_order.presentation.model

data class PaymentContractUrl(
    val name: String = "",
    val url: String = ""
)
