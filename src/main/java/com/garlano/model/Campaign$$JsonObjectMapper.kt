/*
 * Converts Campaign objects to and from JSON, mapping the snake_case keys background_color and
 * referral_url onto camelCase properties. parse steps through one JSON object, passes each value
 * to parseField, and then skips whatever that value left unread. serialize writes the five string
 * properties back under the same keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by its class name
class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {

    override fun parse(jsonParser: JsonParser): Campaign? {
        val instance: Campaign = Campaign()
        // An unadvanced parser has no current token, so it is moved to the first one before the
        // brace check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped entirely, and null is returned instead of an
        // empty Campaign.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Nested objects or arrays under any key are stepped over here, so the END_OBJECT test
            // only sees this object's own closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Campaign, fieldName: String?, jsonParser: JsonParser) {
        // Campaign fields default to null, so a missing key and an explicit JSON null give the
        // same result. A number such as 16 is stored as the text "16".
        if ("background_color" == fieldName) {
            instance.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("html" == fieldName) {
            instance.html = jsonParser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("referral_url" == fieldName) {
            instance.referralUrl = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: Campaign,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out, so parsing this output restores the same nulls.
        if (`object`.backgroundColor != null) {
            jsonGenerator.writeStringField("background_color", `object`.backgroundColor)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.html != null) {
            jsonGenerator.writeStringField("html", `object`.html)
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
