/*
 * Converts ChatMessageBotRecipient to and from JSON with Jackson's streaming API, reading and
 * writing only its id key. parse walks the object and passes each key to parseField, which ignores
 * every key except id. serialize writes id when it is non-null and adds braces only when isRoot is
 * true.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotRecipient$$JsonObjectMapper` : JsonMapper<ChatMessageBotRecipient?>() {
    override fun parse(parser: JsonParser): ChatMessageBotRecipient? {
        val instance = ChatMessageBotRecipient()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object gives null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips nested values under ignored keys, so the next token is a field name or
            // END_OBJECT.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(chatMessageBotRecipient: ChatMessageBotRecipient?, fieldName: String?, parser: JsonParser) {
        if ("id" == fieldName) {
            // A numeric id such as 42 is stored as "42", and JSON null replaces the "" default
            // with null.
            chatMessageBotRecipient!!.id = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: ChatMessageBotRecipient?, jsonGenerator: JsonGenerator, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.writeStartObject()
        }
        // The !! requires object to be non-null and throws NullPointerException otherwise.
        if (`object`!!.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (isRoot) {
            jsonGenerator.writeEndObject()
        }
    }
}
