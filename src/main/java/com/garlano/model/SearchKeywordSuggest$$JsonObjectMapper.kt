/*
 * Reads and writes SearchKeywordSuggest as a JSON object with a single keyword string. parse
 * places the parser on the object, sends each field to parseField, skips what that call leaves
 * unread and stops at the end of the object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchKeywordSuggest$$JsonObjectMapper` : JsonMapper<SearchKeywordSuggest>() {
    override fun parse(jsonParser: JsonParser): SearchKeywordSuggest? {
        val obj = SearchKeywordSuggest()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(obj, fieldName, jsonParser)
            // Keys other than keyword are consumed here, including any nested object or array.
            jsonParser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj: SearchKeywordSuggest?, fieldName: String?, jsonParser: JsonParser) {
        if ("keyword" == fieldName) {
            // obj must be non-null; a JSON null or non-scalar value stores null.
            obj!!.keyword = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(obj: SearchKeywordSuggest?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null keyword is left out, which gives {} when the braces are written.
        if (obj!!.keyword != null) {
            jsonGenerator.writeStringField("keyword", obj.keyword)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
