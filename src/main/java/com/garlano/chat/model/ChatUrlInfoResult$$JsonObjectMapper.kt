/*
 * Converts ChatUrlInfoResult to and from JSON for LoganSquare by streaming Jackson tokens. parse
 * walks one object and hands each value to parseField, which matches it by key; serialize writes
 * the same keys back. The JSON key "image" fills the thumbnail property and is written from it.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatUrlInfoResult$$JsonObjectMapper` : JsonMapper<ChatUrlInfoResult>() {
    

    /**
     * Returns null without reading any field when the value is not an object, such as an array or
     * a bare string. A parser that has not been advanced yet is first moved onto its first token.
     */
    override fun parse(jsonParser: JsonParser): ChatUrlInfoResult? {
        val instance = ChatUrlInfoResult()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps past an object or array value that parseField left unread, so the next
            // nextToken reaches the following key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatUrlInfoResult, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance.thumbnail = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Properties that are null are left out rather than written as JSON null.
     */
    override fun serialize(`object`: ChatUrlInfoResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }

        if (`object`.thumbnail != null) {
            jsonGenerator.writeStringField("image", `object`.thumbnail)
        }

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
