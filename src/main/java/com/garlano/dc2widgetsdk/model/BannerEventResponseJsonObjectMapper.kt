/*
 * Converts BannerEventResponse to and from JSON with Jackson's streaming parser and generator.
 * parse walks one object key by key and hands each value to parseField, which fills the matching
 * property and passes the data value to the shared Data mapper. serialize writes the non-null
 * properties back under the same keys.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BannerEventResponse$$JsonObjectMapper` : JsonMapper<BannerEventResponse>() {
    companion object {
        /**
         * Looked up once and reused for every nested data value, in both directions.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Data::class.java)
    }

    override fun parse(jsonParser: JsonParser): BannerEventResponse? {
        val instance = BannerEventResponse()
        // A fresh parser has no current token yet. When an enclosing mapper calls in, the parser
        // already sits on this value.
        if (jsonParser.currentToken() == null) {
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
            // Skips any object or array that parseField left unread, such as an unknown key's
            // value, so the next nextToken lands on a key or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(bannerEventResponse: BannerEventResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            bannerEventResponse.data = COM_SENDO_DC2WIDGETSDK_MODEL_DATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("error" == fieldName) {
            // A JSON null gives null, while any other non-numeric value gives 0 from
            // getValueAsInt; for example "error":"x" yields 0.
            bannerEventResponse.error = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            bannerEventResponse.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(bannerEventResponse: BannerEventResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (bannerEventResponse.data != null) {
            jsonGenerator.writeFieldName("data")
            COM_SENDO_DC2WIDGETSDK_MODEL_DATA__JSONOBJECTMAPPER.serialize(bannerEventResponse.data, jsonGenerator, true)
        }
        if (bannerEventResponse.error != null) {
            jsonGenerator.writeNumberField("error", bannerEventResponse.error!!)
        }
        if (bannerEventResponse.message != null) {
            jsonGenerator.writeStringField("message", bannerEventResponse.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
