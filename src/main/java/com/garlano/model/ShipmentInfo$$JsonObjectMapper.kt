/*
 * Maps ShipmentInfo to and from JSON with LoganSquare over Jackson's streaming API. parse requires
 * the parser to start on, or advance to, an opening brace. Then, for each key, it moves to the
 * value and lets parseField set shipment_text or shipment_time, ignoring other keys. serialize
 * writes only non-null fields, and adds the enclosing braces only when isRoot is true.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShipmentInfo? {
        val instance = ShipmentInfo()
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren(); return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = p.currentName()
            p.nextToken()
            parseField(instance, fieldName, p)
            p.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    public override fun parseField(instance: ShipmentInfo, fieldName: String?, p: JsonParser) {
        // A JSON null sets the field to null. Otherwise getValueAsLong reads a string like "1700"
        // as 1700, and text that is not a number gives 0.
        when {
            "shipment_text" == fieldName -> instance.shipmentText = p.getValueAsString(null)
            "shipment_time" == fieldName -> instance.shipmentTime =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsLong() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        instance: ShipmentInfo,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.writeStartObject()
        }
        if (instance.shipmentText != null) {
            g.writeStringField("shipment_text", instance.shipmentText)
        }
        if (instance.shipmentTime != null) {
            g.writeNumberField("shipment_time", instance.shipmentTime!!)
        }
        if (isRoot) {
            g.writeEndObject()
        }
    }
}
