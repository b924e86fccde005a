/*
 * Maps ShipmentInfo to and from JSON: "shipment_text" as a string and "shipment_time" as a long
 * number. parse walks the object, and parseField fills the two fields while ignoring any other
 * key. serialize writes each field only when it is non-null, and a missing key keeps the
 * constructor default.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {
    override fun parse(jsonParser: JsonParser): ShipmentInfo? {
        val instance = ShipmentInfo()
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ShipmentInfo, fieldName: String, jsonParser: JsonParser) {
        if ("shipment_text" == fieldName) {
            // JSON null, an object or an array gives null; a number comes back as its text.
            instance.shipmentText = jsonParser.getValueAsString(null)
        } else if ("shipment_time" == fieldName) {
            // JSON null gives null. Otherwise the value goes through getValueAsLong, so a string
            // such as "1500" becomes 1500, and a value it cannot convert becomes 0.
            instance.shipmentTime = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        }
    }

    override fun serialize(`object`: ShipmentInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.shipmentText != null) {
            jsonGenerator.writeStringField("shipment_text", `object`.shipmentText)
        }
        if (`object`.shipmentTime != null) {
            // The time is written as a JSON number, matching the getValueAsLong read in
            // parseField.
            jsonGenerator.writeNumberField("shipment_time", `object`.shipmentTime!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
