/*
 * Maps FilterCate3Item to and from a JSON object whose only recognised key is filters, an array of
 * Filter objects. parse walks the object and routes each value through parseField. Each array
 * element is handed to the Filter mapper kept in the companion, and serialize writes the list back
 * element by element through that same mapper.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name.
class `FilterCate3Item$$JsonObjectMapper` : JsonMapper<FilterCate3Item>() {

    override fun parse(jp: JsonParser): FilterCate3Item? {
        var instance = FilterCate3Item()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Moves past any nested value left unconsumed, so the loop stays on field names.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(filterCate3Item: FilterCate3Item, fieldName: String?, jp: JsonParser) {
        if ("filters" != fieldName) {
            return
        }
        if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
            val collection = ArrayList<Filter?>()
            // Each nextToken puts the parser on an element's first token, and filterMapper.parse
            // consumes up to that element's end; an element that is not an object becomes a null
            // entry.
            while (jp.nextToken() !== JsonToken.END_ARRAY) {
                collection.add(filterMapper.parse(jp))
            }
            filterCate3Item.filters = collection
            return
        }
        // Any non-array value, including JSON null, sets filters to null instead of keeping the
        // empty default.
        filterCate3Item.filters = null
    }

    override fun serialize(filterCate3Item: FilterCate3Item, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list = filterCate3Item.filters
        if (list != null) {
            jsonGenerator.writeFieldName("filters")
            jsonGenerator.writeStartArray()
            for (filter in list) {
                // Null entries are dropped, so a list parsed from [obj, null] is written back as a
                // one-element array.
                if (filter != null) {
                    filterMapper.serialize(filter, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val filterMapper = LoganSquare.mapperFor(Filter::class.java)
    }
}
