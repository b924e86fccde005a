/*
 * Converts SearchKeyword to and from JSON through Jackson's streaming parser and generator. parse
 * checks that the input is an object, then reads each field name, advances to its value and hands
 * it to parseField. Afterwards it skips any unread nested container, so unknown fields holding
 * objects or arrays are passed over. serialize writes only non-null fields, so a null property is
 * omitted rather than written as JSON null.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchKeyword$$JsonObjectMapper` : JsonMapper<SearchKeyword>() {

    override fun parse(jsonParser: JsonParser): SearchKeyword? {
        val searchKeyword = SearchKeyword()
        // A parser that has not been advanced yet has no current token, so it moves to the first
        // one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // For a non-object value such as null or an array, its contents are skipped and no object
        // is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(searchKeyword, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, the parser
            // moves to its end, so the next nextToken lands on a field name.
            jsonParser.skipChildren()
        }
        return searchKeyword
    }

    override fun parseField(searchKeyword: SearchKeyword, fieldName: String?, jsonParser: JsonParser) {
        if ("q" == fieldName) {
            // getValueAsString(null) yields null for a JSON null or a non-scalar value.
            searchKeyword.keyword = jsonParser.getValueAsString(null)
        } else if ("searchSuggestType" == fieldName) {
            searchKeyword.searchSuggestType = jsonParser.getValueAsString(null)
        } else if ("total_count" == fieldName) {
            // A JSON null stores null, replacing the default 0, and a non-numeric token makes
            // getIntValue throw.
            searchKeyword.totalCount =  if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null 
        }
    }


    override fun serialize(searchKeyword: SearchKeyword, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (searchKeyword.keyword != null) {
            jsonGenerator.writeStringField("q", searchKeyword.keyword)
        }
        if (searchKeyword.searchSuggestType != null) {
            jsonGenerator.writeStringField("searchSuggestType", searchKeyword.searchSuggestType)
        }
        if (searchKeyword.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", searchKeyword.totalCount!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
