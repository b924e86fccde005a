/*
 * One contact entry; only phoneDescription is non-null, defaulting to empty.
 */
package com.garlano.list_order.presentation.model

data class FisContact (
    val title: String? = null,
    val phoneNumber: String? = null,
    val phoneDescription: String = "",
    val email: String? = null,
    val zaloURL: String? = null
)
