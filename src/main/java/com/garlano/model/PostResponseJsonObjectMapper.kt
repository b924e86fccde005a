/*
 * Maps PostResponse to and from JSON by hand over Jackson tokens. parse starts from a default
 * PostResponse, advances to the opening brace and sends every field to parseField. parseField
 * reads the scalars directly and passes data and suggest_follow_info to the Comment and
 * SuggestFollowInfo mappers held in the companion. serialize writes data, err_code, message and
 * suggest_follow_info in that order, and only for properties that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `PostResponse$$JsonObjectMapper` : JsonMapper<PostResponse>() {
    override fun parse(parser: JsonParser): PostResponse? {
        val instance = PostResponse()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Unread nested content of an unrecognised field is skipped here before the next field
            // name is read.
            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: PostResponse, fieldName: String, parser: JsonParser) {
        // The JSON key data fills the comment property.
        if ("data".equals(fieldName)) {
            instance.comment = COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser)
        } else if ("err_code".equals(fieldName)) {
            // A JSON null clears errorCode. Any other value goes through getValueAsInt, so 7 or
            // "7" gives 7, and a non-numeric string gives Jackson's default of 0.
            instance.errorCode = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("message".equals(fieldName)) {
            instance.message = parser.getValueAsString(null)
        } else if ("suggest_follow_info".equals(fieldName)) {
            instance.suggestFollowInfo = COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(instance: PostResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (instance.comment != null) {
            generator.writeFieldName("data")
            COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(instance.comment, generator, true)
        }

        if (instance.errorCode != null) {
            // errorCode is a mutable property, so Kotlin cannot smart-cast it after the null
            // check, and !! unwraps it.
            generator.writeNumberField("err_code", instance.errorCode!!.toInt())
        }

        if (instance.message != null) {
            generator.writeStringField("message", instance.message)
        }

        if (instance.suggestFollowInfo != null) {
            generator.writeFieldName("suggest_follow_info")
            COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.serialize(instance.suggestFollowInfo, generator, true)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
        private val COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER: JsonMapper<SuggestFollowInfo> =
            LoganSquare.mapperFor(SuggestFollowInfo::class.java)
    }
}
