/*
 * Holds one selectable reason with a title, an id and a checked flag that starts false.
 */
package com.garlano.list_order.presentation.model

data class ItemReason(var title: String = "",
                      var isCheck: Boolean = false,
                      var id: String = "")
