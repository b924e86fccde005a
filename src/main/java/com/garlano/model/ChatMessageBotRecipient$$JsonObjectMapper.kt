/*
 * Maps ChatMessageBotRecipient to and from a JSON object that holds one id string. It follows the
 * same token walk and null-skipping rules as the other bot model mappers.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageBotRecipient$$JsonObjectMapper` : JsonMapper<ChatMessageBotRecipient>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBotRecipient? {
        val instance = ChatMessageBotRecipient()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A JSON null or any non-object value is skipped and returns null instead of a recipient.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes an id given as an object or array, and any unknown nested value, so the
            // loop stays on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotRecipient, fieldName: String?, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            // A numeric id comes back as its text, and a JSON null id becomes null.
            instance.id = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ChatMessageBotRecipient,
        jsonGenerator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // A null id writes no key, so with wrapping on the output is just {}.
        if (obj.id != null) {
            jsonGenerator.writeStringField("id", obj.id!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
