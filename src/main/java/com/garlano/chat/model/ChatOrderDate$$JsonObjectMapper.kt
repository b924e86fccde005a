/*
 * Maps ChatOrderDate to and from JSON through Jackson streaming calls, handling the keys label and
 * time as strings. parse loops over an object's fields and delegates each value to parseField,
 * while serialize writes only the non-null properties, optionally inside its own braces.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatOrderDate$$JsonObjectMapper` : JsonMapper<ChatOrderDate>() {
    override fun parse(jsonParser: JsonParser): ChatOrderDate? {
        val instance = ChatOrderDate()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderDate, fieldName: String, jsonParser: JsonParser) {
        if ("label".equals(fieldName)) {
            // A JSON null becomes null, while a non-string scalar such as the number 12 is kept as
            // the text "12".
            instance.label = jsonParser.getValueAsString(null)
        } else if ("time".equals(fieldName)) {
            instance.time = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, the fields are written into an object that the caller has
     * already opened.
     */
    override fun serialize(`object`: ChatOrderDate, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`.label?.let { jsonGenerator.writeStringField("label", it) }
        `object`.time?.let { jsonGenerator.writeStringField("time", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
