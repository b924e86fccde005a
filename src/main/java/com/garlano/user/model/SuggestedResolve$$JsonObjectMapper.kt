/*
 * Converts SuggestedResolve to and from JSON with Jackson's streaming API. parse walks one object
 * key by key and hands each value to parseField, which sets the matching string property.
 * serialize writes the non-null properties back under the same keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SuggestedResolve$$JsonObjectMapper` : JsonMapper<SuggestedResolve>() {

    override fun parse(jsonParser: JsonParser): SuggestedResolve? {
        val instance = SuggestedResolve()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // If the input is not an object, the value is skipped so the parser sits past it, and null
        // is returned.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over a nested object or array left under an unrecognised key; a scalar value
            // is left as it is.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SuggestedResolve, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "resolve_suggest_description" -> instance.resolveSuggestDescription = jsonParser.getValueAsString(null)
            "resolve_suggest_title" -> instance.resolveSuggestTitle = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: SuggestedResolve, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out of the output, so a later parse gives them the constructor
        // default, an empty string, rather than null.
        if (`object`.resolveSuggestDescription != null) {
            jsonGenerator.writeStringField("resolve_suggest_description", `object`.resolveSuggestDescription)
        }
        if (`object`.resolveSuggestTitle != null) {
            jsonGenerator.writeStringField("resolve_suggest_title", `object`.resolveSuggestTitle)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
