/*
 * Reads and writes Paging as JSON for LoganSquare with Jackson's streaming API. parse walks one
 * object's fields and hands each value token to parseField, which sets after and count and ignores
 * other names. serialize emits only non-null fields, and wraps them in braces only when
 * writeStartAndEnd is true.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `Paging$$JsonObjectMapper` : JsonMapper<Paging>() {
    override fun parse(jsonParser: JsonParser): Paging? {
        val instance = Paging()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Paging, fieldName: String?, jsonParser: JsonParser) {
        when {
            "after" == fieldName -> instance.after = jsonParser.getValueAsString(null)
            "count" == fieldName -> {
                // A JSON null is checked first so that count becomes null instead of being read as
                // a number. For example, {"count": 20} gives 20 and {"count": null} gives null.
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                    instance.count = jsonParser.getIntValue()
                } else {
                    instance.count = null
                }
            }
            else -> { // Do nothing
            }
        }
    }

    override fun serialize(instance: Paging, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.after != null) {
            jsonGenerator.writeStringField("after", instance.after)
        }
        if (instance.count != null) {
            // The cast turns the nullable Int, already known to be non-null here, into the
            // primitive that writeNumberField takes.
            jsonGenerator.writeNumberField("count", instance.count as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
