/*
 * Gson model for an order's rating data: order identifiers, the customer name, whether the rating
 * can be edited, and the per-product ratings in products.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ListRatingResponse {
    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("anonymous")
    var anonymous: Int = 0

    /**
     * Nullable, so an explicit JSON null reaches this field and must be handled apart from false.
     */
    @SerializedName("can_edit_rating")
    var canEditRating: Boolean? = false // có được đánh giá lại

    @SerializedName("customer_name")
    var customerName: String = ""

    @SerializedName("increment_id")
    var incrementId: String = ""

    @SerializedName("products")
    var products: MutableList<ProductListRatingResponse> = mutableListOf()
}
