/*
 * Reads and writes CommentObjectV2 as JSON through LoganSquare's Jackson streaming API. parse
 * confirms an object is present and then loops over its keys, and parseField stores "data",
 * "offset" and "total_count". Each list element is parsed and serialized by the CommentV2 mapper.
 * serialize emits the same keys and omits null ones.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CommentObjectV2$$JsonObjectMapper` : JsonMapper<CommentObjectV2>() {
    companion object {
        private val commentV2Mapper: JsonMapper<CommentV2> = LoganSquare.mapperFor(CommentV2::class.java)
    }

    override fun parse(parser: JsonParser): CommentObjectV2? {
        // Keys absent from the JSON keep the defaults of an empty list and zeros.
        val instance = CommentObjectV2()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A parser not on an object, for example on a number or array, has that value skipped and
        // returns null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val field = parser.currentName()
            // This advances from the key to its value, which is where parseField expects the
            // parser to be.
            parser.nextToken()
            parseField(instance, field, parser)
            // This discards whatever nested value parseField did not consume, such as an unknown
            // key holding an array, so the next nextToken lands on a key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(`object`: CommentObjectV2, field: String?, parser: JsonParser?) {
        // A "data" value that is not an array, including JSON null, clears comments to null. For
        // the counts, a JSON null gives null and any other value goes through getValueAsInt.
        when {
            "data" == field -> if (parser!!.currentToken() == JsonToken.START_ARRAY) {
                val comments = mutableListOf<CommentV2>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val comment = commentV2Mapper.parse(parser)
                    comments.add(comment)
                }
                `object`.comments = comments
            } else {
                `object`.comments = null
            }
            "offset" == field ->
                `object`.offset = if (parser!!.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            "total_count" == field -> `object`.totalCount = if (parser!!.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        }
    }

    /**
     * When writeStartAndEnd is false, the keys go into an object the caller has already opened.
     */
    override fun serialize(`object`: CommentObjectV2, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val comments = `object`.comments
        // Null comments produce no "data" key, so parsing the output back gives an empty list, not
        // null.
        if (comments != null) {
            jsonGenerator!!.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (comment in comments) {
                if (comment != null) {
                    commentV2Mapper.serialize(comment, jsonGenerator, true)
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
