/*
 * Parses and writes FavoriteCategoryResponse as a JSON object with one integer key, code. parse
 * walks the name/value pairs through parseField, and serialize writes code only when it is set.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteCategoryResponse$$JsonObjectMapper` : JsonMapper<FavoriteCategoryResponse>() {
    override fun parse(jsonParser: JsonParser): FavoriteCategoryResponse? {
        val obj = FavoriteCategoryResponse()
        // A parser that has not been advanced gets one step so its first token can be checked.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(obj, fieldName, jsonParser)
                // Skips any nested value so that extra keys with object or array values are passed
                // over cleanly.
                jsonParser.skipChildren()
            }
            return obj
        } else {
            jsonParser.skipChildren()
            // Non-object input is consumed and returns null.
            return null
        }
    }

    override fun parseField(obj: FavoriteCategoryResponse?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "code".equals(fieldName) -> {
                // JSON null sets code to null explicitly. Other values go through getValueAsInt,
                // which gives 0 when conversion fails.
                obj!!.code = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            }
        }
    }

    /**
     * With writeStartAndEnd false, code goes into an object the caller has already opened, and
     * nothing is written when code is null.
     */
    override fun serialize(obj: FavoriteCategoryResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val obj_code = obj.code
        if (obj_code != null) {
            jsonGenerator.writeNumberField("code", obj_code)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
