/*
 * Wraps one ProductDetail together with a type string and a link, each defaulting to an empty
 * value.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductDetailData(
        @JsonField(name = ["type"]) var type: String? = "",

        @JsonField(name = ["data"]) var data: ProductDetail? = ProductDetail(),

        @JsonField(name = ["link"]) var link: String? = "") {

    companion object {

    }
}
