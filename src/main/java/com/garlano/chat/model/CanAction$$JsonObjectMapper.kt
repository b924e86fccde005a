/*
 * Maps CanAction to and from JSON with a Jackson streaming parser under LoganSquare's JsonMapper
 * contract. parse returns null for anything other than an object. Otherwise it fills a fresh
 * CanAction key by key through parseField and skips any value that parseField leaves unread.
 * serialize emits the three string fields under their snake_case or lowercase keys and omits any
 * that are null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `CanAction$$JsonObjectMapper` : JsonMapper<CanAction>() {
    override fun parse(jsonParser: JsonParser): CanAction? {
        // A key missing from the JSON leaves the property at its constructor default.
        val instance = CanAction()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past nested objects or arrays so the loop's next token is a field name or
            // END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CanAction, fieldName: String, jsonParser: JsonParser) {
        // A JSON null replaces the default with null, because getValueAsString returns its null
        // argument for that token.
        if ("action_key" == fieldName) {
            instance.actionKey = jsonParser.getValueAsString(null)
        } else if ("button_name" == fieldName) {
            instance.buttonName = jsonParser.getValueAsString(null)
        } else if ("deeplink" == fieldName) {
            // The JSON key "deeplink" differs from the property deepLink, so renaming either side
            // breaks the match.
            instance.deepLink = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: CanAction, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.actionKey != null) {
            jsonGenerator.writeStringField("action_key", `object`.actionKey)
        }
        if (`object`.buttonName != null) {
            jsonGenerator.writeStringField("button_name", `object`.buttonName)
        }
        // Only null is skipped, so an empty string is written out as an empty JSON string.
        if (`object`.deepLink != null) {
            jsonGenerator.writeStringField("deeplink", `object`.deepLink)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
