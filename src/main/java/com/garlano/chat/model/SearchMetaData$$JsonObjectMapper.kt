/*
 * Maps SearchMetaData to and from JSON with two string keys, "key_word" and "redirect_url", and
 * two integer keys, "total_count" and "total_page". parse reads the object field by field through
 * parseField and skips unmatched keys. serialize writes each non-null field. A key missing from
 * the input leaves the constructor default in place.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SearchMetaData$$JsonObjectMapper` : JsonMapper<SearchMetaData>() {
    override fun parse(jsonParser: JsonParser): SearchMetaData? {
        val instance = SearchMetaData()
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SearchMetaData, fieldName: String, jsonParser: JsonParser) {
        if ("key_word" == fieldName) {
            // Jackson's getValueAsString(null) returns null for JSON null and for objects or
            // arrays, and returns numbers and booleans as text, so 5 becomes "5".
            instance.keyword = jsonParser.getValueAsString(null)
        } else if ("redirect_url" == fieldName) {
            instance.redirectUrl = jsonParser.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            // JSON null gives null, and other values are coerced, so "3" becomes 3; total_page
            // below follows the same rule.
            instance.totalCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_page" == fieldName) {
            instance.totalPage = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(`object`: SearchMetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null strings are left out, while empty strings are still written.
        if (`object`.keyword != null) {
            jsonGenerator.writeStringField("key_word", `object`.keyword)
        }
        if (`object`.redirectUrl != null) {
            jsonGenerator.writeStringField("redirect_url", `object`.redirectUrl)
        }
        if (`object`.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", `object`.totalCount!!)
        }
        if (`object`.totalPage != null) {
            jsonGenerator.writeNumberField("total_page", `object`.totalPage!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
