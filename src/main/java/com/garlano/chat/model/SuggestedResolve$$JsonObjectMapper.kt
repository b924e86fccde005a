/*
 * Converts SuggestedResolve to and from JSON with Jackson's streaming parser and generator. parse
 * builds a default instance, walks the object's fields and hands each value to parseField, which
 * fills the two string properties by their JSON keys. serialize writes back only the properties
 * that are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `SuggestedResolve$$JsonObjectMapper` : JsonMapper<SuggestedResolve>() {

    override fun parse(jsonParser: JsonParser): SuggestedResolve? {
        val instance = SuggestedResolve()
        // A parser that has not been read yet has no current token, so one step moves it onto the
        // first token; a parser already positioned, as inside another mapper's loop, is left where
        // it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name and steps onto its value; skipChildren then jumps over any
        // object or array value that parseField did not consume, so an unknown key like
        // {"x":{...}} does not derail the loop.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SuggestedResolve?, fieldName: String?, jsonParser: JsonParser) {
        if ("resolve_suggest_description".equals(fieldName)) {
            instance!!.resolveSuggestDescription = jsonParser.getValueAsString(null)
        } else if ("resolve_suggest_title".equals(fieldName)) {
            instance!!.resolveSuggestTitle = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(resolve: SuggestedResolve?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (resolve!!.resolveSuggestDescription != null) {
            jsonGenerator.writeStringField("resolve_suggest_description", resolve.resolveSuggestDescription)
        }
        if (resolve.resolveSuggestTitle != null) {
            jsonGenerator.writeStringField("resolve_suggest_title", resolve.resolveSuggestTitle)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
