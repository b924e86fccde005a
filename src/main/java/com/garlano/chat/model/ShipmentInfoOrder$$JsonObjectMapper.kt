/*
 * Converts ShipmentInfoOrder to and from JSON with Jackson's streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object and hands each key to
 * parseField, which fills one of three properties and passes the nested "carrier_info" object to a
 * shared CarrierInfoOrder mapper. serialize writes the same three keys back and leaves out any
 * property that is null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `ShipmentInfoOrder$$JsonObjectMapper` : JsonMapper<ShipmentInfoOrder>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShipmentInfoOrder? {
        // The instance starts with the constructor defaults, so a key that is absent from the JSON
        // keeps "" or a fresh CarrierInfoOrder instead of becoming null.
        var instance = ShipmentInfoOrder()
        // A parser that has not been advanced yet has no current token, so step once so the
        // START_OBJECT check below sees real input.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array or a bare string, is skipped whole and
        // gives null rather than a partly filled instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left a nested object or array unread, for example under an unknown
            // key, this jumps past it so the loop lands on the next field name; for scalars it
            // does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ShipmentInfoOrder, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys match no branch and are ignored; getValueAsString(null) turns a JSON null
        // into null, which overwrites the default.
        when {
            "carrier_info" == fieldName -> instance.carrierInfoOrder = carrierInfoOrderMapper.parse(jsonParser)
            "carrier_type" == fieldName -> instance.carrierType = jsonParser.getValueAsString(null)
            "tracking_url" == fieldName -> instance.trackingUrl = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ShipmentInfoOrder, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance.carrierInfoOrder != null) {
            generator.writeFieldName("carrier_info")
            carrierInfoOrderMapper.serialize(instance.carrierInfoOrder, generator, true)
        }
        if (instance.carrierType != null) {
            generator.writeStringField("carrier_type", instance.carrierType)
        }
        if (instance.trackingUrl != null) {
            generator.writeStringField("tracking_url", instance.trackingUrl)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {

        private val carrierInfoOrderMapper = LoganSquare.mapperFor(CarrierInfoOrder::class.java)
    }

}
