/*
 * Gson model for one product line in an order's detail. It carries the price as a string, optional
 * insurances, and combo-discount ids and hashes.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ProductOrderDetail {
    @SerializedName("product_id")
    var productId: String = ""

    @SerializedName("image_url")
    var imageUrl: String = ""

    @SerializedName("product_url")
    var productUrl: String = ""

    @SerializedName("payment_id")
    var paymentId: String = ""

    @SerializedName("name")
    var name: String = ""
    @SerializedName("attribute")
    var attribute: String = ""
    @SerializedName("final_price")
    var finalPrice: String = ""
    @SerializedName("quantity")
    var quantity: Int? = 0

    /**
     * Unlike the other fields, this defaults to null, so callers must handle an absent list.
     */
    @SerializedName("insurances")
    var insurances: MutableList<Insurance>? = null

    @SerializedName("is_combo_discount")
    var isComboDiscount: Boolean? = false

    /**
     * This field, comboParentProductHash and productHash all stay empty strings when their keys
     * are absent.
     */
    @SerializedName("combo_parent_product_id")
    var comboParentProductId: String = ""

    @SerializedName("product_hash")
    var productHash: String = ""

    @SerializedName("combo_parent_product_hash")
    var comboParentProductHash: String = ""

    /**
     * Untyped, so Gson builds nested maps and lists here and reads JSON numbers as Double.
     */
    @SerializedName("options")
    var options: Map<String, Any?>? = null

    @SerializedName("receiver_email")
    var receiverEmail: String = ""

    @SerializedName("evoucher_range_date")
    var evoucherRangeDate: String = ""
}
