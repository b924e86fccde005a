/*
 * Maps LoginWebViewParamData to and from JSON, where the only key read or written is
 * "redirect_url". parse returns null for non-object input, ignores other keys, and keeps "" when
 * the key is absent. serialize omits the key when redirectUrl is null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `LoginWebViewParamData$$JsonObjectMapper` : JsonMapper<LoginWebViewParamData>() {
    override fun parse(jsonParser: JsonParser): LoginWebViewParamData? {
        val instance = LoginWebViewParamData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value under an ignored key so the loop stays on field
            // names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LoginWebViewParamData, fieldName: String?, jsonParser: JsonParser) {
        if ("redirect_url" == fieldName) {
            instance.redirectUrl = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: LoginWebViewParamData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false writes just the field, for callers that manage the surrounding object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.redirectUrl != null) {
            jsonGenerator.writeStringField("redirect_url", `object`.redirectUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
