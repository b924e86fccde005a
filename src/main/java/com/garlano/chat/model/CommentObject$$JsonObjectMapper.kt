/*
 * Converts CommentObject to and from JSON by stepping through Jackson tokens. parse walks one
 * object and passes each field to parseField, while serialize writes the properties back. Elements
 * of the "data" array are handled by the Comment mapper kept in the companion. Keys other than
 * "data", "offset" and "total_count" are ignored.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentObject$$JsonObjectMapper` : JsonMapper<CommentObject>() {

    override fun parse(parser: JsonParser): CommentObject? {
        val instance = CommentObject()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // If the parser is not at the start of an object, the result is null; skipChildren passes
        // over an array value so the caller resumes after it.
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // After parseField, skipChildren passes over any object or array value that no branch
        // consumed; a parsed "data" array leaves the parser on END_ARRAY, so nothing more is
        // skipped.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CommentObject, fieldName: String?, parser: JsonParser) {
        // A missing "data" key keeps the default empty list, whereas "data": null or any non-array
        // value sets the list to null.
        when {
            "data" == fieldName -> if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = java.util.ArrayList<Comment>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val item = commentMapper.parse(parser)
                    collection.add(item)
                }
                instance.commentList = collection
            } else {
                instance.commentList = null
            }
            "offset" == fieldName -> {
                instance.offSet = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
            "total_count" == fieldName -> {
                instance.totalCount = if (parser.currentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            }
        }
    }

    /**
     * Null properties and null list elements are left out instead of being written as JSON null;
     * with writeStartAndEnd false, the fields go into an object the caller has already opened.
     */
    override fun serialize(instance: CommentObject, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        val lcommentList = instance.commentList
        if (lcommentList != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            for (child in lcommentList) {
                if (child!= null) {
                    commentMapper.serialize(child, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (instance.offSet != null) {
            generator.writeNumberField("offset", instance.offSet!!)
        }
        if (instance.totalCount != null) {
            generator.writeNumberField("total_count", instance.totalCount!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }


    companion object {
        private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
    }
}
