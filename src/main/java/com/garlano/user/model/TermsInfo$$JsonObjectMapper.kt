/*
 * Converts JSON objects to and from TermsInfo using Jackson's streaming parser and generator under
 * LoganSquare's mapper contract. parse confirms the stream is at an object, then for each key
 * steps onto the value and hands both to parseField, which fills the three known string keys on a
 * fresh instance. serialize writes those keys back and leaves out any that are null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TermsInfo$$JsonObjectMapper` : JsonMapper<TermsInfo>() {
    override fun parse(jsonParser: JsonParser): TermsInfo? {
        val instance = TermsInfo()
        // A parser that has not been advanced yet has no current token, so one step is taken to
        // reach the opening brace.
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
            // Skips an object or array under a key that parseField ignores; after a scalar value
            // it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TermsInfo, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "terms_host" -> instance.terms_host = jsonParser.getValueAsString(null)
            "terms_id" -> instance.terms_id = jsonParser.getValueAsString(null)
            "terms_link" -> instance.terms_link = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: TermsInfo, jsonGenerator: JsonGenerator, writeObjectField: Boolean) {
        // When false, the caller has already opened an object and these fields are written into
        // it.
        if (writeObjectField) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.terms_host != null) {
            jsonGenerator.writeStringField("terms_host", `object`.terms_host!!)
        }
        if (`object`.terms_id != null) {
            jsonGenerator.writeStringField("terms_id", `object`.terms_id!!)
        }
        if (`object`.terms_link != null) {
            jsonGenerator.writeStringField("terms_link", `object`.terms_link!!)
        }
        if (writeObjectField) {
            jsonGenerator.writeEndObject()
        }
    }
}
