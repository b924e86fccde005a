/*
 * Maps ChatMessageObjectItemOrder to and from JSON with the same token loop as the item mapper.
 * parse opens the object, parseField stores the three known keys and ignores the rest, and
 * serialize writes only non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// The class name follows LoganSquare's "$$JsonObjectMapper" lookup convention.
class `ChatMessageObjectItemOrder$$JsonObjectMapper` : JsonMapper<ChatMessageObjectItemOrder>() {

    override fun parse(jsonParser: JsonParser): ChatMessageObjectItemOrder? {
        val instance = ChatMessageObjectItemOrder()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val label = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, label, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A JSON null rating stays null instead of 0. Any other token goes to getFloatValue, which in
     * Jackson accepts only numeric tokens, so "rating": 4 becomes 4.0f.
     */
    override fun parseField(instance: ChatMessageObjectItemOrder, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "rating" -> instance.ratingNumber = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.getFloatValue()
            "status_color" -> instance.statusColor = jsonParser.getValueAsString(null)
            "status_text" -> instance.statusText = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Keys are written as rating, status_color, status_text. A default instance gives
     * {"rating":0.0,"status_color":"","status_text":""} when writeStartAndEnd is true.
     */
    override fun serialize(item: ChatMessageObjectItemOrder, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (item.ratingNumber != null) {
            // The !! is needed because Kotlin will not smart-cast a mutable property after a null
            // check.
            generator.writeNumberField("rating", item.ratingNumber!!)
        }
        if (item.statusColor != null) {
            generator.writeStringField("status_color", item.statusColor)
        }
        if (item.statusText != null) {
            generator.writeStringField("status_text", item.statusText)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
