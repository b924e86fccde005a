/*
 * Reads and writes a CommentObjectV2 as a JSON object with a "data" array of CommentV2 items plus
 * "offset" and "total_count" numbers. parse walks the object's fields and passes each value to
 * parseField. Array elements go through a CommentV2 mapper shared in the companion object.
 * serialize writes only the non-null fields, in the order data, offset, total_count. The token
 * handling matches the CommentObject mapper, so both types read the same JSON layout.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CommentObjectV2$$JsonObjectMapper` : JsonMapper<CommentObjectV2>() {
    override fun parse(parser: JsonParser): CommentObjectV2? {
        // Fields absent from the input keep the defaults of CommentObjectV2(), an empty list and
        // zeros.
        var comment = CommentObjectV2()
        // A parser that has not started has no current token, so it is advanced once. A parser
        // already on an element's opening brace is used as is.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Values that are not objects, such as JSON null, are skipped and give null instead of an
        // instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName = parser.currentName()
            // Steps from the field name onto its value before parseField inspects it.
            parser.nextToken()
            parseField(comment, fieldName, parser)
            // Skips whatever remains of an object or array value, so unknown nested fields are
            // passed over. Scalar values are left alone.
            parser.skipChildren()
        }
        return comment
    }

    override fun parseField(`object`: CommentObjectV2?, fieldName: String?, jsonParser: JsonParser?) {
        when (fieldName) {
            "data" -> {
                // A non-array value such as null sets the list to null. Each element is parsed by
                // the CommentV2 mapper from its first token.
                if (jsonParser!!.currentToken() == JsonToken.START_ARRAY) {
                    val list = ArrayList<CommentV2>()
                    while (jsonParser!!.nextToken() != JsonToken.END_ARRAY) {
                        list.add(commentV2Mapper.parse(jsonParser))
                    }
                    `object`!!.commentList = list
                } else {
                    `object`!!.commentList = null
                }
            }
            "offset" -> `object`!!.offSet = if (jsonParser!!.currentToken() == JsonToken.VALUE_NULL) null else jsonParser!!.getValueAsInt()
            "total_count" -> `object`!!.totalCount = if (jsonParser!!.currentToken() == JsonToken.VALUE_NULL) null else jsonParser!!.getValueAsInt()
        }
    }

    override fun serialize(`object`: CommentObjectV2, jsonGenerator: JsonGenerator?, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator!!.writeStartObject()
        }

        run {
            val listField = `object`.commentList
            if (listField != null) {
                jsonGenerator!!.writeFieldName("data")
                jsonGenerator.writeStartArray()
                // Null entries are skipped, so the array may hold fewer items than the list.
                for (element in listField) {
                    if (element != null) {
                        commentV2Mapper.serialize(element, jsonGenerator, true)
                    }
                }
                jsonGenerator.writeEndArray()
            }
        }
        // Null values are omitted instead of written as JSON null. Reading the output back yields
        // the defaults 0 or an empty list, not null.
        if (`object`.offSet != null) {
            jsonGenerator!!.writeNumberField("offset", `object`.offSet!!)
        }
        if (`object`.totalCount != null) {
            jsonGenerator!!.writeNumberField("total_count", `object`.totalCount!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        private val commentV2Mapper = LoganSquare.mapperFor(CommentV2::class.java)
    }
}
