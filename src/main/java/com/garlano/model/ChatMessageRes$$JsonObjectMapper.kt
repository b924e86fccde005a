package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.chat.model.Paging
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageRes$$JsonObjectMapper` : JsonMapper<ChatMessageRes>() {
    companion object {
        private val COM_SENDO_MODEL_CHATMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessage::class.java)
        private val COM_SENDO_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatShopInfo::class.java)
        private val COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER = LoganSquare.mapperFor(Paging::class.java)
        private val COM_SENDO_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessageTopic::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageRes? {
        var instance = ChatMessageRes()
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
    override fun parseField(instance: ChatMessageRes, fieldName: String?, jsonParser: JsonParser) {
        if ("history" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatMessage>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.chatMessageList = collection
            } else {
                instance.chatMessageList = null
            }
        } else if ("topic" == fieldName) {
            instance.chatMessageTopic = COM_SENDO_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("paging" == fieldName) {
            instance.paging = COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("shop_response_info" == fieldName) {
            instance.shopResInfo = COM_SENDO_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("template" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val s = jsonParser.getValueAsString(null)
                    collection.add(s)
                }
                instance.templates = collection
            } else {
                instance.templates = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatMessageRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val chatMessageList = instance.chatMessageList
        if (chatMessageList != null) {
            jsonGenerator.writeFieldName("history")
            jsonGenerator.writeStartArray()
            for (chatMessage in chatMessageList) {
                if (chatMessage != null) {
                    COM_SENDO_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.serialize(chatMessage, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.chatMessageTopic != null) {
            jsonGenerator.writeFieldName("topic")
            COM_SENDO_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.serialize(instance.chatMessageTopic!!, jsonGenerator, true)
        }
        if (instance.paging != null) {
            jsonGenerator.writeFieldName("paging")
            COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.serialize(instance.paging!!, jsonGenerator, true)
        }
        if (instance.shopResInfo != null) {
            jsonGenerator.writeFieldName("shop_response_info")
            COM_SENDO_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.serialize(instance.shopResInfo!!, jsonGenerator, true)
        }
        val stringList = instance.templates
        if (stringList != null) {
            jsonGenerator.writeFieldName("template")
            jsonGenerator.writeStartArray()
            for (s in stringList) {
                if (s != null) {
                    jsonGenerator.writeString(s)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
