/*
 * Holds one titled time entry, and both strings default to empty.
 */
package com.garlano.list_order.presentation.model

data class ItemFollowOrder(
    var title: String = "",
    var time: String = ""
)
