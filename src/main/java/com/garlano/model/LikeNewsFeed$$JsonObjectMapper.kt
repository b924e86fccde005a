/*
 * Converts LikeNewsFeed to and from JSON with Jackson's streaming API, handling the keys
 * "err_code", "has_liked" and "message". parse confirms it is at an object, then feeds each key's
 * value to parseField, and unknown keys are skipped. serialize writes only the properties that are
 * not null. A property set to null therefore disappears from the output instead of appearing as
 * JSON null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `LikeNewsFeed$$JsonObjectMapper` : JsonMapper<LikeNewsFeed>() {
    override fun parse(parser: JsonParser): LikeNewsFeed? {
        val instance = LikeNewsFeed()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // When the input is not an object, parse steps past the whole value and returns null
        // without building a result.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LikeNewsFeed, fieldName: String, jsonParser: JsonParser) {
        // JSON null maps to a Kotlin null for the number and the Boolean. Other tokens use
        // Jackson's coercing getters, so "err_code": "5" gives 5 and a string that cannot be
        // parsed gives 0.
        when {
            "err_code" == fieldName -> instance.errCode =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "has_liked" == fieldName -> instance.hasLiked =
                if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "message" == fieldName -> instance.message = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: LikeNewsFeed,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.errCode != null) {
            jsonGenerator.writeNumberField("err_code", instance.errCode!!)
        }
        if (instance.hasLiked != null) {
            jsonGenerator.writeBooleanField("has_liked", instance.hasLiked!!)
        }
        if (instance.message != null) {
            jsonGenerator.writeStringField("message", instance.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
