/*
 * Converts FeedMetaData to and from JSON with Jackson's streaming API, in the form LoganSquare's
 * JsonMapper expects. parse walks the keys of one object and hands each value token to parseField,
 * which sets the matching property. serialize writes only the non-null properties. A null
 * therefore comes back as an absent key, and parse then leaves that property at the constructor
 * default (0 or false) rather than null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `FeedMetaData$$JsonObjectMapper` : JsonMapper<FeedMetaData>() {
    override fun parse(parser: JsonParser): FeedMetaData? {
        val _instance = FeedMetaData()
        // A fresh parser has no current token yet, so it is advanced once to reach the first one.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object (an array, a scalar or null) is skipped as a whole, and
        // null is returned.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = parser.getCurrentName()
            // Moves from the field name onto its value, because parseField reads the current
            // token.
            parser.nextToken()
            parseField(_instance, fieldName, parser)
            // Skips nested objects or arrays that parseField did not consume, such as unknown keys
            // with structured values, so the loop stays in step. For a scalar value it does
            // nothing.
            parser.skipChildren()
        }
        return _instance
    }

    override fun parseField(
            instance: FeedMetaData,
            fieldName: String?,
            parser: JsonParser
    ) {
        if ("comment_count" == fieldName) {
            // A JSON null sets the property to null. Any other value goes through getValueAsInt,
            // so a numeric string such as "7" becomes 7.
            instance.commentCount = if (parser.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        } else if ("liked_count" == fieldName) {
            instance.likeCount = if (parser.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        } else if ("is_liked" == fieldName) {
            instance.liked = if (parser.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
        }
    }

    override fun serialize(
            `object`: FeedMetaData,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, the fields are written into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.commentCount != null) {
            jsonGenerator.writeNumberField("comment_count", `object`.commentCount!!)
        }
        if (`object`.likeCount != null) {
            jsonGenerator.writeNumberField("liked_count", `object`.likeCount!!)
        }
        if (`object`.liked != null) {
            jsonGenerator.writeBooleanField("is_liked", `object`.liked!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
