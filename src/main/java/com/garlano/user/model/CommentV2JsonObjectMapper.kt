/*
 * Converts CommentV2 to and from JSON with Jackson's streaming parser and generator, following
 * LoganSquare's JsonMapper contract. parse walks one JSON object token by token and hands each
 * key, with the parser on its value, to parseField. parseField sets the matching property on a
 * default-constructed CommentV2, and keys it does not know are ignored and their values skipped.
 * serialize writes only the non-null properties. Replies under "reply" are read and written
 * through the LoganSquare mapper looked up for CommentV2, so nested comments go through the same
 * steps at every level.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentV2$$JsonObjectMapper` : JsonMapper<CommentV2?>() {
        companion object {
                /**
                 * Looked up once when the companion initializes, then reused for every nested
                 * reply during both parse and serialize.
                 */
                private val COMMENT_V2_MAPPER = LoganSquare.mapperFor(
                        CommentV2::class.java)
        }

        @Throws(IOException::class)
        override fun parse(parser: JsonParser): CommentV2? {
                // Starting from the no-argument constructor means keys absent from the JSON keep
                // CommentV2's defaults, such as "" for strings and "0" for commentParentID.
                var instance: CommentV2? = CommentV2()
                // A fresh parser has no current token yet, so it is advanced once. When this
                // method is called for a nested reply, the parser already sits on the element's
                // first token and is not moved.
                if (parser.currentToken() == null) parser.nextToken()
                // Any non-object value yields null; for example, a JSON null inside the reply
                // array becomes a null entry. skipChildren steps over an array value so the caller
                // resumes after it.
                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }
                // Each pass reads a field name, moves to its value and lets parseField consume it.
                // skipChildren then jumps to the end of any object or array that parseField left
                // unread, such as an unknown key whose value is {"a":1}, so the next nextToken()
                // lands on the following key. For scalar values, and for an already finished
                // "reply" array, skipChildren does nothing.
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = parser.currentName()
                        parser.nextToken()
                        parseField(instance, fieldName, parser)
                        parser.skipChildren()
                }
                return instance
        }

        @Throws(IOException::class)
        override fun parseField(instance: CommentV2?, fieldName: String?, parser: JsonParser) {
                // Keys are matched case-sensitively, and a key with no branch leaves the instance
                // unchanged. String fields use getValueAsString(null), which gives null for a JSON
                // null or a structured value and the text form of other scalars, so "id": 15 still
                // becomes "15".
                when {
                        "content".equals(fieldName) -> {
                                instance!!.commentContent = parser.getValueAsString(null)
                        }
                        "customer_id".equals(fieldName) -> {
                                instance!!.commentCustomerID = parser.getValueAsString(null)
                        }
                        "customer_logo".equals(fieldName) -> {
                                instance!!.commentCustomerLogo = parser.getValueAsString(null)
                        }
                        "customer_name".equals(fieldName) -> {
                                instance!!.commentCustomerName = parser.getValueAsString(null)
                        }
                        "id".equals(fieldName) -> {
                                instance!!.commentID = parser.getValueAsString(null)
                        }
                        "is_sub".equals(fieldName) -> {
                                instance!!.commentIsSub = parser.getValueAsString(null)
                        }
                        "owner_id".equals(fieldName) -> {
                                instance!!.commentOwnerID = parser.getValueAsString(null)
                        }
                        "comment_id".equals(fieldName) -> {
                                instance!!.commentParentID = parser.getValueAsString(null)
                        }
                        "product_id".equals(fieldName) -> {
                                // Numeric and boolean fields check for VALUE_NULL first, so a JSON
                                // null is stored as null instead of Jackson's conversion default.
                                // Other values are coerced: "product_id": "7" gives 7, while text
                                // that is not a number gives 0.
                                instance!!.commentProductID = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                        "status".equals(fieldName) -> {
                                instance!!.commentStatus = parser.getValueAsString(null)
                        }
                        "time_create".equals(fieldName) -> {
                                instance!!.commentTime = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
                        }
                        "time_update".equals(fieldName) -> {
                                instance!!.commentTimeUpdate = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
                        }
                        "isFollow".equals(fieldName) -> {
                                instance!!.isFollow = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
                        }
                        "is_shop".equals(fieldName) -> {
                                instance!!.isShop = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
                        }
                        "reply".equals(fieldName) -> {
                                // Only an array produces a list; any other value, null or an
                                // object included, sets listSubComment to null. Each element goes
                                // through the nested mapper, and an element that is not an object
                                // is added as null, so [{…}, null] gives a two-entry list whose
                                // second entry is null. The loop stops with the parser on
                                // END_ARRAY.
                                if (parser.currentToken() === JsonToken.START_ARRAY) {
                                        val list: MutableList<CommentV2?> = ArrayList()
                                        while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                                list.add(COMMENT_V2_MAPPER.parse(parser))
                                        }
                                        instance!!.listSubComment = list
                                } else {
                                        instance!!.listSubComment = null
                                }
                        }
                        "merchant_cid".equals(fieldName) -> {
                                instance!!.merchant_cid = parser.getValueAsString(null)
                        }
                        "product_url".equals(fieldName) -> {
                                instance!!.productUrl = parser.getValueAsString(null)
                        }
                        "total_sub".equals(fieldName) -> {
                                instance!!.totalSubComment = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                }
        }

        @Throws(IOException::class)
        override fun serialize(`object`: CommentV2?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.writeStartObject()
                `object`!!.commentContent?.let { generator.writeStringField("content", it) }
                `object`.commentCustomerID?.let { generator.writeStringField("customer_id", it) }
                `object`.commentCustomerLogo?.let { generator.writeStringField("customer_logo", it) }
                `object`.commentCustomerName?.let { generator.writeStringField("customer_name", it) }
                `object`.commentID?.let { generator.writeStringField("id", it) }
                `object`.commentIsSub?.let { generator.writeStringField("is_sub", it) }
                `object`.commentOwnerID?.let { generator.writeStringField("owner_id", it) }
                `object`.commentParentID?.let { generator.writeStringField("comment_id", it) }
                `object`.commentProductID?.let { generator.writeNumberField("product_id", it) }
                `object`.commentStatus?.let { generator.writeStringField("status", it) }
                `object`.commentTime?.let { generator.writeNumberField("time_create", it) }
                `object`.commentTimeUpdate?.let { generator.writeNumberField("time_update", it) }
                `object`.isFollow?.let { generator.writeBooleanField("isFollow", it) }
                `object`.isShop?.let { generator.writeBooleanField("is_shop", it) }
                // Null entries in the reply list are dropped, so [a, null, b] serializes as a
                // two-element array. Each reply is written with writeStartAndEnd true, so it forms
                // its own object.
                `object`.listSubComment?.let {
                        generator.writeFieldName("reply")
                        generator.writeStartArray()
                        for (commentListElement in it) {
                                commentListElement?.let {
                                        COMMENT_V2_MAPPER.serialize(commentListElement, generator, true)
                                }
                        }
                        generator.writeEndArray()
                }
                `object`.merchant_cid?.let { generator.writeStringField("merchant_cid", it) }
                `object`.productUrl?.let { generator.writeStringField("product_url", it) }
                `object`.totalSubComment?.let { generator.writeNumberField("total_sub", it) }
                if (writeStartAndEnd) generator.writeEndObject()
        }
}
