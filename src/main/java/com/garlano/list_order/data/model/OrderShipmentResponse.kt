/*
 * Outer Gson wrapper whose result, a ResullOrderShipment, is created by default.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class OrderShipmentResponse {
    @SerializedName("result")
    var result: ResullOrderShipment = ResullOrderShipment()

}
