/*
 * Gson model of the my-orders reply, nested as result.data, which holds the statuses and orders
 * lists. Gson fills the fields by their SerializedName keys, and keys the reply lacks stay null,
 * so readers must null-check each level, as in result?.data?.orders.
 */
package com.garlano.user.model

import com.google.gson.annotations.SerializedName

/**
 * The buyer's latest orders and the order count of each status, as the account screen's
 * "my orders" block shows them. An empty response (the default) shows no orders.
 */
class MyOrdersResponse {
    @SerializedName("result")
    var result: Result? = null

    class Result {
        @SerializedName("data")
        var data: Data? = null
    }

    class Data {
        @SerializedName("statuses")
        var statuses: ArrayList<Status>? = null

        @SerializedName("orders")
        var orders: ArrayList<MyOrder>? = null
    }

    /**
     * Per-status entry with its own deeplink; orderNumbers holds strings, not numbers.
     */
    class Status {
        @SerializedName("order_numbers")
        var orderNumbers: ArrayList<String>? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("total")
        var total: Int? = null

        @SerializedName("deeplink")
        var deeplink: String? = null
    }

    /**
     * Its Boolean flags are nullable, so null means the reply left them out, not false.
     */
    class MyOrder {
        @SerializedName("product_name")
        var productName: String? = null

        @SerializedName("product_image")
        var productImage: String? = null

        @SerializedName("total_amount")
        var totalAmount: Long? = null

        @SerializedName("shop")
        var shop: Shop? = null

        @SerializedName("order_number")
        var orderNumber: String? = null

        @SerializedName("deeplink")
        var deeplink: String? = null

        @SerializedName("is_rated")
        var isRated: Boolean? = null

        @SerializedName("is_refund")
        var isRefund: Boolean? = null

        @SerializedName("status_name")
        var statusName: String? = null

        @SerializedName("status_code")
        var statusCode: String? = null

        @SerializedName("quantity")
        var quantity: Int? = null
    }

    /**
     * Reached as MyOrder.shop.
     */
    class Shop {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("logo")
        var logo: String? = null
    }
}
