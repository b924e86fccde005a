/*
 * Converts ChatDeleteStatus to and from JSON using Jackson's streaming parser and generator. parse
 * checks that the input opens an object, then reads each field name, moves to its value and passes
 * it to parseField. parseField fills code or message and ignores any other name. serialize writes
 * only the fields that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `ChatDeleteStatus$$JsonObjectMapper` : JsonMapper<ChatDeleteStatus>() {
    override fun parse(jsonParser: JsonParser): ChatDeleteStatus? {
        // The object starts with its constructor defaults, code 0 and message "", so a field
        // missing from the JSON keeps that default instead of becoming null.
        var instance: ChatDeleteStatus? = ChatDeleteStatus()
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on the object is used as it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as an array, is skipped and gives null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // If an ignored field's value is an object or array, this skips its contents so the
            // loop's next token is the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ChatDeleteStatus,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("code" == fieldName) {
            // An explicit JSON null sets code to null, not the default 0.
            instance.code =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        chatDeleteStatus: ChatDeleteStatus,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false, the caller is expected to have opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null code is left out, so parsing the output back gives the default 0.
        if (chatDeleteStatus.code != null) {
            jsonGenerator.writeNumberField("code", chatDeleteStatus.code!!)
        }
        if (chatDeleteStatus.message != null) {
            jsonGenerator.writeStringField("message", chatDeleteStatus.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
