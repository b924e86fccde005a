package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageTopic$$JsonObjectMapper` : JsonMapper<ChatMessageTopic>() {
    companion object {
        private val COM_SENDO_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageObjectItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageTopic? {
        var instance = ChatMessageTopic()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageTopic, fieldName: String?, jsonParser: JsonParser) {
        if ("items" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatMessageObjectItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.items = collection
            } else {
                instance.items = null
            }
        } else if ("timestamp" == fieldName) {
            instance.timestamp = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatMessageTopic, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val chatMessageObjectItemList = instance.items
        if (chatMessageObjectItemList != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            for (chatMessageObjectItem in chatMessageObjectItemList) {
                if (chatMessageObjectItem != null) {
                    COM_SENDO_MODEL_CHATMESSAGEOBJECTITEM__JSONOBJECTMAPPER.serialize(chatMessageObjectItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.timestamp != null) {
            jsonGenerator.writeNumberField("timestamp", instance.timestamp!!)
        }
        if (instance.type != null) {
            jsonGenerator.writeStringField("type", instance.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
