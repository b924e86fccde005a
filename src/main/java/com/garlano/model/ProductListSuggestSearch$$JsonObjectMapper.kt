/*
 * Converts JSON objects to ProductListSuggestSearch and back with Jackson's streaming API, passing
 * the nested "data" object to the AutoSuggestion mapper from LoganSquare. parse walks the object
 * key by key, filling properties through parseField, and returns null when the input is not an
 * object. serialize writes only non-null properties, adding braces only when writeStartAndEnd is
 * true.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductListSuggestSearch$$JsonObjectMapper` : JsonMapper<ProductListSuggestSearch>() {
    companion object {
        private val autoSuggestionMapper: JsonMapper<AutoSuggestion> = LoganSquare.mapperFor(AutoSuggestion::class.java)
    }

    override fun parse(jsonParser: JsonParser): ProductListSuggestSearch? {
        // Absent keys keep the no-argument constructor's defaults: empty strings, code 0 and a
        // fresh AutoSuggestion.
        var instance = ProductListSuggestSearch()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value under a key parseField ignores, so the loop resumes
            // at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductListSuggestSearch, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "code" -> if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                // Text and floats are converted, so "7" gives 7; only JSON null sets code to null.
                instance.code = jsonParser.getValueAsInt()
            } else {
                instance.code = null
            }
            "data" -> instance.autoSuggestion = autoSuggestionMapper.parse(jsonParser)
            "message" -> instance.message = jsonParser.getValueAsString(null)
            "status" -> instance.status = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(objectInstance: ProductListSuggestSearch, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Keys are written in the order data, code, message, status, and a null property leaves
        // its key out entirely.
        if (objectInstance.autoSuggestion != null) {
            jsonGenerator.writeFieldName("data")
            autoSuggestionMapper.serialize(objectInstance.autoSuggestion, jsonGenerator, true)
        }
        if (objectInstance.code != null) {
            jsonGenerator.writeNumberField("code", objectInstance.code!!.toInt())
        }
        if (objectInstance.message != null) {
            jsonGenerator.writeStringField("message", objectInstance.message)
        }
        if (objectInstance.status != null) {
            jsonGenerator.writeStringField("status", objectInstance.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
