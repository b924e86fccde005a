/*
 * Converts ResShipmentInfo to and from JSON: a "carrier_info" object and a "shipment_info" array
 * of objects. Both nested types go through mappers looked up once in the companion object. parse
 * finds the opening brace and loops over the keys, calling parseField for each value and skipping
 * any nested value it left unread. serialize mirrors this and writes each key only when its value
 * is not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ResShipmentInfo$$JsonObjectMapper` : JsonMapper<ResShipmentInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ResShipmentInfo? {
        val instance = ResShipmentInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val currentName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, currentName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ResShipmentInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("carrier_info" == fieldName) {
            instance.carrierInfo = COM_SENDO_USER_MODEL_CARRIERINFO__JSONOBJECTMAPPER.parse(
                jsonParser
            )
            return
        }
        if ("shipment_info" == fieldName) {
            // Only an array fills the list, and a JSON null or any other value sets shipmentInfo
            // to null. So [] gives an empty list, while a missing key leaves the null default.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<ShipmentInfo>()
                // Each nextToken moves onto the next element's first token, and the element mapper
                // reads that element up to its closing brace. The loop stops at the array's
                // closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(
                        COM_SENDO_USER_MODEL_SHIPMENTINFO__JSONOBJECTMAPPER.parse(jsonParser)
                    )
                }
                instance.shipmentInfo = collection
                return
            }
            instance.shipmentInfo = null
            return
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ResShipmentInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.carrierInfo != null) {
            jsonGenerator.writeFieldName("carrier_info")
            COM_SENDO_USER_MODEL_CARRIERINFO__JSONOBJECTMAPPER.serialize(
                `object`.carrierInfo,
                jsonGenerator,
                true
            )
        }
        // Copied to a local so the null check and the loop use the same list.
        val list = `object`.shipmentInfo
        if (list != null) {
            jsonGenerator.writeFieldName("shipment_info")
            jsonGenerator.writeStartArray()
            // Null elements are dropped, so a list [a, null, b] is written as a two-element array.
            for (shipmentInfo in list) {
                if (shipmentInfo != null) {
                    COM_SENDO_USER_MODEL_SHIPMENTINFO__JSONOBJECTMAPPER.serialize(
                        shipmentInfo,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_USER_MODEL_CARRIERINFO__JSONOBJECTMAPPER: JsonMapper<CarrierInfo> =
            LoganSquare.mapperFor(CarrierInfo::class.java)
        private val COM_SENDO_USER_MODEL_SHIPMENTINFO__JSONOBJECTMAPPER: JsonMapper<ShipmentInfo> =
            LoganSquare.mapperFor(ShipmentInfo::class.java)
    }
}
