/*
 * Reads and writes a ChatMessageBot as one JSON object using LoganSquare's JsonMapper, passing the
 * nested "message" and "recipient" values to the two companion mappers. parse walks the object's
 * fields and hands each value to parseField, which fills the instance. serialize writes only the
 * non-null fields, each nested object inside its own braces.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `ChatMessageBot$$JsonObjectMapper` : JsonMapper<ChatMessageBot>() {
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotRecipient::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotMessaging::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBot? {
        val instance: ChatMessageBot? = ChatMessageBot()
        // A fresh parser has no current token yet, so it is moved onto the first one; when an
        // outer mapper calls in, the parser already sits on this value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Skips any nested object or array that parseField left unread, such as the value
                // of an unknown key, so the next nextToken lands on the following field name; on
                // scalars it does nothing.
                jsonParser.skipChildren()
            }
        } else {
            // Input that is not an object, such as a JSON null, gives null rather than an empty
            // instance.
            jsonParser.skipChildren()
            return null
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBot?, fieldName: String?, jsonParser: JsonParser) {
        if ("message" == fieldName) {
            instance!!.message = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("recipient" == fieldName) {
            instance!!.recipient = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageBot?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null field is left out rather than written as JSON null; a null object throws from the
        // !!.
        if (`object`!!.message != null) {
            jsonGenerator.writeFieldName("message")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER.serialize(`object`!!.message, jsonGenerator, true)
        }
        if (`object`!!.recipient != null) {
            jsonGenerator.writeFieldName("recipient")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER.serialize(`object`!!.recipient, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
