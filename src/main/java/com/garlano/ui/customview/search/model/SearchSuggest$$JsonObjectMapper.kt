/*
 * Maps SearchSuggest to and from JSON, delegating each entry of the list array to the
 * SearchSuggestValue mapper. parse walks the top-level object and hands each value to parseField,
 * which builds the list element by element while the nested mapper consumes each element's tokens.
 * serialize writes the list only when it is non-null, writing an empty list as an empty array and
 * skipping null entries. The title and type fields are written only when non-null.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchSuggest$$JsonObjectMapper` : JsonMapper<SearchSuggest>() {
    companion object {
        /**
         * The element mapper is looked up once, when the companion is initialised, and shared by
         * every parse and serialize call.
         */
        private val SEARCHSUGGESTVALUE_MAPPER: JsonMapper<SearchSuggestValue> = LoganSquare.mapperFor(SearchSuggestValue::class.java)
    }

    override fun parse(jsonParser: JsonParser): SearchSuggest? {
        val searchSuggest = SearchSuggest()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object input, such as JSON null, gives null after its contents are skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(searchSuggest, fieldName, jsonParser)
            // After a list value the parser already sits on END_ARRAY, so this skip only matters
            // for unread objects or arrays under other keys.
            jsonParser.skipChildren()
        }
        return searchSuggest
    }

    override fun parseField(searchSuggest: SearchSuggest, fieldName: String?, jsonParser: JsonParser) {
        if ("list" == fieldName) {
            // A JSON null or any other non-array value sets the list to null, replacing the
            // default empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<SearchSuggestValue>()
                // Each step lands on the next element's first token, and the nested parse consumes
                // that element up to its end before the loop advances again.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(SEARCHSUGGESTVALUE_MAPPER.parse(jsonParser))
                }
                searchSuggest.searchSuggestValueList = list
            } else {
                searchSuggest.searchSuggestValueList = null
            }
        } else if ("title" == fieldName) {
            searchSuggest.title = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            searchSuggest.type = jsonParser.getValueAsString(null)
        }
    }


    override fun serialize(searchSuggest: SearchSuggest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list: List<SearchSuggestValue>? = searchSuggest.searchSuggestValueList
        if (list != null) {
            jsonGenerator.writeFieldName("list")
            jsonGenerator.writeStartArray()
            list.forEach {
                if (it != null) {
                    // Passing true gives each element its own braces inside the array.
                    SEARCHSUGGESTVALUE_MAPPER.serialize(it, jsonGenerator, true)
                }
            }
            
            jsonGenerator.writeEndArray()
        }
        if (searchSuggest.title != null) {
            jsonGenerator.writeStringField("title", searchSuggest.title)
        }
        if (searchSuggest.type != null) {
            jsonGenerator.writeStringField("type", searchSuggest.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
