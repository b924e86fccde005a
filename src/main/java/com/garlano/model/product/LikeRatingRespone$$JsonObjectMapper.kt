/*
 * Maps LikeRatingRespone to and from JSON, with a nullable boolean "error" and a string "message".
 * parse reads one object's keys in order and passes each value to parseField. serialize writes
 * only the fields that are non-null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

public class `LikeRatingRespone$$JsonObjectMapper` : JsonMapper<LikeRatingRespone>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): LikeRatingRespone? {
        // The defaults are error false and message "", and they remain whenever a key is absent.
        var instance = LikeRatingRespone()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Input that is not an object, such as an array, is skipped whole and gives null.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: LikeRatingRespone?, key: String?, jsonParser: JsonParser) {
        if ("error" == key) {
            // A JSON null gives a null error. Any other token is converted by getValueAsBoolean,
            // which falls back to false when the value does not convert, so "error": "yes" becomes
            // false.
            objectInstance!!.error = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsBoolean()
            } else {
                null
            }
        } else if ("message" == key) {
            objectInstance!!.message = jsonParser.getValueAsString(null)
        }
    }


    @Throws(IOException::class)
    override fun serialize(objectInstance: LikeRatingRespone?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null error is left out of the output, so parsing that output gives the default false
        // and not null.
        if (objectInstance!!.error != null) {
            objectInstance.error?.let { jsonGenerator.writeBooleanField("error", it) }
        }
        if (objectInstance.message != null) {
            jsonGenerator.writeStringField("message", objectInstance.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
