/*
 * Converts CommentObject, a page of comments with its total and offset, to and from JSON with
 * Jackson's streaming API. parse walks the object's keys and parseField assigns "data", "offset"
 * and "total_count", ignoring others; each element of the "data" array goes through the Comment
 * mapper from LoganSquare. serialize writes only properties that are not null, delegating each
 * comment to that same mapper.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentObject$$JsonObjectMapper` : JsonMapper<CommentObject>() {
    companion object {
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
    }

    override fun parse(jsonParser: JsonParser): CommentObject? {
        val instance = CommentObject()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object is skipped and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Read each field name, move to its value and let parseField consume it
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value parseField did not read, such as an object under an unknown
            // key, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: CommentObject, fieldName: String?, jsonParser: JsonParser) {
        // A "data" value that is not an array, including null, sets commentList to null; offset
        // and total_count turn JSON null into null instead of getValueAsInt's 0.
        when {
            ("data" == fieldName) -> if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list1 = ArrayList<Comment>()
                // Each element is parsed from its START_OBJECT, and the loop ends on END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list1.add(COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                obj.commentList = list1
            } else {
                obj.commentList = null
            }
            ("offset" == fieldName) -> obj.offSet =
                    if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            ("total_count" == fieldName) -> obj.totalCount =
                    if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, into an object the caller opened.
     */
    override fun serialize(obj: CommentObject, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list = obj.commentList
        if (list != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (COMSENDOMODELCOMMENTElement in list) {
                // Null comments are skipped, so an empty or all-null list writes "data": [].
                if (COMSENDOMODELCOMMENTElement != null) {
                    COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(COMSENDOMODELCOMMENTElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.offSet != null) {
            jsonGenerator.writeNumberField("offset", obj.offSet as Int)
        }
        if (obj.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", obj.totalCount as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
