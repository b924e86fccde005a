/*
 * Maps a ChatMessageBotAttachment to and from a JSON object. "type" is read as a plain string, and
 * "payload" is handed to the ChatMessageBotPayload mapper kept in the companion. parse loops over
 * the fields and calls parseField for each one. serialize writes the same two keys and leaves out
 * nulls.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `ChatMessageBotAttachment$$JsonObjectMapper` : JsonMapper<ChatMessageBotAttachment>() {

    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotPayload::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBotAttachment? {
        // Built with the constructor defaults, so a key absent from the JSON keeps its default,
        // while an explicit JSON null sets it to null.
        val instance: ChatMessageBotAttachment? = ChatMessageBotAttachment()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Moves past any object or array left unread, such as one under an unknown key, so
                // the loop resumes at the next field name.
                jsonParser.skipChildren()
            }
        } else {
            // A non-object value, JSON null included, gives null.
            jsonParser.skipChildren()
            return null
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotAttachment?, fieldName: String?, jsonParser: JsonParser) {
        if ("payload" == fieldName) {
            // The parser already sits on the value's START_OBJECT, so the nested mapper reads it
            // in place without advancing first.
            instance!!.payload = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("type" == fieldName) {
            // getValueAsString gives null for JSON null, objects and arrays, and the text of other
            // scalars, so "type": 3 becomes "3".
            instance!!.type = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageBotAttachment?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.payload != null) {
            jsonGenerator.writeFieldName("payload")
            // true makes the nested mapper write its own braces around the payload fields.
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER.serialize(`object`!!.payload, jsonGenerator, true)
        }
        if (`object`!!.type != null) {
            jsonGenerator.writeStringField("type", `object`!!.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
