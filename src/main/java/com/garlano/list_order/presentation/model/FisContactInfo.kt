/*
 * Wraps an optional list of contacts, null when none was set.
 */
package com.garlano.list_order.presentation.model

data class FisContactInfo (
    var contacts: List<FisContact>? = null
)
