/*
 * Maps the JSON object that carries a single redirect_url string. parse steps through the object's
 * fields, passes each one to parseField and skips whatever is left unread. serialize writes the
 * URL only when it is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoginWebViewParamData$$JsonObjectMapper` : JsonMapper<LoginWebViewParamData>() {

    /**
     * Returns null when the input is not an object. Without a "redirect_url" key, the URL stays
     * the default empty string.
     */
    override fun parse(jsonParser: JsonParser): LoginWebViewParamData? {
        val instance = LoginWebViewParamData()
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
            // Steps over nested values left unread, such as an object under an unknown key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: LoginWebViewParamData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("redirect_url" == fieldName) { // field: redirectUrl
            // JSON null or a nested value gives null, and other scalars are read as text, so 5
            // becomes "5".
            instance.redirectUrl = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: LoginWebViewParamData,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        // With false, only the field is written, into an object the caller has already opened.
        if (withStartEndObject) {
            jsonGen.writeStartObject()
        }// ======================== FIELDS ========================


        val value = instance.redirectUrl
        if (value != null) {
            jsonGen.writeStringField("redirect_url", value)
        }
        if (withStartEndObject) {
            jsonGen.writeEndObject()
        }

    }
}
