/*
 * Converts CheckoutWebViewParam to and from JSON. parse advances to the opening brace, returns
 * null for any other value, then reads fields until the closing brace. parseField gives "data" to
 * the CheckoutWebViewParamData mapper and keeps "function_name" as a string. Because a new
 * instance starts with an empty name and a default data object, a key missing from the input keeps
 * that default and is still written by serialize.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutWebViewParam$$JsonObjectMapper` : JsonMapper<CheckoutWebViewParam>() {
    override fun parse(jsonParser: JsonParser): CheckoutWebViewParam? {
        val instance = CheckoutWebViewParam()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array under a key that parseField did not read, keeping the loop
            // on field boundaries.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(param: CheckoutWebViewParam?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "data" -> {
                // The nested mapper returns null for a JSON null or a non-object value, and that
                // null replaces the default data object.
                param!!.data = checkoutWebViewParamDataMapper.parse(jsonParser)
            }
            "function_name" -> {
                // Gives null for JSON null, an object or an array, and the text form of any other
                // scalar.
                param!!.functionName = jsonParser.getValueAsString(null)
            }
        }
    }

    override fun serialize(mapParam: CheckoutWebViewParam, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        // With false, only the fields are written, for embedding in an object the caller already
        // opened.
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (mapParam.data != null) {
            jsonGenerator.writeFieldName("data")
            // Passes true because only the field name has been written and the nested object needs
            // its own braces.
            checkoutWebViewParamDataMapper.serialize(mapParam.data, jsonGenerator, true)
        }
        if (mapParam.functionName != null) {
            jsonGenerator.writeStringField("function_name", mapParam.functionName)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val checkoutWebViewParamDataMapper: JsonMapper<CheckoutWebViewParamData> = LoganSquare.mapperFor(CheckoutWebViewParamData::class.java)
    }
}
