/*
 * Reads and writes ChatOrderProgress as a flat JSON object with three string keys:
 * background_color, status and text_color. parse checks that the input opens an object and loops
 * over its keys. parseField assigns each known key, and the loop skips nested values under unknown
 * keys. serialize writes the non-null fields in a fixed order, and parse does not depend on that
 * order.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND")
class `ChatOrderProgress$$JsonObjectMapper` : JsonMapper<ChatOrderProgress>() {
    override fun parse(_parser: JsonParser): ChatOrderProgress? {
        var instance = ChatOrderProgress()
        // A parser that has not been read yet is advanced so its start token can be checked.
        if (_parser.currentToken() == null) {
            _parser.nextToken()
        }
        if (_parser.currentToken() != JsonToken.START_OBJECT) {
            _parser.skipChildren()
            return null
        }
        // The loop ends at the END_OBJECT that matches the opening brace, since nested values are
        // consumed or skipped inside it.
        while (_parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = _parser.currentName()
            _parser.nextToken()
            parseField(instance, fieldName, _parser)
            // After parseField reads a scalar, this does nothing. For an unknown key holding an
            // object or array, it jumps to that value's end so the next nextToken lands on a key.
            _parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderProgress?, fieldName: String?, _parser: JsonParser) {
        // Strings are read with a null default. JSON null, objects and arrays give null, while
        // numbers and booleans come back as their text.
        if ("background_color" == fieldName) {
            instance!!.backgroundColor = _parser.getValueAsString(null)
        } else if ("status" == fieldName) {
            instance!!.status = _parser.getValueAsString(null)
        } else if ("text_color" == fieldName) {
            instance!!.textColor = _parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: ChatOrderProgress?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out instead of written as JSON null. Reading the output back keeps
        // the constructor's empty-string default for them.
        instance!!.backgroundColor?.let { jsonGenerator.writeStringField("background_color", it)
        }
        instance.status?.let { jsonGenerator.writeStringField("status", it)
        }
        instance.textColor?.let { jsonGenerator.writeStringField("text_color", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
