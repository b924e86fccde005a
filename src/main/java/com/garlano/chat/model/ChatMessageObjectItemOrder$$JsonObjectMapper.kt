/*
 * Converts ChatMessageObjectItemOrder to and from JSON for LoganSquare; the item mapper also uses
 * it for order_attr values. parse requires the current or next token to open an object, then feeds
 * each key and its value to parseField, which maps the four known keys to string properties.
 * serialize writes back only the non-null properties under those same keys.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageObjectItemOrder$$JsonObjectMapper` : JsonMapper<ChatMessageObjectItemOrder>() {
    public override fun parse(jsonParser: JsonParser): ChatMessageObjectItemOrder? {
        // Defaults stay in place for missing keys, so an absent rating keeps "0" and the other
        // fields keep "".
        val instance: ChatMessageObjectItemOrder = ChatMessageObjectItemOrder()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null or a number, yields null, and its tokens are
        // skipped.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips nested objects or arrays under any key, since parseField reads only scalar
            // values.
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(`object`: ChatMessageObjectItemOrder, fieldName: String?, jsonParser: JsonParser) {
        if ("rating".equals(fieldName)) {
            // Read as text even when the JSON holds a number, so 4.5 becomes "4.5".
            `object`.ratingNumberString = jsonParser.getValueAsString(null)
        } else if ("status_color".equals(fieldName)) {
            `object`.statusColor = jsonParser.getValueAsString(null)
        } else if ("status_text".equals(fieldName)) {
            `object`.statusText = jsonParser.getValueAsString(null)
        } else if ("updated_at".equals(fieldName)) {
            `object`.updatedAt = jsonParser.getValueAsString(null)
        }
    }

    public override fun serialize(`object`: ChatMessageObjectItemOrder, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passed as false when a caller has already opened the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.ratingNumberString != null) {
            jsonGenerator.writeStringField("rating", `object`.ratingNumberString)
        }
        if (`object`.statusColor != null) {
            jsonGenerator.writeStringField("status_color", `object`.statusColor)
        }
        if (`object`.statusText != null) {
            jsonGenerator.writeStringField("status_text", `object`.statusText)
        }
        if (`object`.updatedAt != null) {
            jsonGenerator.writeStringField("updated_at", `object`.updatedAt)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
