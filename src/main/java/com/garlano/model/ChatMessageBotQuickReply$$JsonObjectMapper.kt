package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ChatMessageBotQuickReply$$JsonObjectMapper` : JsonMapper<ChatMessageBotQuickReply>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ChatMessageBotQuickReply? {
        // Missing JSON fields keep the constructor default of "" rather than null.
        val instance = ChatMessageBotQuickReply()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped entirely and the method returns null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Advance onto the value so parseField reads the value, not the name.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skip any remaining value tokens so unknown or nested fields leave the loop aligned.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(chatMessageBotQuickReply: ChatMessageBotQuickReply, fieldName: String?, jsonParser: oz3) {
        if ("content_type" == fieldName) {
            // An explicit JSON null sets the field to null, unlike an absent field.
            chatMessageBotQuickReply.contentType = jsonParser.B(null)
        } else if ("image_url" == fieldName) {
            chatMessageBotQuickReply.imageUrl = jsonParser.B(null)
        } else if ("payload" == fieldName) {
            chatMessageBotQuickReply.payload = jsonParser.B(null)
        } else if ("title" == fieldName) {
            chatMessageBotQuickReply.title = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: ChatMessageBotQuickReply,
        jsonGenerator: zy3,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output, so they parse back as "" rather than null.
        if (obj.contentType != null) {
            jsonGenerator.z("content_type", obj.contentType!!)
        }
        if (obj.imageUrl != null) {
            jsonGenerator.z("image_url", obj.imageUrl!!)
        }
        if (obj.payload != null) {
            jsonGenerator.z("payload", obj.payload!!)
        }
        if (obj.title != null) {
            jsonGenerator.z("title", obj.title!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.g()
        }
    }
}
