package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {
    override fun parse(jsonParser: oz3): ShipmentInfo? {
        // Fields keep their defaults of 0 and "" unless their keys appear.
        val instance = ShipmentInfo()
        if (jsonParser.g() == null) jsonParser.H()
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ShipmentInfo, fieldName: String, jsonParser: oz3) {
        if ("shipment_text" == fieldName) {
            instance.shipmentText = jsonParser.B(null)
        } else if ("shipment_time" == fieldName) {
            // shipment_time is read as a long, unlike the int fields elsewhere; a JSON null stores
            // null instead of 0.
            instance.shipmentTime = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
        }
    }

    override fun serialize(`object`: ShipmentInfo, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.shipmentText != null) {
            jsonGenerator.z("shipment_text", `object`.shipmentText)
        }
        if (`object`.shipmentTime != null) {
            // Written as a long to match how it is parsed; a null time omits the key.
            jsonGenerator.v("shipment_time", `object`.shipmentTime!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
