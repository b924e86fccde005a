package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Same layout as the other mappers, but shipment_time is read and written as a Long.
 */
class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): ShipmentInfo? {
        val so = ShipmentInfo()
        if (p.currentToken() == null) {
            p.nextToken()
        }
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren(); return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = p.currentName()
            p.nextToken()
            parseField(so, fieldName, p)
            p.skipChildren()
        }
        return so
    }

    /**
     * Unknown keys are ignored, and the skip in parse steps over their values.
     */
    @Throws(IOException::class)
    public override fun parseField(so: ShipmentInfo, fieldName: String?, p: JsonParser) {
        when {
            "shipment_text" == fieldName -> so.shipmentText = p.getValueAsString(null)
            "shipment_time" == fieldName -> so.shipmentTime =
                if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsLong() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        so: ShipmentInfo,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.writeStartObject()
        }
        // Null fields are omitted from the output, not written as JSON null.
        if (so.shipmentText != null) {
            g.writeStringField("shipment_text", so.shipmentText)
        }
        if (so.shipmentTime != null) {
            g.writeNumberField("shipment_time", so.shipmentTime!!)
        }
        if (isRoot) {
            g.writeEndObject()
        }
    }
}
