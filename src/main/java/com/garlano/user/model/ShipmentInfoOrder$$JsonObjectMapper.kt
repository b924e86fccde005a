/*
 * Converts ShipmentInfoOrder to and from JSON with tracking_url, carrier_type and a nested
 * carrier_info object. parse and serialize both pass the nested part to the CarrierInfoOrder
 * mapper held in the companion, so the nested object is read and written in the same parser or
 * generator stream. Only non-null properties are written.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShipmentInfoOrder$$JsonObjectMapper` : JsonMapper<ShipmentInfoOrder>() {

    companion object {
        /**
         * Looked up once through LoganSquare and shared by every instance of this mapper.
         */
        private val sCarrierInfoOrderMapper = LoganSquare.mapperFor(CarrierInfoOrder::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ShipmentInfoOrder? {
        val obj = ShipmentInfoOrder()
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
            // This only has an effect when the parser still sits on a START_OBJECT or START_ARRAY,
            // as with a value under an unknown key.
            parser.skipChildren()
        }
        return obj
    }

    @Throws(IOException::class)
    override fun parseField(obj: ShipmentInfoOrder, fieldName: String, parser: JsonParser) {
        if ("carrier_info" == fieldName) {
            obj.carrierInfoOrder = sCarrierInfoOrderMapper.parse(parser)
        } else if ("carrier_type" == fieldName) {
            obj.carrierType = parser.getValueAsString(null)
        } else if ("tracking_url" == fieldName) {
            obj.trackingUrl = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ShipmentInfoOrder, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.carrierInfoOrder != null) {
            generator.writeFieldName("carrier_info")
            // Passing true makes the nested mapper write its own braces, so the output reads
            // "carrier_info": {...} after the field name.
            sCarrierInfoOrderMapper.serialize(obj.carrierInfoOrder!!, generator, true)
        }
        if (obj.carrierType != null) {
            generator!!.writeStringField("carrier_type", obj.carrierType!!)
        }
        if (obj.trackingUrl != null) {
            generator!!.writeStringField("tracking_url", obj.trackingUrl!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
