/*
 * Converts PromotionNote to and from JSON with a streaming Jackson parser and generator, for use
 * through LoganSquare. parse checks that the input is an object, then loops over its keys and
 * passes each value to parseField, which sets the matching string property. serialize writes the
 * four string keys back in alphabetical order, leaving out nulls.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

// LoganSquare finds mappers by the model's class name plus the "$$JsonObjectMapper" suffix.
class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PromotionNote? {
        val instance = PromotionNote()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as a JSON null, is skipped whole, and the result is null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // This skips any object or array value that parseField did not consume, so the next
            // nextToken lands on a key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PromotionNote, fieldName: String?, jsonParser: JsonParser) {
        if ("display_name" == fieldName) {
            // getValueAsString returns the default null for a JSON null or for an object or array,
            // so a matched key can turn the empty-string default into null.
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            instance.iconUrl = jsonParser.getValueAsString(null)
        } else if ("text" == fieldName) {
            instance.text = jsonParser.getValueAsString(null)
        } else if ("tooltip" == fieldName) {
            // Keys that match none of the four names are ignored, and the skip in parse steps past
            // their values.
            instance.tooltip = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: PromotionNote, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Only null is left out; an empty string is still written, for example "display_name": "".
        if (instance.displayName != null) {
            jsonGenerator.writeStringField("display_name", instance.displayName)
        }
        if (instance.iconUrl != null) {
            jsonGenerator.writeStringField("icon_url", instance.iconUrl)
        }
        if (instance.text != null) {
            jsonGenerator.writeStringField("text", instance.text)
        }
        if (instance.tooltip != null) {
            jsonGenerator.writeStringField("tooltip", instance.tooltip)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
