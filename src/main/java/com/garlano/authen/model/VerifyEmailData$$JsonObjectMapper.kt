/*
 * Maps VerifyEmailData to and from a flat JSON object keyed email, email_verified and message.
 * parse walks the keys and hands each value to parseField, while serialize writes only the fields
 * that are not null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `VerifyEmailData$$JsonObjectMapper` : JsonMapper<VerifyEmailData>() {
    /**
     * Returns null for any value that is not an object, such as a JSON null. Keys may come in any
     * order, and a repeated key keeps its last value.
     */
    override fun parse(jsonParser: JsonParser): VerifyEmailData? {
        val instance = VerifyEmailData()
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
            // Skips the whole value of an unknown key that holds an object or array, so the loop
            // resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: VerifyEmailData?, fieldName: String?, jsonParser: JsonParser) {
        if ("email" == fieldName) {
            instance!!.email = jsonParser.getValueAsString(null)
        } else if ("email_verified" == fieldName) {
            // A JSON null gives null, and an absent key keeps the default false. A non-boolean
            // value, for example the string "true", makes booleanValue throw.
            instance!!.emailVerified = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.booleanValue else null
        } else if ("message" == fieldName) {
            instance!!.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: VerifyEmailData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.email != null) {
            jsonGenerator.writeStringField("email", `object`.email!!)
        }
        if (`object`.emailVerified != null) {
            jsonGenerator.writeBooleanField("email_verified", `object`.emailVerified!!)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
