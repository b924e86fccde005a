/*
 * Reads and writes PostResponse JSON, mapping the "data" key to the comment property and
 * "err_code" to error_code, plus message and suggest_follow_info. parse loops over the keys of an
 * object and defers to parseField. parseField hands the two nested objects to the Comment and
 * SuggestFollowInfo mappers. serialize mirrors this and skips every null property.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PostResponse$$JsonObjectMapper` : JsonMapper<PostResponse>() {
    override fun parse(jp: JsonParser): PostResponse? {
        // Absent keys keep the constructor defaults: an empty message, error code 0 and freshly
        // built nested objects.
        val instance = PostResponse()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After a nested mapper has consumed its object, the parser is on END_OBJECT and this
            // call does nothing. It only skips the values of unhandled keys.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PostResponse?, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            // The nested mapper starts on the value's own START_OBJECT. A non-object value such as
            // null makes it return null, which replaces the default Comment.
            instance!!.comment = (commentMapper.parse(jp))
        } else if ("err_code" == fieldName) {
            // An explicit null stays null instead of becoming 0. Other values go through
            // getValueAsInt, so "12" gives 12.
            instance!!.error_code = (if (jp.currentToken() !== JsonToken.VALUE_NULL) jp.getValueAsInt() else null)
        } else if ("message" == fieldName) {
            instance!!.message = (jp.getValueAsString(null))
        } else if ("suggest_follow_info" == fieldName) {
            instance!!.suggestFollowInfo = (suggestFollowInfoMapper.parse(jp))
        }
    }

    override fun serialize(`object`: PostResponse?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Nested objects are written under their key as complete objects, hence true for
        // writeStartAndEnd.
        if (`object`!!.comment != null) {
            jsonGenerator.writeFieldName("data")
            commentMapper.serialize(`object`.comment, jsonGenerator, true)
        }
        if (`object`.error_code != null) {
            // The null check just above is what makes the forced unwrap hold.
            jsonGenerator.writeNumberField("err_code", `object`.error_code!!)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (`object`.suggestFollowInfo != null) {
            jsonGenerator.writeFieldName("suggest_follow_info")
            suggestFollowInfoMapper.serialize(`object`.suggestFollowInfo, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Both mappers are looked up once for the class and reused on every call.
         */
        private val suggestFollowInfoMapper = LoganSquare.mapperFor(SuggestFollowInfo::class.java)
        private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
    }
}
