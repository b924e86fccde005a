/*
 * Converts CommentObject to and from JSON through LoganSquare's streaming Jackson API. parse
 * checks that the parser sits on an object and then walks its fields, passing each value to
 * parseField. parseField fills the "data" list, "offset" and "total_count". Each nested comment is
 * read and written by the shared Comment mapper. serialize writes the same three keys and leaves
 * out any that are null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CommentObject$$JsonObjectMapper` : JsonMapper<CommentObject>() {
    companion object {
        private val commentMapper: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
    }

    override fun parse(parser: JsonParser): CommentObject? {
        // The instance starts from the constructor defaults, so a key missing from the JSON leaves
        // an empty comment list and zero counts, not null.
        val instance = CommentObject()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object, such as a bare array or number, is skipped whole and
            // yields null instead of a partly filled object.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val field = parser.currentName()
            parser.nextToken()
            parseField(instance, field, parser)
            // This skips any nested content parseField left unread, such as an unknown key holding
            // an object, so the loop resumes at the next field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(commentObject: CommentObject, field: String?, parser: JsonParser?) {
        // "data" must be an array; any other value, JSON null included, sets comments to null
        // instead of keeping the empty default.
        when {
            "data" == field -> if (parser!!.currentToken() == JsonToken.START_ARRAY) {
                val commentList = mutableListOf<Comment>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val comment = commentMapper.parse(parser)
                    commentList.add(comment)
                }
                commentObject.comments = commentList
            } else {
                commentObject.comments = null
            }
            "offset" == field ->
                commentObject.offset = if (parser!!.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            "total_count" == field -> commentObject.totalCount = if (parser!!.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        }
    }

    override fun serialize(`object`: CommentObject, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val comments = `object`.comments
        // A null list is omitted, and parsing that output gives an empty list, so null does not
        // survive a round trip.
        comments?.let {
            jsonGenerator!!.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (comment in it) {
                if (comment != null) {
                    commentMapper.serialize(comment, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.offset != null) {
            jsonGenerator!!.writeNumberField("offset", `object`.offset!!)
        }
        if (`object`.totalCount != null) {
            jsonGenerator!!.writeNumberField("total_count", `object`.totalCount!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
