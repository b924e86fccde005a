/*
 * Converts ChatMessageBotQuickReply to and from JSON with four flat string fields. parse walks the
 * object's keys and passes each value to parseField. serialize writes the non-null fields back
 * under the same keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageBotQuickReply$$JsonObjectMapper` : JsonMapper<ChatMessageBotQuickReply>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBotQuickReply? {
        val instance = ChatMessageBotQuickReply()
        // An unstarted parser is advanced once so that the check below sees the first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, including JSON null, is skipped and gives null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array that a string field could not use, or an unknown key's
            // nested value, so the next nextToken lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(chatMessageBotQuickReply: ChatMessageBotQuickReply, fieldName: String?, jsonParser: JsonParser) {
        if ("content_type" == fieldName) {
            // getValueAsString(null) turns a JSON null, object or array into null, and returns a
            // number or boolean as its text.
            chatMessageBotQuickReply.contentType = jsonParser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            chatMessageBotQuickReply.imageUrl = jsonParser.getValueAsString(null)
        } else if ("payload" == fieldName) {
            chatMessageBotQuickReply.payload = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            chatMessageBotQuickReply.title = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ChatMessageBotQuickReply,
        jsonGenerator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        // Fields are written in a fixed order, and a null property is left out rather than written
        // as JSON null. Parsing the output therefore leaves that property at its constructor
        // default, an empty string.
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (obj.contentType != null) {
            jsonGenerator.writeStringField("content_type", obj.contentType!!)
        }
        if (obj.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", obj.imageUrl!!)
        }
        if (obj.payload != null) {
            jsonGenerator.writeStringField("payload", obj.payload!!)
        }
        if (obj.title != null) {
            jsonGenerator.writeStringField("title", obj.title!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
