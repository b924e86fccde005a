/*
 * Converts ChatMessageTopic to and from JSON for LoganSquare using Jackson streaming tokens,
 * handing each item element to the item mapper, which is looked up once in the companion.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `ChatMessageTopic$$JsonObjectMapper` : JsonMapper<ChatMessageTopic>() {
    companion object {
        private val COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ChatMessageObjectItem::class.java)
    }

    /**
     * Same walk as the other object mapper: a default instance, null for any non-object value, and
     * skipChildren after each key so nested values under unknown keys are passed over. Absent keys
     * keep the defaults, so a missing timestamp stays "0" and missing items stay null.
     */
    override fun parse(jsonParser: JsonParser): ChatMessageTopic? {
        var instance: ChatMessageTopic? = ChatMessageTopic()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            instance?.let {
                parseField(it, fieldName, jsonParser)
            }
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A JSON null or any non-array under "items" sets items to null. "timestamp" and "type" take
     * the value as text, so a numeric timestamp 42 is stored as "42" and a JSON null stores null.
     */
    override fun parseField(instance: ChatMessageTopic, fieldName: String?, jsonParser: JsonParser
    ) {
        if ("items" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection: MutableList<ChatMessageObjectItem> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(
                        COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.parse(
                            jsonParser
                        )
                    )
                }
                // Copied into an ArrayList because items is declared as ArrayList.
                instance.items = java.util.ArrayList(collection)
            } else {
                instance.items = null
            }
        } else if ("timestamp" == fieldName) {
            instance.timestampStr = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Writes items, timestamp and type, leaving out null properties and null items; a non-null
     * timestamp is written as a JSON string, so a number read in comes back out quoted.
     */
    override fun serialize(`object`: ChatMessageTopic, generator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        `object`.items?.let {
            generator.writeFieldName("items")
            generator.writeStartArray()
            for (chatMessageObjectItem in it) {
                if (chatMessageObjectItem != null) {
                    COM_SENDO_CHAT_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.serialize(
                        chatMessageObjectItem,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        `object`.timestampStr?.let {
            generator.writeStringField("timestamp", it)
        }
        `object`.type?.let {
            generator.writeStringField("type", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
