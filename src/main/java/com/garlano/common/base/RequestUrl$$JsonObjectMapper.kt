/*
 * Reads and writes RequestUrl under LoganSquare's JsonMapper contract. parse walks an object's
 * tokens and hands each field to parseField, and serialize writes the object. No field is copied
 * in either direction, so a parsed instance keeps its constructor defaults and serialization emits
 * at most the braces.
 */
package com.garlano.common.base

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RequestUrl$$JsonObjectMapper` : JsonMapper<RequestUrl>() {

    override fun parse(parser: JsonParser): RequestUrl? {
        val instance = RequestUrl()

        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any non-object value, such as an array, is skipped whole and yields null instead of an
        // instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Consumes any nested object or array the field handler left unread, so the next loop
            // step lands on a field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun serialize(
        instance: RequestUrl,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    override fun parseField(instance: RequestUrl, fieldName: String, parser: JsonParser) {
        // No fields are mapped for RequestUrl.
    }
}
