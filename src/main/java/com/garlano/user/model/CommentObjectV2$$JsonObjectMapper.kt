package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CommentObjectV2$$JsonObjectMapper` : JsonMapper<CommentObjectV2>() {
    override fun parse(parser: oz3): CommentObjectV2? {
        var comment = CommentObjectV2()
        // With no current token yet, advance once so parsing can start at the first token.
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object start yields null after skipping the current value.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        // Each pass reads a field name, moves onto its value, hands it to parseField, then skips
        // whatever of that value parseField left unread so unknown fields are passed over.
        while (parser.H() != g04.END_OBJECT) {
            var fieldName = parser.f()
            parser.H()
            parseField(comment, fieldName, parser)
            parser.I()
        }
        return comment
    }

    override fun parseField(`object`: CommentObjectV2?, fieldName: String?, jsonParser: oz3?) {
        when (fieldName) {
            "data" -> {
                // A non-array value for "data", including JSON null, leaves commentList null
                // rather than empty.
                if (jsonParser!!.g() == g04.START_ARRAY) {
                    val list = ArrayList<CommentV2>()
                    while (jsonParser!!.H() != g04.END_ARRAY) {
                        // Each array element is parsed by the shared CommentV2 mapper; a null
                        // result is still added to the list.
                        list.add(commentV2Mapper.parse(jsonParser))
                    }
                    `object`!!.commentList = list
                } else {
                    `object`!!.commentList = null
                }
            }
            "offset" -> `object`!!.offSet = if (jsonParser!!.g() == g04.VALUE_NULL) null else jsonParser!!.w()
            "total_count" -> `object`!!.totalCount = if (jsonParser!!.g() == g04.VALUE_NULL) null else jsonParser!!.w()
        }
    }

    override fun serialize(`object`: CommentObjectV2, jsonGenerator: zy3?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator!!.x()
        }

        // "data" is written only for a non-null list; an empty list still writes an empty array.
        run {
            val listField = `object`.commentList
            if (listField != null) {
                jsonGenerator!!.h("data")
                jsonGenerator.w()
                for (element in listField) {
                    // Null entries are dropped from the output array, so the serialized count can
                    // be lower than the list size.
                    if (element != null) {
                        commentV2Mapper.serialize(element, jsonGenerator, true)
                    }
                }
                jsonGenerator.f()
            }
        }
        // Null offset and total_count are omitted instead of written as JSON null; parsing then
        // keeps the constructor defaults of 0.
        if (`object`.offSet != null) {
            jsonGenerator!!.u("offset", `object`.offSet!!)
        }
        if (`object`.totalCount != null) {
            jsonGenerator!!.u("total_count", `object`.totalCount!!)
        }
        // writeStartAndEndObject false lets a caller embed these fields inside an object it
        // already opened.
        if (writeStartAndEndObject) {
            jsonGenerator!!.g()
        }
    }

    companion object {
        private val commentV2Mapper = LoganSquare.mapperFor(CommentV2::class.java)
    }
}
