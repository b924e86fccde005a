/*
 * Converts FilterData to and from JSON for LoganSquare. Here data is an array of Filter objects,
 * so parseField builds a list by passing each element to the companion's Filter mapper, while
 * code, message and status are read as scalars. serialize writes the four keys and leaves out null
 * properties and null list entries.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name.
class `FilterData$$JsonObjectMapper` : JsonMapper<FilterData>() {

    override fun parse(jp: JsonParser): FilterData? {
        var instance = FilterData()
        // Advances a fresh parser onto its first token; a parser that is already positioned is
        // used as it is.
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
            // Moves past any nested value that parseField left unconsumed, such as an object under
            // an unknown key.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(filterData: FilterData, fieldName: String?, jp: JsonParser) {
        if ("code" == fieldName) {
            // JSON null gives null; other tokens go through getValueAsInt, which returns 0 for
            // values it cannot read as a number.
            filterData.code = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
        } else if ("data" == fieldName) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Filter?>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(filterMapper.parse(jp))
                }
                filterData.data = collection
                return
            }
            // A non-array value such as JSON null sets data to null rather than leaving the
            // empty-list default.
            filterData.data = null
        } else if ("message" == fieldName) {
            // getValueAsString(null) yields null both for JSON null and for object or array
            // values.
            filterData.message = jp.getValueAsString(null)
        } else if ("status" == fieldName) {
            filterData.status = jp.getValueAsString(null)
        }
    }

    override fun serialize(filterData: FilterData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (filterData.code != null) {
            jsonGenerator.writeNumberField("code", filterData.code!!.toInt())
        }
        val list = filterData.data
        if (list != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (filter in list) {
                if (filter != null) {
                    filterMapper.serialize(filter, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (filterData.message != null) {
            jsonGenerator.writeStringField("message", filterData.message)
        }
        if (filterData.status != null) {
            jsonGenerator.writeStringField("status", filterData.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val filterMapper = LoganSquare.mapperFor(Filter::class.java)
    }
}
