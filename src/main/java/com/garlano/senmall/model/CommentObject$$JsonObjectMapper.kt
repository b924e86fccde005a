package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CommentObject$$JsonObjectMapper` : JsonMapper<CommentObject>() {
    companion object {
        private val commentMapper: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
    }

    /**
     * Returns null when the current token is not an object start, after skipping that value.
     */
    override fun parse(parser: oz3): CommentObject? {
        val instance = CommentObject()
        // If no token has been read yet, advance once so the check below sees the first token.
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each step reads a field name, moves to its value, lets parseField consume it, then skips
        // whatever parseField left unread.
        while (parser.H() != g04.END_OBJECT) {
            val field = parser.f()
            parser.H()
            parseField(instance, field, parser)
            parser.I()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored; the loop in parse skips their values.
     */
    override fun parseField(commentObject: CommentObject, field: String?, parser: oz3?) {
        when {
            "data" == field -> if (parser!!.g() == g04.START_ARRAY) {
                val commentList = mutableListOf<Comment>()
                while (parser.H() !== g04.END_ARRAY) {
                    val comment = commentMapper.parse(parser)
                    commentList.add(comment)
                }
                commentObject.comments = commentList
            } else {
                commentObject.comments = null
            }
            "offset" == field ->
                commentObject.offset = if (parser!!.g() == g04.VALUE_NULL) null else parser.w()
            "total_count" == field -> commentObject.totalCount = if (parser!!.g() == g04.VALUE_NULL) null else parser.w()
        }
    }

    /**
     * Null fields are left out entirely instead of being written as JSON null.
     */
    override fun serialize(`object`: CommentObject, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        val comments = `object`.comments
        comments?.let {
            jsonGenerator!!.h("data")
            jsonGenerator.w()
            for (comment in it) {
                // Null entries in the list are dropped, so a list holding nulls comes back shorter
                // after a round trip.
                if (comment != null) {
                    commentMapper.serialize(comment, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.offset != null) {
            jsonGenerator!!.u("offset", `object`.offset!!)
        }
        if (`object`.totalCount != null) {
            jsonGenerator!!.u("total_count", `object`.totalCount!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
