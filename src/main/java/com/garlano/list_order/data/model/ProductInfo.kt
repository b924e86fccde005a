/*
 * Gson model for a product's id, image URL and name. Every parameter defaults to null, so Kotlin
 * also generates a no-arg constructor.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

data class ProductInfo(
        @SerializedName("product_id")
        val productID: Long? = null,

        @SerializedName("product_img_url")
        val productImgURL: String? = null,

        @SerializedName("product_name")
        val productName: String? = null
)
