/*
 * Builds the header and entries of the order-tracking list from shipment data. buildHeader takes
 * the shipping type, time and transporter from carrierInfo, and the tracking number from the
 * shipment itself. buildItem takes one step's text and time. Every null field, including a missing
 * carrierInfo, becomes an empty string, so the built items always hold non-null text.
 */
package unnamed

import com.garlano.list_order.data.model.DataOrderShipment
import com.garlano.list_order.data.model.ShipmentInfor
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder

class OrderItemMapper {

    fun buildHeader(data: DataOrderShipment): ItemHeaderFollowOrder {
        val typeShip = data.carrierInfo?.typeShip ?: ""
        val time = data.carrierInfo?.time ?: ""
        val transporters = data.carrierInfo?.transporters ?: ""
        val trackingNumber = data.trackingNumber ?: ""

        return  ItemHeaderFollowOrder(
            typeShip = typeShip,
            time = time,
            transporters = transporters,
            trackingID = trackingNumber
        )
    }

    fun buildItem(shipmentInfor: ShipmentInfor): ItemFollowOrder {
        val shipmentText = shipmentInfor.shipmentText ?: ""
        val shipmentTime = shipmentInfor.shipmentTime ?: ""

        return ItemFollowOrder(
            title = shipmentText,
            time = shipmentTime
        )
    }
}
