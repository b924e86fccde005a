/*
 * Maps JSON objects to and from TrackingData, whose single field is a nested object handled by the
 * EcommerceData mapper. parse walks the keys of the outer object and passes each one to
 * parseField, which hands the ecommerce_data value to that mapper. serialize writes the key and
 * then lets the same mapper emit the nested object.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingData$$JsonObjectMapper` : JsonMapper<TrackingData>() {
    companion object {
        /**
         * Looked up once in the companion and shared by every instance of this mapper.
         */
        private val ecommerceDataMapper = LoganSquare.mapperFor(EcommerceData::class.java)
    }

    override fun parse(jsonParser: JsonParser): TrackingData? {
        val instance = TrackingData()
        if (jsonParser.currentToken() === null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TrackingData?, fieldName: String?, jsonParser: JsonParser?) {
        when (fieldName) {
            "ecommerce_data" -> instance!!.ecommerceData = Companion.ecommerceDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: TrackingData?, jsonGenerator: JsonGenerator?, writeObjectField: Boolean) {
        if (writeObjectField) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.ecommerceData != null) {
            jsonGenerator!!.writeFieldName("ecommerce_data")
            // Passing true makes the nested mapper write its own braces, since only the field name
            // has been written here.
            Companion.ecommerceDataMapper.serialize(`object`.ecommerceData, jsonGenerator, true)
        }

        if (writeObjectField) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
