/*
 * Converts CarrierInfo to and from JSON objects through Jackson's streaming parser and generator,
 * for use by LoganSquare. parse walks an object's fields and hands each name and value to
 * parseField, which copies the four known string fields and ignores the rest. serialize writes
 * back only the fields that are not null, under the same JSON names. A caller that passes
 * writeStartAndEnd as false must open and close the enclosing object itself.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CarrierInfo$$JsonObjectMapper`: JsonMapper<CarrierInfo> (){

    override fun parse(parser: JsonParser): CarrierInfo? {
        val instance = CarrierInfo()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // Any value other than an object, such as JSON null or an array, is stepped over whole
            // and yields null rather than an empty instance.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CarrierInfo, fieldName: String?, parser: JsonParser) {
        // getValueAsString(null) gives null for JSON null or a nested value, and the text form for
        // other scalars, so a JSON number 12 becomes "12".
        when (fieldName) {
            "carrier_name" -> instance.carrierName = parser.getValueAsString(null)
            "order_number" -> instance.orderNumber = parser.getValueAsString(null)
            "shipper_status" -> instance.shipperStatus = parser.getValueAsString(null)
            "tracking_number" -> instance.trackingNumber = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: CarrierInfo,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {

        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.carrierName != null) {
            generator.writeStringField("carrier_name", `object`.carrierName)
        }
        if (`object`.orderNumber != null) {
            generator.writeStringField("order_number", `object`.orderNumber)
        }
        if (`object`.shipperStatus != null) {
            generator.writeStringField("shipper_status", `object`.shipperStatus)
        }
        if (`object`.trackingNumber != null) {
            generator.writeStringField("tracking_number", `object`.trackingNumber)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
