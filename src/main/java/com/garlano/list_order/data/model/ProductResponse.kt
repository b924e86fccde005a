/*
 * Gson model for a product row inside OrderApi.products: id, name, attribute, image, a string
 * price, quantity and combo-discount fields.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ProductResponse {
    @SerializedName("product_id")
    var productId: String = ""

    @SerializedName("payment_id")
    var paymentId: String = ""

    @SerializedName("product_name")
    var productName: String = ""

    @SerializedName("product_attribute")
    var productAttribute: String = ""

    @SerializedName("product_image")
    var productImage: String = ""

    @SerializedName("price")
    var price: String = ""

    /**
     * Nullable with a default of 0; an explicit JSON null is kept as null.
     */
    @SerializedName("quantity")
    var quantity: Int? = 0

    /**
     * Values are untyped, so nested JSON becomes maps and lists, and numbers arrive as Double.
     */
    @SerializedName("options")
    var options: Map<String, Any?>? = null

    @SerializedName("product_hash")
    var productHash: String = ""

    @SerializedName("is_combo_discount")
    var isComboDiscount: Boolean? = false

    @SerializedName("combo_parent_product_id")
    var comboParentProductId: String = ""

    @SerializedName("combo_parent_product_hash")
    var comboParentProductHash: String = ""
}
