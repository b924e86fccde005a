/*
 * Holds five string fields for one tab, each empty by default, so ItemTab() needs no arguments.
 */
package com.garlano.list_order.presentation.model

data class ItemTab(var id: String = "",
                   var value: String = "",
                   var image: String = "",
                   var title: String = "",
                   var content: String = "")
