package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ShipmentInfo$$JsonObjectMapper` : JsonMapper<ShipmentInfo>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ShipmentInfo? {
        // Starts from the defaults, so fields absent from the JSON keep 0 and an empty string.
        val obj = ShipmentInfo()
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object returns null, and the value is skipped so the parser stays
        // in step.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: ShipmentInfo, fieldName: String, parser: JsonParser) {
        if ("shipment_text" == fieldName) {
            // A JSON null or missing text becomes null through the null default passed here.
            obj.shipmentText = parser.B(null)
        } else if ("shipment_time" == fieldName) {
            // An explicit JSON null is kept as null rather than falling back to 0.
            obj.shipmentTime = if (parser.g() === JsonToken.VALUE_NULL) null else parser.y()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ShipmentInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Null fields are omitted, so a null time or text reads back as its default, not null.
        if (obj.shipmentText != null) {
            generator!!.z("shipment_text", obj.shipmentText!!)
        }
        if (obj.shipmentTime != null) {
            generator!!.v("shipment_time", obj.shipmentTime!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }

}
