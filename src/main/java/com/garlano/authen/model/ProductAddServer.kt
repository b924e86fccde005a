/*
 * JSON model for a product entry whose quantity and city are strings. Every field has a non-null
 * default, so serializing a fresh instance writes all five keys, with options as [].
 */
package com.garlano.authen.model

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class ProductAddServer(
    @field:JsonField(name = ["product"])
    var product: String? = "",
    @field:JsonField(name = ["est_carrier"])
    var est_carrier: String? = "ecom_shipping_shop_tvc",
    @field:JsonField(name = ["city"])
    var city: String? = "1",
    @field:JsonField(name = ["qty"])
    var qty: String? = "",
    @field:JsonField(name = ["options"])
    var options: List<AttributeToSever>? = ArrayList()
)
