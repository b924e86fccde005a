/*
 * Maps VerifyEmailMetaData to and from a JSON object with the string keys inline_message and
 * popup_message. It uses the same key-by-key parse loop and null-skipping serialize as the other
 * model mappers here.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `VerifyEmailMetaData$$JsonObjectMapper` : JsonMapper<VerifyEmailMetaData>() {
    /**
     * Yields null, not an empty instance, when the current value is not an object. Unknown keys
     * are read past and ignored.
     */
    override fun parse(jsonParser: JsonParser): VerifyEmailMetaData? {
        val instance = VerifyEmailMetaData()
        // A parser that has not read anything yet is advanced once so that the opening brace is
        // current.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: VerifyEmailMetaData?, fieldName: String?, jsonParser: JsonParser) {
        if ("inline_message" == fieldName) {
            // getValueAsString(null) turns a JSON null, object or array into null and returns a
            // number or boolean as its text.
            instance!!.inlineMessage = jsonParser.getValueAsString(null)
        } else if ("popup_message" == fieldName) {
            instance!!.popupMessage = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Passing writeStartAndEnd false writes only the fields, into an object the caller has already
     * opened. Null fields produce no key.
     */
    override fun serialize(`object`: VerifyEmailMetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.inlineMessage != null) {
            jsonGenerator.writeStringField("inline_message", `object`.inlineMessage!!)
        }
        if (`object`.popupMessage != null) {
            jsonGenerator.writeStringField("popup_message", `object`.popupMessage!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
