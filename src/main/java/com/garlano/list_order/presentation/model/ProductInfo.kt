/*
 * Holds an order's product id, image URL and name, each nullable.
 */
package com.garlano.list_order.presentation.model

data class ProductInfo (
        var productID: Long? = 0,
        var productImgURL: String? = "",
        var productName: String? = ""
)
