package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.oz3
import unnamed.zy3
import unnamed.g04

class `ChatMessageBotRecipient$$JsonObjectMapper` : JsonMapper<ChatMessageBotRecipient?>() {
    /**
     * Non-object input yields null; an object without "id" still gives an instance with id "".
     */
    override fun parse(parser: oz3): ChatMessageBotRecipient? {
        val instance = ChatMessageBotRecipient()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName: String = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(chatMessageBotRecipient: ChatMessageBotRecipient?, fieldName: String?, parser: oz3) {
        // A JSON null or non-string id is read with null as its default, replacing the "" default.
        if ("id" == fieldName) {
            chatMessageBotRecipient!!.id = parser.B(null)
        }
    }

    /**
     * Omits id when null, so an empty object is written in that case.
     */
    override fun serialize(`object`: ChatMessageBotRecipient?, jsonGenerator: zy3, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.x()
        }
        if (`object`!!.id != null) {
            jsonGenerator.z("id", `object`.id)
        }
        if (isRoot) {
            jsonGenerator.g()
        }
    }
}
