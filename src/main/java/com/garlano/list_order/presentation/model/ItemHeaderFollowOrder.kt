/*
 * Holds shipping header strings, where time is read-only, the others can be reassigned, and all
 * default to empty.
 */
package com.garlano.list_order.presentation.model

data class ItemHeaderFollowOrder(
    var typeShip: String = "",
    val time: String = "",
    var transporters: String="",
    var trackingID: String = ""
)
