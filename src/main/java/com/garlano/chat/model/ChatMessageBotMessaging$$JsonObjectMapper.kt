/*
 * Converts ChatMessageBotMessaging to and from JSON for LoganSquare and hands the nested
 * attachment and each quick reply to the mappers LoganSquare supplies for those types. parse reads
 * one JSON object and passes each value token to parseField. serialize writes text, quick_replies
 * and attachment only when they are non-null. Both nested mappers are looked up once, in the
 * companion object, and shared by every instance.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatMessageBotMessaging$$JsonObjectMapper` : JsonMapper<ChatMessageBotMessaging>() {
    override fun parse(jsonParser: JsonParser): ChatMessageBotMessaging? {
        val instance = ChatMessageBotMessaging()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips leftover children of a value parseField did not read, such as an object under
            // an unknown key. After a nested mapper has parsed an object, the parser sits on that
            // object's END_OBJECT, and this call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ChatMessageBotMessaging,
        fieldName: String?, jsonParser: JsonParser
    ) {
        when {
            "attachment" == fieldName -> {
                // The nested mapper returns null when the value is not an object, so a JSON null
                // here clears attachment.
                instance.attachment = attachmentMapper.parse(jsonParser)
            }
            "quick_replies" == fieldName -> {
                // Any value other than an array, including a JSON null, sets quickReplies to null
                // rather than to an empty list.
                if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                    val collection = ArrayList<ChatMessageBotQuickReply?>()
                    // Each nextToken moves onto the next element, and the element mapper reads it
                    // through its END_OBJECT. A non-object element is added as a null entry.
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        collection.add(quickReplyMapper.parse(jsonParser))
                    }
                    instance.quickReplies = collection
                } else {
                    instance.quickReplies = null
                }
            }
            "text" == fieldName -> {
                instance.text = jsonParser.getValueAsString(null)
            }
        }
    }

    override fun serialize(
        `object`: ChatMessageBotMessaging,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.attachment != null) {
            jsonGenerator.writeFieldName("attachment")
            attachmentMapper.serialize(
                `object`.attachment!!,
                jsonGenerator,
                true
            )
        }
        val lstObjects =  `object`.quickReplies
        if (lstObjects != null) {
            jsonGenerator.writeFieldName("quick_replies")
            jsonGenerator.writeStartArray()
            lstObjects.forEach {
                // Null entries are dropped, so the list [reply, null] is written as a one-element
                // array and parses back with one entry.
                if (it != null) {
                    quickReplyMapper.serialize(
                        it,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.text != null) {
            jsonGenerator.writeStringField("text", `object`.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val quickReplyMapper =
            LoganSquare.mapperFor(
                ChatMessageBotQuickReply::class.java
            )
        private val attachmentMapper =
            LoganSquare.mapperFor(
                ChatMessageBotAttachment::class.java
            )
    }
}
