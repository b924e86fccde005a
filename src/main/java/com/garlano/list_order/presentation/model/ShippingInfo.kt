/*
 * Holds a shipping carrier and its note, plus the recipient's name, phone and location, all as
 * strings.
 */
package com.garlano.list_order.presentation.model

data class ShippingInfo (
        var shippingCarierName: String = "",
        var shippingCarierNote: String = "",
        var name: String = "",
        var phone: String = "",
        var location: String = "",
        var typeLocation: String = ""
)
