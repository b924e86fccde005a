/*
 * Gson shipment part of an order with carrier info, ShipmentInfor entries and a tracking number,
 * each left at its empty default when its key is missing.
 */
package com.garlano.list_order.data.model

import com.garlano.list_order.data.model.CarrierInfo
import com.google.gson.annotations.SerializedName

class DataOrderShipment {
    @SerializedName("carrier_info")
    val carrierInfo = CarrierInfo()

    @SerializedName("shipment_info")
    val shipmentInfo: List<ShipmentInfor> = arrayListOf()

    @SerializedName("tracking_number")
    val trackingNumber: String = ""
}
