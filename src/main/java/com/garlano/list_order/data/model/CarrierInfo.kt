package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

/**
 * The carrier block of an order's shipment: how it ships, when, and by whom.
 */
class CarrierInfo {
    @SerializedName("type_ship")
    val typeShip: String? = ""
    @SerializedName("time")
    val time: String? = ""
    @SerializedName("transporters")
    val transporters: String? = ""
}
