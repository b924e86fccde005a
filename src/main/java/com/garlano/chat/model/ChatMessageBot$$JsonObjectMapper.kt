package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

class `ChatMessageBot$$JsonObjectMapper` : JsonMapper<ChatMessageBot>() {
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotRecipient::class.java)
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotMessaging::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ChatMessageBot? {
        // The instance is created up front, so absent keys keep the constructor defaults (both
        // null).
        val instance: ChatMessageBot? = ChatMessageBot()
        // A null current token means reading has not started, so the parser moves to the first
        // token before checking for an object.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == g04.START_OBJECT) {
            while (jsonParser.H() != g04.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                // Unknown keys fall through parseField untouched. The call after it keeps the loop
                // aligned on the next key.
                parseField(instance, fieldName, jsonParser)
                jsonParser.I()
            }
        } else {
            jsonParser.I()
            return null
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBot?, fieldName: String?, jsonParser: oz3) {
        // Only these two keys are recognised. Nested objects are delegated to the child mappers
        // fetched once in the companion.
        if ("message" == fieldName) {
            instance!!.message = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("recipient" == fieldName) {
            instance!!.recipient = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageBot?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the caller owns the enclosing object, so only the fields
        // are emitted.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null children are omitted rather than written as JSON null. Reparsing therefore restores
        // them through the null defaults.
        if (`object`!!.message != null) {
            jsonGenerator.h("message")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTMESSAGING__JSONOBJECTMAPPER.serialize(`object`!!.message, jsonGenerator, true)
        }
        if (`object`!!.recipient != null) {
            jsonGenerator.h("recipient")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTRECIPIENT__JSONOBJECTMAPPER.serialize(`object`!!.recipient, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
