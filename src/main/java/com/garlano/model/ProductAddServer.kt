/*
 * Describes one product line for the JSON body, with nine nullable properties bound to snake_case
 * keys through JsonField. Nested combo items use the same type, and @Keep stops the class from
 * being removed or renamed by code shrinking.
 */
package com.garlano.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a non-null default, so a parsed instance keeps these values for keys the JSON
 * leaves out; a payload without "city" leaves city at "1".
 */
@Keep
@JsonObject
data class ProductAddServer(
        @JsonField(name = ["product"]) var product: String? = "",
        @JsonField(name = ["est_carrier"]) var est_carrier: String? = "ecom_shipping_shop_tvc",
        @JsonField(name = ["city"]) var city: String? = "1",
        @JsonField(name = ["qty"]) var qty: String? = "",
        @JsonField(name = ["options"]) var options: List<AttributeToSever?>? = arrayListOf(),
        @JsonField(name = ["combo_items"]) var comboItems: List<ProductAddServer?>? = arrayListOf(),
        @JsonField(name = ["source_page_id"]) var pageId: String? = "",
        @JsonField(name = ["source_block_id"]) var blockId: String? = "",
        @JsonField(name = ["source_info"]) var sourceInfo: String? = ""
)
