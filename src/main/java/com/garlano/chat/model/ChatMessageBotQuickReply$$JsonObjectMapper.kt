/*
 * Converts ChatMessageBotQuickReply to and from JSON with Jackson's streaming API, following the
 * LoganSquare JsonMapper contract. parse reads one object and routes each key to parseField, which
 * sets one of four string properties. serialize writes the non-null properties back and adds
 * braces only when isRoot is true.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotQuickReply$$JsonObjectMapper` : JsonMapper<ChatMessageBotQuickReply?>() {
    override fun parse(parser: JsonParser): ChatMessageBotQuickReply? {
        val instance = ChatMessageBotQuickReply()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Input that is not an object is skipped and returns null. An empty object {} returns a
        // reply that keeps every "" default.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips object or array values that parseField did not read, such as a title given as
            // {...}, so the loop keeps landing on field names.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(chatMessageBotQuickReply: ChatMessageBotQuickReply?, fieldName: String?, parser: JsonParser) {
        if ("content_type" == fieldName) {
            // JSON null sets the property to null, and numbers and booleans are stored as their
            // text.
            chatMessageBotQuickReply!!.contentType = parser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            chatMessageBotQuickReply!!.imageUrl = parser.getValueAsString(null)
        } else if ("payload" == fieldName) {
            chatMessageBotQuickReply!!.payload = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            chatMessageBotQuickReply!!.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: ChatMessageBotQuickReply?, jsonGenerator: JsonGenerator, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.writeStartObject()
        }

        // object must not be null, because !! throws NullPointerException otherwise. After that
        // check, the smart cast covers the later uses of object.
        if (`object`!!.contentType != null) {
            jsonGenerator.writeStringField("content_type", `object`.contentType)
        }

        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", `object`.imageUrl)
        }

        if (`object`.payload != null) {
            jsonGenerator.writeStringField("payload", `object`.payload)
        }

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }

        if (isRoot) {
            jsonGenerator.writeEndObject()
        }
    }
}
