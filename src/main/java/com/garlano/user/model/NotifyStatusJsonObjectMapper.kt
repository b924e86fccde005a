/*
 * Reads and writes NotifyStatus as a JSON object with an integer "code" and a string "message". It
 * uses the same field-by-field loop as the other mappers here: unknown keys are skipped, and
 * missing keys keep the constructor defaults of 0 and an empty string.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `NotifyStatus$$JsonObjectMapper` : JsonMapper<NotifyStatus?>() {

    override fun parse(jsonParser: JsonParser): NotifyStatus? {
        var instance = NotifyStatus()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: NotifyStatus?, fieldName: String, jsonParser: JsonParser) {
        if ("code".equals(fieldName)) {
            instance!!.code = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message".equals(fieldName)) {
            // getValueAsString with a null default gives null for JSON null. It also gives null
            // for an object or array value, which the loop then skips.
            instance!!.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(instance: NotifyStatus?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null instance throws here. Null fields are left out of the object entirely instead of
        // being written as JSON null.
        if (instance!!.code != null) {
            jsonGenerator.writeNumberField("code", instance.code!!)
        }

        if (instance.message != null) {
            jsonGenerator.writeStringField("message", instance.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
