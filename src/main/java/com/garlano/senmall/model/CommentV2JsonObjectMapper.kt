/*
 * Converts CommentV2 to and from JSON through Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object key by key and hands each value to
 * parseField, which sets the matching property; serialize writes each non-null property under the
 * same key names. Nested replies go through a CommentV2 mapper fetched once from LoganSquare and
 * kept in the companion, so both directions recurse down the reply tree.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentV2$$JsonObjectMapper` : JsonMapper<CommentV2>() {
    companion object {
        /**
         * Fetched once when the companion is initialised and used for every reply in both parse
         * and serialize.
         */
        private val commentV2Mapper: JsonMapper<CommentV2> = LoganSquare.mapperFor(CommentV2::class.java)
    }

    override fun parse(jsonParser: JsonParser): CommentV2? {
        val instance = CommentV2()
        // A parser that has not started yet has no current token, so it is advanced onto the first
        // one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value yields null: skipChildren moves past an array and leaves a scalar as
        // the current token.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField read it; skipChildren
        // then passes over any object or array value the branch left unread, so an unknown nested
        // key cannot derail the loop.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys match exactly, case included, and a key with no branch is ignored.
     * getValueAsString(null) gives null for a JSON null, object or array, and text for other
     * scalars, so an id sent as the number 42 is stored as "42". The number and boolean branches
     * set null only for an explicit JSON null and otherwise call intValue, longValue or
     * booleanValue, which throw if the token is of another kind.
     */
    override fun parseField(
        instance: CommentV2, fieldName: String?, jsonParser: JsonParser
    ) {
        when {
            "content" == fieldName -> {
                instance.commentContent= jsonParser.getValueAsString(null);
            }
            "customer_id" == fieldName -> {
                instance.commentCustomerID= jsonParser.getValueAsString(null);
            }
            "customer_logo" == fieldName -> {
                instance.commentCustomerLogo= jsonParser.getValueAsString(null);
            }
            "customer_name" == fieldName -> {
                instance.commentCustomerName= jsonParser.getValueAsString(null);
            }
            "id" == fieldName -> {
                instance.commentID= jsonParser.getValueAsString(null);
            }
            "is_sub" == fieldName -> {
                instance.commentIsSub= jsonParser.getValueAsString(null);
            }
            "owner_id" == fieldName -> {
                instance.commentOwnerID= jsonParser.getValueAsString(null);
            }
            "comment_id" == fieldName -> {
                instance.commentParentID= jsonParser.getValueAsString(null);
            }
            "product_id" == fieldName -> {
                instance.commentProductID= if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null;
            }
            "status" == fieldName -> {
                instance.commentStatus= jsonParser.getValueAsString(null);
            }
            "time_create" == fieldName -> {
                instance.commentTime= if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null;
            }
            "time_update" == fieldName -> {
                instance.commentTimeUpdate= if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null;
            }
            "isFollow" == fieldName -> {
                instance.isFollow= if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.booleanValue else null;
            }
            "is_shop" == fieldName -> {
                instance.isShop= if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.booleanValue else null;
            }
            "reply" == fieldName -> {
                // A reply value that is not an array, such as null or a string, sets the list to
                // null. Each element is parsed by the shared mapper, and a non-object element adds
                // null, so [{...}, 5] yields one comment and one null.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<CommentV2?>()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        collection.add(commentV2Mapper.parse(jsonParser));
                    }
                    instance.listSubComment = collection;
                } else instance.listSubComment= null;
            }
            "merchant_cid" == fieldName -> {
                instance.merchant_cid= jsonParser.getValueAsString(null);
            }
            "product_url" == fieldName -> {
                instance.productUrl= jsonParser.getValueAsString(null);
            }
            "total_sub" == fieldName -> {
                instance.totalSubComment= if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null;
            }
        }
    }




    /**
     * With writeStartAndEnd false, the caller must open and close the enclosing object itself;
     * replies always pass true. A null property writes no key, so parsing the output gives the
     * constructor default back, for example a null commentTime returns as 0.
     */
    override fun serialize(instance: CommentV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.commentContent != null) {
            jsonGenerator.writeStringField("content",instance.commentContent)
        }
        if (instance.commentCustomerID != null) {
            jsonGenerator.writeStringField("customer_id",instance.commentCustomerID)
        }
        if (instance.commentCustomerLogo != null) {
            jsonGenerator.writeStringField("customer_logo",instance.commentCustomerLogo)
        }
        if (instance.commentCustomerName != null) {
            jsonGenerator.writeStringField("customer_name",instance.commentCustomerName)
        }
        if (instance.commentID != null) {
            jsonGenerator.writeStringField("id",instance.commentID)
        }
        if (instance.commentIsSub != null) {
            jsonGenerator.writeStringField("is_sub",instance.commentIsSub)
        }
        if (instance.commentOwnerID != null) {
            jsonGenerator.writeStringField("owner_id",instance.commentOwnerID)
        }
        if (instance.commentParentID != null) {
            jsonGenerator.writeStringField("comment_id",instance.commentParentID)
        }
        val productId = instance.commentProductID
        if (productId != null) {
            jsonGenerator.writeNumberField("product_id",productId)
        }
        if (instance.commentStatus != null) {
            jsonGenerator.writeStringField("status",instance.commentStatus)
        }
        val time = instance.commentTime
        if (time != null) {
            jsonGenerator.writeNumberField("time_create",time)
        }
        val timeUpdate = instance.commentTimeUpdate
        if (timeUpdate != null) {
            jsonGenerator.writeNumberField("time_update",timeUpdate)
        }
        val follow = instance.isFollow
        if (follow != null) {
            jsonGenerator.writeBooleanField("isFollow",follow)
        }
        val shop = instance.isShop
        if (shop != null) {
            jsonGenerator.writeBooleanField("is_shop",shop)
        }
        val subComments = instance.listSubComment
        if (subComments != null) {
            jsonGenerator.writeFieldName("reply")
            jsonGenerator.writeStartArray()
            // Null entries are dropped rather than written as JSON null, so a three-element list
            // with one null parses back with two elements.
            for (comment2 in subComments) {
                if (comment2 != null) {
                    commentV2Mapper.serialize(comment2, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.merchant_cid != null) {
            jsonGenerator.writeStringField("merchant_cid",instance.merchant_cid)
        }
        if (instance.productUrl != null) {
            jsonGenerator.writeStringField("product_url",instance.productUrl)

        }
        val totalSub = instance.totalSubComment
        if (totalSub != null) {
            jsonGenerator.writeNumberField("total_sub",totalSub)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
