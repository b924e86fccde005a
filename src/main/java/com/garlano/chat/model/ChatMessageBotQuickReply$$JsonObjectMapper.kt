package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.oz3
import unnamed.zy3
import unnamed.g04

class `ChatMessageBotQuickReply$$JsonObjectMapper` : JsonMapper<ChatMessageBotQuickReply?>() {
    /**
     * Returns null for any value that is not an object; unrecognised field names are skipped.
     */
    override fun parse(parser: oz3): ChatMessageBotQuickReply? {
        val instance = ChatMessageBotQuickReply()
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

    /**
     * Each field becomes null when its JSON value is missing or null, overriding the "" default.
     */
    override fun parseField(chatMessageBotQuickReply: ChatMessageBotQuickReply?, fieldName: String?, parser: oz3) {
        if ("content_type" == fieldName) {
            chatMessageBotQuickReply!!.contentType = parser.B(null)
        } else if ("image_url" == fieldName) {
            chatMessageBotQuickReply!!.imageUrl = parser.B(null)
        } else if ("payload" == fieldName) {
            chatMessageBotQuickReply!!.payload = parser.B(null)
        } else if ("title" == fieldName) {
            chatMessageBotQuickReply!!.title = parser.B(null)
        }
    }

    /**
     * Throws if object is null; null fields are left out of the output.
     */
    override fun serialize(`object`: ChatMessageBotQuickReply?, jsonGenerator: zy3, isRoot: Boolean) {
        if (isRoot) {
            jsonGenerator.x()
        }

        if (`object`!!.contentType != null) {
            jsonGenerator.z("content_type", `object`.contentType)
        }

        if (`object`.imageUrl != null) {
            jsonGenerator.z("image_url", `object`.imageUrl)
        }

        if (`object`.payload != null) {
            jsonGenerator.z("payload", `object`.payload)
        }

        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }

        if (isRoot) {
            jsonGenerator.g()
        }
    }
}
