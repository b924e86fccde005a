/*
 * Maps ShipmentInfo to and from a JSON object with shipment_text and shipment_time keys. parse
 * moves the parser onto the object, then for each key steps to the value and lets parseField set
 * the matching property. serialize writes only the non-null properties, with or without the
 * surrounding braces.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ShipmentInfo? {
        // Keys missing from the JSON keep the constructor defaults, a time of 0 and empty text.
        val obj = ShipmentInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: ShipmentInfo, fieldName: String, parser: JsonParser) {
        if ("shipment_text" == fieldName) {
            // getValueAsString(null) gives null for a JSON null and also for an object or array
            // value.
            obj.shipmentText = parser.getValueAsString(null)
        } else if ("shipment_time" == fieldName) {
            // An explicit JSON null stays null; any other value goes through getValueAsLong, which
            // falls back to 0 when the token cannot be converted.
            obj.shipmentTime = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsLong()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ShipmentInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.shipmentText != null) {
            generator!!.writeStringField("shipment_text", obj.shipmentText!!)
        }
        if (obj.shipmentTime != null) {
            generator!!.writeNumberField("shipment_time", obj.shipmentTime!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
