/*
 * Gson model of a shipment text and time, both kept as strings and empty by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ShipmentInfor {
    @SerializedName("shipment_text")
    var shipmentText: String = ""

    @SerializedName("shipment_time")
    var shipmentTime: String = ""
}
