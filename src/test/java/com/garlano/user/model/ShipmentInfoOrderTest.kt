/*
 * Checks isCarrierInfoComplete on ShipmentInfoOrder. It holds when the driver's name, phone and
 * plate are all present. It fails when the phone is only spaces or when there is no carrier info
 * at all.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Order detail shows the driver card only when the carrier sent the driver's name, phone and plate. */
class ShipmentInfoOrderTest {

    @Test
    fun driverCardNeedsNamePhoneAndPlate() {
        val json = """{"tracking_url":"https://track.example/1","carrier_type":"instant",
            "carrier_info":{"driver_name":"Tran Van B","driver_phone":"0912345678","driver_car_license":"59X1-123.45"}}"""

        val shipment = LoganSquare.parse(json, ShipmentInfoOrder::class.java)

        assertTrue(shipment.isCarrierInfoComplete())
    }

    @Test
    fun blankPhoneOrMissingCarrierHidesTheCard() {
        // A phone of two spaces must count as missing, so a value of whitespace alone is not
        // enough.
        val noPhone = LoganSquare.parse(
            """{"carrier_info":{"driver_name":"Tran Van B","driver_phone":"  ","driver_car_license":"59X1"}}""",
            ShipmentInfoOrder::class.java
        )
        // Built directly with a null carrierInfoOrder, not parsed, to cover the case of no carrier
        // object at all.
        val noCarrier = ShipmentInfoOrder(carrierInfoOrder = null)

        assertFalse(noPhone.isCarrierInfoComplete())
        assertFalse(noCarrier.isCarrierInfoComplete())
    }
}
