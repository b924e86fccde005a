/*
 * Converts ResponseStatus to and from JSON, with "code" as its only mapped key. parse scans the
 * object and routes each name to parseField, and every other key is skipped. serialize writes
 * "code" only when it is non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ResponseStatus$$JsonObjectMapper` : JsonMapper<ResponseStatus>() {
    override fun parse(jsonParser: JsonParser): ResponseStatus? {
        // The instance starts from ResponseStatus(), whose code defaults to 404, so an object
        // without a "code" key parses to 404 rather than null.
        val instance = ResponseStatus()
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ResponseStatus, fieldName: String, jsonParser: JsonParser) {
        if ("code" == fieldName) {
            // JSON null gives null. Other values go through Jackson's getValueAsInt, so the string
            // "12" becomes 12, and a value it cannot convert becomes 0.
            instance.code = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(`object`: ResponseStatus, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // A null code omits the key entirely, so parsing that output again yields 404 instead of
        // null.
        if (`object`.code != null) jsonGenerator.writeNumberField("code", `object`.code!!)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
