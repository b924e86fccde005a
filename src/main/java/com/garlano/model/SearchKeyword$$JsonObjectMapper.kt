/*
 * Maps SearchKeyword to and from a JSON object whose keys are q, searchSuggestType and
 * total_count. parse creates a default SearchKeyword and lets parseField fill each known key,
 * while any other key is skipped. serialize writes only the non-null properties, so a null keyword
 * gives an object without q.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchKeyword$$JsonObjectMapper` : JsonMapper<SearchKeyword>() {
    override fun parse(jsonParser: JsonParser): SearchKeyword? {
        val obj = SearchKeyword()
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
            jsonParser.skipChildren()
        }
        return obj
    }


    /**
     * The parameter type allows null, but obj must be non-null here; parse always passes the
     * instance it has just created.
     */
    override fun parseField(obj: SearchKeyword?, fieldName: String?, jsonParser: JsonParser) {
        if ("q" == fieldName) {
            obj!!.keyword = jsonParser.getValueAsString(null)
        } else if ("searchSuggestType" == fieldName) {
            obj!!.searchSuggestType = jsonParser.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            // JSON null stores null instead of keeping the default 0; any other value goes through
            // Jackson's int coercion.
            obj!!.totalCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: SearchKeyword?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // obj must be non-null. After the !! Kotlin smart-casts it, so the later reads need no
        // further check.
        if (obj!!.keyword != null) {
            jsonGenerator.writeStringField("q", obj.keyword)
        }
        if (obj.searchSuggestType != null) {
            jsonGenerator.writeStringField("searchSuggestType", obj.searchSuggestType)
        }
        if (obj.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", obj.totalCount!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
