package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

class `ChatMessageBotAttachment$$JsonObjectMapper` : JsonMapper<ChatMessageBotAttachment>() {

    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageBotPayload::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ChatMessageBotAttachment? {
        // The default type "" survives when the key is missing. A JSON null sets it to null
        // instead.
        val instance: ChatMessageBotAttachment? = ChatMessageBotAttachment()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == g04.START_OBJECT) {
            while (jsonParser.H() != g04.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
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
    override fun parseField(instance: ChatMessageBotAttachment?, fieldName: String?, jsonParser: oz3) {
        // Keys other than "payload" and "type" are ignored.
        if ("payload" == fieldName) {
            instance!!.payload = COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageBotAttachment?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Payload is written as a full nested object because writeStartAndEnd is passed as true.
        if (`object`!!.payload != null) {
            jsonGenerator.h("payload")
            COM_SENDO_CHAT_MODEL_CHATMESSAGEBOTPAYLOAD__JSONOBJECTMAPPER.serialize(`object`!!.payload, jsonGenerator, true)
        }
        // A null type is left out of the output. An empty string is still written.
        if (`object`!!.type != null) {
            jsonGenerator.z("type", `object`!!.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
