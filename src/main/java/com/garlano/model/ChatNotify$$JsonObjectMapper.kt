package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatNotify$$JsonObjectMapper` : JsonMapper<ChatNotify>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatNotify? {
        var instance = ChatNotify()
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
    override fun parseField(instance: ChatNotify, fieldName: String?, jsonParser: JsonParser) {
        if ("unread_message_total" == fieldName) {
            instance.unreadMessageTotal = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatNotify, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.unreadMessageTotal != null) {
            jsonGenerator.writeNumberField("unread_message_total", instance.unreadMessageTotal!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
