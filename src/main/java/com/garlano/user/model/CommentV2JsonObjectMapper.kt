package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `CommentV2$$JsonObjectMapper` : JsonMapper<CommentV2?>() {
        companion object {
                /**
                 * Reply elements are parsed and written through this mapper for CommentV2, which
                 * handles the nested comments.
                 */
                private val COMMENT_V2_MAPPER = LoganSquare.mapperFor(
                        CommentV2::class.java)
        }

        /**
         * Returns null when the current value is not a JSON object, after the parser call on the
         * null-return path. Keys that parseField does not know leave the defaults in place.
         */
        @Throws(IOException::class)
        override fun parse(parser: JsonParser2): CommentV2? {
                var instance: CommentV2? = CommentV2()
                if (parser.g() == null) parser.H()
                if (parser.g() != JsonToken.START_OBJECT) {
                        parser.I()
                        return null
                }
                // Each loop pass reads one key, advances the parser, and hands the value to
                // parseField. The parser call after parseField runs for every key, known or not.
                while (parser.H() != JsonToken.END_OBJECT) {
                        val fieldName = parser.f()
                        parser.H()
                        parseField(instance, fieldName, parser)
                        parser.I()
                }
                return instance
        }

        @Throws(IOException::class)
        override fun parseField(instance: CommentV2?, fieldName: String?, parser: JsonParser2) {
                // Matching is exact and case-sensitive. Note that "isFollow" is camelCase while
                // the other keys are snake_case, and that "comment_id" maps to the parent ID, not
                // to commentID.
                when {
                        "content".equals(fieldName) -> {
                                instance!!.commentContent = parser.B(null)
                        }
                        "customer_id".equals(fieldName) -> {
                                instance!!.commentCustomerID = parser.B(null)
                        }
                        "customer_logo".equals(fieldName) -> {
                                instance!!.commentCustomerLogo = parser.B(null)
                        }
                        "customer_name".equals(fieldName) -> {
                                instance!!.commentCustomerName = parser.B(null)
                        }
                        "id".equals(fieldName) -> {
                                instance!!.commentID = parser.B(null)
                        }
                        "is_sub".equals(fieldName) -> {
                                instance!!.commentIsSub = parser.B(null)
                        }
                        "owner_id".equals(fieldName) -> {
                                instance!!.commentOwnerID = parser.B(null)
                        }
                        "comment_id".equals(fieldName) -> {
                                instance!!.commentParentID = parser.B(null)
                        }
                        "product_id".equals(fieldName) -> {
                                // A JSON null stores null rather than keeping the default of 0.
                                // The same applies to the other numeric and Boolean fields.
                                instance!!.commentProductID = if (parser.g() !== JsonToken.VALUE_NULL) parser.w() else null
                        }
                        "status".equals(fieldName) -> {
                                instance!!.commentStatus = parser.B(null)
                        }
                        "time_create".equals(fieldName) -> {
                                instance!!.commentTime = if (parser.g() !== JsonToken.VALUE_NULL) parser.y() else null
                        }
                        "time_update".equals(fieldName) -> {
                                instance!!.commentTimeUpdate = if (parser.g() !== JsonToken.VALUE_NULL) parser.y() else null
                        }
                        "isFollow".equals(fieldName) -> {
                                instance!!.isFollow = if (parser.g() !== JsonToken.VALUE_NULL) parser.r() else null
                        }
                        "is_shop".equals(fieldName) -> {
                                instance!!.isShop = if (parser.g() !== JsonToken.VALUE_NULL) parser.r() else null
                        }
                        "reply".equals(fieldName) -> {
                                // Any value for "reply" that is not an array, including null,
                                // clears the list. Elements that parse to null are kept in the
                                // list as null entries.
                                if (parser.g() === JsonToken.START_ARRAY) {
                                        val list: MutableList<CommentV2?> = ArrayList()
                                        while (parser.H() !== JsonToken.END_ARRAY) {
                                                list.add(COMMENT_V2_MAPPER.parse(parser))
                                        }
                                        instance!!.listSubComment = list
                                } else {
                                        instance!!.listSubComment = null
                                }
                        }
                        "merchant_cid".equals(fieldName) -> {
                                instance!!.merchant_cid = parser.B(null)
                        }
                        "product_url".equals(fieldName) -> {
                                instance!!.productUrl = parser.B(null)
                        }
                        "total_sub".equals(fieldName) -> {
                                instance!!.totalSubComment = if (parser.g() !== JsonToken.VALUE_NULL) parser.w() else null
                        }
                }
        }

        /**
         * Writes only non-null fields, so a null field is left out of the output rather than
         * written as a JSON null. The object braces are written only when writeStartAndEnd is
         * true.
         */
        @Throws(IOException::class)
        override fun serialize(`object`: CommentV2?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.x()
                `object`!!.commentContent?.let { generator.z("content", it) }
                `object`.commentCustomerID?.let { generator.z("customer_id", it) }
                `object`.commentCustomerLogo?.let { generator.z("customer_logo", it) }
                `object`.commentCustomerName?.let { generator.z("customer_name", it) }
                `object`.commentID?.let { generator.z("id", it) }
                `object`.commentIsSub?.let { generator.z("is_sub", it) }
                `object`.commentOwnerID?.let { generator.z("owner_id", it) }
                `object`.commentParentID?.let { generator.z("comment_id", it) }
                `object`.commentProductID?.let { generator.u("product_id", it) }
                `object`.commentStatus?.let { generator.z("status", it) }
                `object`.commentTime?.let { generator.v("time_create", it) }
                `object`.commentTimeUpdate?.let { generator.v("time_update", it) }
                `object`.isFollow?.let { generator.e("isFollow", it) }
                `object`.isShop?.let { generator.e("is_shop", it) }
                // Null elements in the reply list are skipped, so the JSON output may have fewer
                // elements than the list. An empty list still writes an empty "reply" array.
                `object`.listSubComment?.let {
                        generator.h("reply")
                        generator.w()
                        for (commentListElement in it) {
                                commentListElement?.let {
                                        COMMENT_V2_MAPPER.serialize(commentListElement, generator, true)
                                }
                        }
                        generator.f()
                }
                `object`.merchant_cid?.let { generator.z("merchant_cid", it) }
                `object`.productUrl?.let { generator.z("product_url", it) }
                `object`.totalSubComment?.let { generator.u("total_sub", it) }
                if (writeStartAndEnd) generator.g()
        }
}
