/*
 * Converts between JSON and SearchSuggest, a titled, typed group of suggestion values. parse walks
 * the object and passes each value to parseField. parseField builds the list array element by
 * element with the SearchSuggestValue mapper kept in the companion and reads title and type as
 * strings. serialize writes list, title and type in that order and leaves out any that are null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.ui.customview.search.model.SearchSuggestValue
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchSuggest$$JsonObjectMapper` : JsonMapper<SearchSuggest>() {

    companion object {

        /**
         * Resolved once and reused for every list element in both directions.
         */
        private val searchSuggestValueMapper = LoganSquare.mapperFor(SearchSuggestValue::class.java)
    }

    override
    fun parse(jsonParser: JsonParser): SearchSuggest? {
        val obj = SearchSuggest()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object is skipped in full and gives null.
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


    override fun parseField(obj: SearchSuggest, fieldName: String?, jsonParser: JsonParser) {
        if ("list" == fieldName) {
            // A list that is JSON null or any other non-array value sets the property to null, not
            // to the empty-list default.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val tmpValue = ArrayList<SearchSuggestValue>()
                // The loop stops on the array's closing token; for [] it stops at once and stores
                // an empty list.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {

                    val element = searchSuggestValueMapper.parse(jsonParser)
                    element.let {
                        tmpValue.add(element)
                    }
                }
                obj?.searchSuggestValueList = tmpValue
            } else {
                obj?.searchSuggestValueList = null
            }
        } else if ("title" == fieldName) {
            obj?.title = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            obj?.type = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(obj: SearchSuggest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // An empty list is still written as "list": [], and only a null list leaves the key out.
        if (obj?.searchSuggestValueList != null) {
            val lstData = obj.searchSuggestValueList
            jsonGenerator.writeFieldName("list")
            jsonGenerator.writeStartArray()
            lstData?.let {

                for (dataElement in lstData) {
                    // Null entries are left out of the written array.
                    if (dataElement != null) {
                        searchSuggestValueMapper.serialize(dataElement, jsonGenerator, true)
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj?.title != null) {
            jsonGenerator.writeStringField("title", obj.title)
        }
        if (obj?.type != null) {
            jsonGenerator.writeStringField("type", obj.type)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
