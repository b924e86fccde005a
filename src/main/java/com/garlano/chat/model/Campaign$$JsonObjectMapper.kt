/*
 * Reads and writes Campaign objects as JSON through LoganSquare's JsonMapper contract, using a
 * Jackson streaming parser and generator. parse puts the parser on an object start, then loops
 * over each field name. For each one it advances to the value, hands it to parseField, and skips
 * any nested content the handler left unread. parseField sets the four string properties by JSON
 * key, and serialize writes back only the non-null ones under the same keys.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    override fun parse(jsonParser: JsonParser): Campaign? {
        val instance = Campaign()
        // On a fresh parser no token is current yet, so one advance moves it onto the first token
        // of the value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value such as an array or a scalar yields null, and skipChildren moves past
        // an array or object so the caller's stream stays in step.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField does not consume unknown keys or object and array values, so skipChildren
            // jumps past them and the next nextToken lands on a field name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Campaign, fieldName: String, jsonParser: JsonParser) {
        if ("background_color" == fieldName) {
            // getValueAsString(null) gives text for scalar tokens and the null default for JSON
            // null, objects and arrays.
            instance.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("referral_url" == fieldName) {
            instance.referralUrl = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: Campaign, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, and parse leaves an
        // absent key as null, so both forms read back the same.
        if (`object`.backgroundColor != null) {
            jsonGenerator.writeStringField("background_color", `object`.backgroundColor)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("icon", `object`.icon)
        }
        if (`object`.referralUrl != null) {
            jsonGenerator.writeStringField("referral_url", `object`.referralUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
