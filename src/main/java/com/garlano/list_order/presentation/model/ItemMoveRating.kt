/*
 * This is a plain class rather than a data class, so equals compares references and there is no
 * copy.
 */
package com.garlano.list_order.presentation.model

class ItemMoveRating(
    var isRating: Boolean = false,
    var productID: String = "",
    var orderID: String = "",
    var numberProduct: Int = 0,
    var isGetAllRating: Boolean = false
)
