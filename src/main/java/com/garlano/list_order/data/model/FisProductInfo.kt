/*
 * Gson product part of FisData with an id, image URL and name, defaulting to 0 and empty strings.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class FisProductInfo(
    @SerializedName("product_id")
    val productId: Long? = 0,
    @SerializedName("product_img_url")
    val productImgUrl: String = "",
    @SerializedName("product_name")
    val productName: String = ""
)
