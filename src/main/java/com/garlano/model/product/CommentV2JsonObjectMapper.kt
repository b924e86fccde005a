/*
 * Converts CommentV2 to and from JSON with the Jackson streaming API on behalf of LoganSquare.
 * parse walks the tokens of one object and hands each key to parseField, which sets the matching
 * property and recurses into the replies array through the shared companion mapper. serialize
 * writes each non-null property back under the same key names, again recursing for replies. Keys
 * that parseField does not list are ignored. Null properties are left out of the output rather
 * than written as JSON null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentV2$$JsonObjectMapper` : JsonMapper<CommentV2>() {

    /**
     * Starts from a default instance, so any key missing from the JSON keeps its constructor
     * default. A token that does not start an object, such as a JSON null inside a replies array,
     * yields null after its contents are skipped.
     */
    override fun parse(jp: JsonParser): CommentV2? {
        val instance = CommentV2()
        // At the top of a stream no token has been read yet, so the parser is advanced onto the
        // first one.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass starts on a field name, moves to its value, and lets parseField consume that
        // value.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // skipChildren moves past any object or array value that parseField did not read, such
            // as the value of an unknown key. This makes the next nextToken land on a field name
            // or the closing brace. On scalar values it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched by exact name, and the when has no else branch, so unlisted keys change
     * nothing. String values are read with getValueAsString(null), which gives null for a JSON
     * null.
     */
    override fun parseField(instance: CommentV2, fieldName: String, jp: JsonParser) {
        when {
            "content" == fieldName -> {
                instance.commentContent = jp.getValueAsString(null)
            }

            "customer_id" == fieldName -> {
                instance.commentCustomerID = jp.getValueAsString(null)
            }

            "owner_avatar" == fieldName -> {
                instance.commentCustomerLogo = jp.getValueAsString(null)
            }

            "owner_name" == fieldName -> {
                instance.commentCustomerName = jp.getValueAsString(null)
            }

            "comment_id" == fieldName -> {
                instance.commentID = jp.getValueAsString(null)
            }

            "is_sub" == fieldName -> {
                instance.commentIsSub = jp.getValueAsString(null)
            }

            "owner_id" == fieldName -> {
                instance.commentOwnerID = jp.getValueAsString(null)
            }

            "id" == fieldName -> {
                // The JSON key id fills commentParentID, while comment_id fills commentID.
                instance.commentParentID = jp.getValueAsString(null)
            }

            "product_id" == fieldName -> {
                // Numeric and boolean keys check for JSON null first, so an explicit null stores
                // null while an absent key keeps the default 0, 0L or false. For example,
                // {"product_id": null} gives null, but {} gives 0.
                instance.commentProductID = if (jp.currentToken != JsonToken.VALUE_NULL) {
                    jp.getValueAsInt();
                } else {
                    null;
                }
            }

            "status" == fieldName -> {
                instance.commentStatus = jp.getValueAsString(null)
            }

            "created_at" == fieldName -> {
                instance.commentTime = if (jp.currentToken != JsonToken.VALUE_NULL) {
                    jp.getValueAsLong();
                } else {
                    null;
                }
            }

            "updated_at" == fieldName -> {
                instance.commentTimeUpdate = if (jp.currentToken != JsonToken.VALUE_NULL) {
                    jp.getValueAsLong();
                } else {
                    null;
                }
            }

            "isFollow" == fieldName -> {
                instance.isFollow = if (jp.currentToken != JsonToken.VALUE_NULL) {
                    jp.getValueAsBoolean();
                } else {
                    null;
                }
            }

            "is_shop" == fieldName -> {
                instance.isShop = if (jp.currentToken != JsonToken.VALUE_NULL) {
                    jp.getValueAsBoolean();
                } else {
                    null;
                }
            }

            "replies" == fieldName -> {
                // Each array element is parsed by the companion mapper, which returns null for
                // elements that are not objects, so the list may hold nulls. Any other value for
                // replies, including JSON null, sets the list to null.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    val replies = ArrayList<CommentV2?>();
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        replies.add(mapper.parse(jp))
                    }
                    instance.listSubComment = replies
                } else {
                    instance.listSubComment = null
                }
            }

            "merchant_cid" == fieldName -> {
                instance.merchant_cid = jp.getValueAsString(null)
            }

            "product_url" == fieldName -> {
                instance.productUrl = jp.getValueAsString(null)
            }
            "total_sub" == fieldName -> {
                instance.totalSubComment = if (jp.currentToken != JsonToken.VALUE_NULL) {
                    jp.getValueAsInt();
                } else {
                    null;
                }
            }
        }

    }

    /**
     * Passing writeStartAndEnd as false writes only the fields, for callers that have already
     * opened the enclosing object. Each value is forced with !! only after its own null check. The
     * output key order follows these blocks, not the order of the properties.
     */
    override fun serialize(
        `object`: CommentV2,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.commentContent != null) {
            generator.writeStringField("content", `object`.commentContent!!)
        }

        if (`object`.commentCustomerID != null) {
            generator.writeStringField("customer_id", `object`.commentCustomerID!!)
        }

        if (`object`.commentCustomerLogo != null) {
            generator.writeStringField("owner_avatar", `object`.commentCustomerLogo!!)
        }

        if (`object`.commentCustomerName != null) {
            generator.writeStringField("owner_name", `object`.commentCustomerName!!)
        }

        if (`object`.commentID != null) {
            generator.writeStringField("comment_id", `object`.commentID!!)
        }

        if (`object`.commentIsSub != null) {
            generator.writeStringField("is_sub", `object`.commentIsSub!!)
        }

        if (`object`.commentOwnerID != null) {
            generator.writeStringField("owner_id", `object`.commentOwnerID!!)
        }

        if (`object`.commentParentID != null) {
            generator.writeStringField("id", `object`.commentParentID!!)
        }

        if (`object`.commentProductID != null) {
            generator.writeNumberField("product_id", `object`.commentProductID!!)
        }

        if (`object`.commentStatus != null) {
            generator.writeStringField("status", `object`.commentStatus!!)
        }

        if (`object`.commentTime != null) {
            generator.writeNumberField("created_at", `object`.commentTime!!)
        }

        if (`object`.commentTimeUpdate != null) {
            generator.writeNumberField("updated_at", `object`.commentTimeUpdate!!)
        }

        if (`object`.isFollow != null) {
            generator.writeBooleanField("isFollow", `object`.isFollow!!)
        }

        if(`object`.isShop != null){
            generator.writeBooleanField("is_shop", `object`.isShop!!)
        }

        // Null reply elements are skipped rather than written, so the list [a, null] comes out as
        // a one-element array and parses back with one element. Each reply is written as a full
        // object with its own braces.
        val lstReplies = `object`.listSubComment
        if (lstReplies != null) {
            generator.writeFieldName("replies")
            generator.writeStartArray()
            for (i in lstReplies) {
                if (i != null) {
                    mapper.serialize(i, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (`object`.merchant_cid != null) {
            generator.writeStringField("merchant_cid", `object`.merchant_cid!!)
        }

        if (`object`.productUrl != null) {
            generator.writeStringField("product_url", `object`.productUrl!!)
        }

        if (`object`.totalSubComment != null) {
            generator.writeNumberField("total_sub", `object`.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * Resolved once in the companion and used for every nested reply, both when parsing and when
     * serializing.
     */
    companion object {
        @JvmField
        val mapper = LoganSquare.mapperFor(CommentV2::class.java)
    }
}
