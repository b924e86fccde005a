/*
 * Converts ChatStatusOnOff to and from JSON with a streaming Jackson parser and generator. parse
 * walks one JSON object token by token and hands each value to parseField, which matches the key
 * and stores the converted value on a fresh default instance. Elements of badge_icons go through
 * the shared BadgeIcon mapper. serialize writes the same keys back and leaves out any property
 * that is null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatStatusOnOff$$JsonObjectMapper` : JsonMapper<ChatStatusOnOff>() {

    companion object {
        private val badgeIconMapper: JsonMapper<BadgeIcon> = LoganSquare.mapperFor(BadgeIcon::class.java)
    }

    /**
     * The parser must sit before or on the object's opening brace. Any other current token gives
     * null, and if that token opens an array or object, skipChildren first moves past its matching
     * close.
     */
    override fun parse(jsonParser: JsonParser): ChatStatusOnOff? {
        val result = ChatStatusOnOff()
        var fieldName: String?

        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren jumps past an object or array that parseField did not read, such as one
        // under an unknown key. If parseField already read a nested value, the parser sits on its
        // closing token and the call does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(result, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return result
    }

    override fun parseField(objectInstance: ChatStatusOnOff, fieldName: String?, jsonParser: JsonParser) {
        // Keys not listed here leave the constructor defaults in place, so a response without
        // shop_type keeps 1 and one without user_id keeps an empty string.
        when (fieldName) {
            "last_access_time" -> objectInstance.lastAccessTime = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
            "badge_icons" -> objectInstance.listBadge =
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        val list = mutableListOf<BadgeIcon>()
                        // Each pass leaves the parser on an element's first token, which is where
                        // BadgeIcon's mapper starts reading.
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            val instance = badgeIconMapper.parse(jsonParser)
                            list.add(instance)
                        }
                        list
                    } else null
            "user_id" -> objectInstance.partnerId = jsonParser.getValueAsString(null)
            "response_rate" -> objectInstance.responseRate = jsonParser.getValueAsString(null)
            "response_time" -> objectInstance.responseTime = jsonParser.getValueAsString(null)
            "response_time_short" -> objectInstance.responseTimeShort = jsonParser.getValueAsString(null)
            "shop_type" -> objectInstance.shopType = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            "status" -> objectInstance.status = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(instance: ChatStatusOnOff, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        instance.lastAccessTime?.let { jsonGenerator.writeNumberField("last_access_time", it) }
        instance.listBadge?.let {
            jsonGenerator.writeFieldName("badge_icons")
            jsonGenerator.writeStartArray()
            // Null entries are skipped, so a list of three items with one null writes a
            // two-element array. Each badge writes its own braces.
            it.forEach { currentItem ->
                currentItem?.let { badgeIconMapper.serialize(it, jsonGenerator, true) }
            }
            jsonGenerator.writeEndArray()
        }
        instance.partnerId?.let { jsonGenerator.writeStringField("user_id", it) }
        instance.responseRate?.let { jsonGenerator.writeStringField("response_rate", it) }
        instance.responseTime?.let { jsonGenerator.writeStringField("response_time", it) }
        instance.responseTimeShort?.let { jsonGenerator.writeStringField("response_time_short", it) }
        instance.shopType?.let { jsonGenerator.writeNumberField("shop_type", it) }
        instance.status?.let { jsonGenerator.writeStringField("status", it) }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
