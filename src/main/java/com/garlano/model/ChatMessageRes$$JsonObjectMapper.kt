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
    override fun parseField(ChatMessageRes: ChatMessageRes, string: String?, jsonParser: JsonParser) {
        if ("history" == string) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<ChatMessage>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val ChatMessageRes1 = COM_SENDO_MODEL_CHATMESSAGE__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(ChatMessageRes1)
                }
                ChatMessageRes.chatMessageList = collection
            } else {
                ChatMessageRes.chatMessageList = null
            }
        } else if ("topic" == string) {
            ChatMessageRes.chatMessageTopic = COM_SENDO_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("paging" == string) {
            ChatMessageRes.paging = COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("shop_response_info" == string) {
            ChatMessageRes.shopResInfo = COM_SENDO_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("template" == string) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val s = jsonParser.getValueAsString(null)
                    collection.add(s)
                }
                ChatMessageRes.templates = collection
            } else {
                ChatMessageRes.templates = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(ChatMessageRes: ChatMessageRes, jsonGenerator: JsonGenerator, b: Boolean) {
        if (b) {
            jsonGenerator.writeStartObject()
        }
        val chatMessageList = ChatMessageRes.chatMessageList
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
        if (ChatMessageRes.chatMessageTopic != null) {
            jsonGenerator.writeFieldName("topic")
            COM_SENDO_MODEL_CHATMESSAGETOPIC__JSONOBJECTMAPPER.serialize(ChatMessageRes.chatMessageTopic!!, jsonGenerator, true)
        }
        if (ChatMessageRes.paging != null) {
            jsonGenerator.writeFieldName("paging")
            COM_SENDO_CHAT_MODEL_PAGING__JSONOBJECTMAPPER.serialize(ChatMessageRes.paging!!, jsonGenerator, true)
        }
        if (ChatMessageRes.shopResInfo != null) {
            jsonGenerator.writeFieldName("shop_response_info")
            COM_SENDO_MODEL_CHATSHOPINFO__JSONOBJECTMAPPER.serialize(ChatMessageRes.shopResInfo!!, jsonGenerator, true)
        }
        val stringList = ChatMessageRes.templates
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
        if (b) {
            jsonGenerator.writeEndObject()
        }
    }
}
