/*
 * Maps BrandHomeResponse to and from JSON. parse reads one object, sends data to the BrandData
 * mapper, and keeps the empty message when the value is null. serialize writes data only when
 * present, then message and status. It omits the outer braces when writeStartAndEnd is false, so a
 * caller can merge these fields into an object it has already opened.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BrandHomeResponse$$JsonObjectMapper` : JsonMapper<BrandHomeResponse>() {
    companion object {
        private val COM_SENDO_DC2WIDGETSDK_MODEL_BRANDDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrandData::class.java)
    }

    override fun parse(jsonParser: JsonParser): BrandHomeResponse? {
        val instance = BrandHomeResponse()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Ends at the response's closing brace. A nested data object is fully consumed by its
        // mapper before control returns here.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(brandHomeResponse: BrandHomeResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A non-object data value, such as null or a string, sets data to null.
            brandHomeResponse.data = COM_SENDO_DC2WIDGETSDK_MODEL_BRANDDATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message" == fieldName) {
            jsonParser.getValueAsString(null)?.let { brandHomeResponse.message = it }
        } else if ("status" == fieldName) {
            // A missing key leaves -1, but a JSON null sets 0.
            brandHomeResponse.status = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(brandHomeResponse: BrandHomeResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (brandHomeResponse.data != null) {
            jsonGenerator.writeFieldName("data")
            COM_SENDO_DC2WIDGETSDK_MODEL_BRANDDATA__JSONOBJECTMAPPER.serialize(brandHomeResponse.data, jsonGenerator, true)
        }
        if (brandHomeResponse.message != null) {
            jsonGenerator.writeStringField("message", brandHomeResponse.message)
        }
        jsonGenerator.writeNumberField("status", brandHomeResponse.status)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
