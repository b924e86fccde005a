/*
 * Converts FilterCate3 objects to and from JSON for LoganSquare, using Jackson's streaming parser
 * and generator. parse walks one JSON object field by field and hands each value to parseField.
 * parseField fills code, message and status directly and passes the data object to the
 * FilterCate3Item mapper held in the companion. serialize writes the same four keys back, leaves
 * out any property that is null, and nests data through that same item mapper.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name.
class `FilterCate3$$JsonObjectMapper` : JsonMapper<FilterCate3>() {

    override fun parse(jp: JsonParser): FilterCate3? {
        var instance = FilterCate3()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is left where it is.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as JSON null or a number, is skipped whole and
        // yields null rather than a partly filled instance.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After parseField, skipChildren jumps past any object or array that was not consumed,
            // such as one under an unknown key, so the next nextToken lands on a field name; for
            // scalar values it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Unrecognised keys fall through every branch and are ignored. Keys absent from the JSON keep
     * the constructor defaults, so {"status":"ok"} gives code 0 and message "" rather than null.
     */
    override fun parseField(filterCate3: FilterCate3, fieldName: String?, jp: JsonParser) {
        if ("code" == fieldName) {
            // JSON null becomes null; any other token goes through Jackson's getValueAsInt, which
            // returns 0 when it cannot read the value as a number.
            filterCate3.code = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
        } else if ("data" == fieldName) {
            filterCate3.data = filterCate3ItemMapper.parse(jp)
        } else if ("message" == fieldName) {
            filterCate3.message = jp.getValueAsString(null)
        } else if ("status" == fieldName) {
            filterCate3.status = jp.getValueAsString(null)
        }
    }

    override fun serialize(filterCate3: FilterCate3, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when a caller has already opened the object and wants only
        // these fields written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (filterCate3.code != null) {
            jsonGenerator.writeNumberField("code", filterCate3.code!!.toInt())
        }
        if (filterCate3.data != null) {
            jsonGenerator.writeFieldName("data")
            filterCate3ItemMapper.serialize(filterCate3.data!!, jsonGenerator, true)
        }
        if (filterCate3.message != null) {
            jsonGenerator.writeStringField("message", filterCate3.message)
        }
        if (filterCate3.status != null) {
            jsonGenerator.writeStringField("status", filterCate3.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once when the companion is initialised and shared by every parse and serialize
         * call.
         */
        private val filterCate3ItemMapper = LoganSquare.mapperFor(FilterCate3Item::class.java)
    }
}
