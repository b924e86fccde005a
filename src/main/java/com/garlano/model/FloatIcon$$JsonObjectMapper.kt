/*
 * Converts FloatIcon to and from JSON: two Long timestamps, an Int status and a nested
 * FloatingButtonV2 parsed by a mapper that LoganSquare resolves once. parse returns null for a
 * non-object value. Otherwise it walks keys to END_OBJECT, stepping onto each value before
 * parseField and skipping leftover nested content afterwards. Numeric keys map a JSON null to a
 * null field, so a stored null differs from the model's default of 0. serialize writes only
 * non-null fields, in the order end_time, floating_button, start_time, status.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FloatIcon$$JsonObjectMapper` : JsonMapper<FloatIcon>() {
    override fun parse(parser: JsonParser): FloatIcon? {
        val obj = FloatIcon()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(
        obj: FloatIcon,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("end_time" == fieldName) {
            // For example, "end_time": null stores null, while "end_time": 1500 stores 1500L; a
            // value that cannot be read as a long yields Jackson's default of 0.
            obj.endTime =
                if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("floating_button" == fieldName) {
            obj.floatingButton =
                floatingButtonV2Mapper.parse(parser)
        } else if ("start_time" == fieldName) {
            obj.startTime =
                if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("status" == fieldName) {
            obj.status =
                if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(
        obj: FloatIcon,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.endTime != null) {
            generator.writeNumberField("end_time", obj.endTime!!)
        }
        if (obj.floatingButton != null) {
            generator.writeFieldName("floating_button")
            // Only the field name has been written, so the nested mapper must open and close the
            // object itself.
            floatingButtonV2Mapper.serialize(
                obj.floatingButton,
                generator,
                true
            )
        }
        if (obj.startTime != null) {
            generator.writeNumberField("start_time", obj.startTime!!)
        }
        if (obj.status != null) {
            generator.writeNumberField("status", obj.status!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val floatingButtonV2Mapper: JsonMapper<FloatingButtonV2> =
            LoganSquare.mapperFor(
                FloatingButtonV2::class.java
            )
    }
}
