/*
 * Middle Gson layer under OrderShipmentResponse; its data defaults to a new DataOrderShipment.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class ResullOrderShipment {

    @SerializedName("data")
    var data: DataOrderShipment = DataOrderShipment()
}
