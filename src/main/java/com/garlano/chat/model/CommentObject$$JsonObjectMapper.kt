package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `CommentObject$$JsonObjectMapper` : JsonMapper<CommentObject>() {

    override fun parse(parser: JsonParser2): CommentObject? {
        val obj = CommentObject()
        if (parser.g() == null) {
            parser.H()
        }
        // Input that is not a JSON object yields null rather than an empty CommentObject.
        if (parser.g() !== JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Field names that match no branch in parseField change nothing, so those properties keep
        // their constructor defaults.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(obj, fieldName, parser)
            parser.I()
        }
        return obj
    }

    override fun parseField(obj: CommentObject, fieldName: String?, parser: JsonParser2) {
        when {
            "data" == fieldName -> if (parser.g() == JsonToken.START_ARRAY) {
                val collection = java.util.ArrayList<Comment>()
                while (parser.H() != JsonToken.END_ARRAY) {
                    val item = commentMapper.parse(parser)
                    collection.add(item)
                }
                obj.commentList = collection
            } else {
                obj.commentList = null
            }
            "offset" == fieldName -> {
                // An explicit JSON null stores null. A missing key keeps the default 0.
                obj.offSet = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
            "total_count" == fieldName -> {
                obj.totalCount = if (parser.g() === JsonToken.VALUE_NULL) null else parser.w()
            }
        }
    }

    override fun serialize(obj: CommentObject, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }

        val lcommentList = obj.commentList
        // A null list leaves out the "data" key entirely, while an empty list still writes the
        // key.
        if (lcommentList != null) {
            generator.h("data")
            generator.w()
            for (child in lcommentList) {
                if (child!= null) {
                    commentMapper.serialize(child, generator, true)
                }
            }
            generator.f()
        }
        // Null numbers are left out, so parsing the output gives the default 0, not null, for that
        // field.
        if (obj.offSet != null) {
            generator.u("offset", obj.offSet!!)
        }
        if (obj.totalCount != null) {
            generator.u("total_count", obj.totalCount!!)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }


    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
    }
}
