/*
 * Reads and writes ChatOrderWarning as a flat JSON object with four string keys: background_color,
 * icon_url, status and text_color. parse requires an opening object and loops over its keys.
 * parseField assigns each known key, and the loop skips nested values under any other key.
 * serialize writes only non-null fields, so missing and null values look the same in its output.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND")
class `ChatOrderWarning$$JsonObjectMapper` : JsonMapper<ChatOrderWarning>() {
    override fun parse(_parser: JsonParser): ChatOrderWarning? {
        var instance = ChatOrderWarning()
        // Advances a parser that has not been read yet so the start token can be checked.
        if (_parser.currentToken() == null) {
            _parser.nextToken()
        }
        // A top-level value that is not an object is skipped and gives null.
        if (_parser.currentToken() != JsonToken.START_OBJECT) {
            _parser.skipChildren()
            return null
        }
        while (_parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = _parser.currentName()
            // Steps off the key onto its value, where parseField expects the parser to be.
            _parser.nextToken()
            parseField(instance, fieldName, _parser)
            // Skips an object or array under an unrecognised key. After a string value it does
            // nothing.
            _parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderWarning?, fieldName: String?, _parser: JsonParser) {
        // The literal is on the left of ==, so a null field name matches no branch and is simply
        // ignored.
        if ("background_color" == fieldName) {
            instance!!.backgroundColor = _parser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            // A number or boolean comes back as its text, while JSON null, an object or an array
            // gives null.
            instance!!.iconUrl = _parser.getValueAsString(null)
        } else if ("status" == fieldName) {
            instance!!.status = _parser.getValueAsString(null)
        } else if ("text_color" == fieldName) {
            instance!!.textColor = _parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: ChatOrderWarning?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are omitted. Parsing the output back leaves the empty-string defaults in
        // their place, so a null iconUrl returns as "".
        instance!!.backgroundColor?.let { jsonGenerator.writeStringField("background_color", it)
        }
        instance.iconUrl?.let { jsonGenerator.writeStringField("icon_url", it)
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
