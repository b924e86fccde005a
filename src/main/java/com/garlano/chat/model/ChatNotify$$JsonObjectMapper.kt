/*
 * Reads and writes the JSON form of ChatNotify with Jackson streaming calls, mapping the single
 * key unread_message_total to unreadMessageTotal. parse walks the object's fields and hands each
 * value token to parseField, and serialize emits the field only when it is non-null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatNotify$$JsonObjectMapper` : JsonMapper<ChatNotify>() {
    override fun parse(jsonParser: JsonParser): ChatNotify? {
        val instance = ChatNotify()
        // A fresh parser has no current token yet, so it is moved onto the first one; a parser
        // that is already positioned is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatNotify, fieldName: String, jsonParser: JsonParser) {
        if ("unread_message_total".equals(fieldName)) {
            instance.unreadMessageTotal = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getIntValue()
        }
    }

    override fun serialize(`object`: ChatNotify, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null count writes no key at all, so ChatNotify(null) becomes {} and parses back as the
        // constructor default 0, not null.
        `object`.unreadMessageTotal?.let { jsonGenerator.writeNumberField("unread_message_total", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
