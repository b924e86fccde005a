package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CommentObjectV2$$JsonObjectMapper` : JsonMapper<CommentObjectV2>() {
    companion object {
        private val commentV2Mapper: JsonMapper<CommentV2> = LoganSquare.mapperFor(CommentV2::class.java)
    }

    /**
     * Returns null for a value that is not an object start, after skipping it.
     */
    override fun parse(parser: oz3): CommentObjectV2? {
        val instance = CommentObjectV2()
        // With no current token yet, advance once so the start-object check sees the first token.
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Per field: read the name, move to the value, parse it, then skip any unread remainder.
        while (parser.H() != g04.END_OBJECT) {
            val field = parser.f()
            parser.H()
            parseField(instance, field, parser)
            parser.I()
        }
        return instance
    }

    /**
     * Unknown keys are ignored here and skipped by the loop in parse.
     */
    override fun parseField(`object`: CommentObjectV2, field: String?, parser: oz3?) {
        when {
            "data" == field -> if (parser!!.g() == g04.START_ARRAY) {
                val comments = mutableListOf<CommentV2>()
                while (parser.H() !== g04.END_ARRAY) {
                    val comment = commentV2Mapper.parse(parser)
                    comments.add(comment)
                }
                `object`.comments = comments
            } else {
                `object`.comments = null
            }
            "offset" == field ->
                `object`.offset = if (parser!!.g() == g04.VALUE_NULL) null else parser.w()
            "total_count" == field -> `object`.totalCount = if (parser!!.g() == g04.VALUE_NULL) null else parser.w()
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null.
     */
    override fun serialize(`object`: CommentObjectV2, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        val comments = `object`.comments
        if (comments != null) {
            jsonGenerator!!.h("data")
            jsonGenerator.w()
            for (comment in comments) {
                // Null entries are skipped, so they do not survive a round trip.
                if (comment != null) {
                    commentV2Mapper.serialize(comment, jsonGenerator, true)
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
