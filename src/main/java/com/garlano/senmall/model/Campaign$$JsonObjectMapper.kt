/*
 * Maps Campaign to and from a JSON object whose snake_case keys background_color and referral_url
 * correspond to the camelCase properties backgroundColor and referralUrl. parse creates a default
 * Campaign and passes each value to parseField by key. serialize writes only the non-null
 * properties under those same keys, so a parsed Campaign can be written back with the same key
 * names.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Campaign? {
        val instance = Campaign()
        // Move to the first token when none is current yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object has its contents skipped and returns null, so callers must
        // handle a null Campaign.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the nested contents of an ignored object or array value so the parser stays
            // aligned on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: Campaign,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // The key matches exactly and is case-sensitive; for example, "backgroundColor" in the
        // JSON would be ignored.
        if ("background_color" == fieldName) {
            instance.backgroundColor = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("referral_url" == fieldName) {
            instance.referralUrl = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Campaign,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out, so an empty JSON object round-trips back to an empty JSON
        // object only if the parsed values were null, because "" defaults are written out.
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
        // The closing brace is written only if this call also wrote the opening one.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }

    }

}
