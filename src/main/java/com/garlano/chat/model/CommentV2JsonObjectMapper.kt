/*
 * Converts CommentV2 to and from JSON with Jackson's streaming parser and generator, using the
 * same keys the model's annotations name. parse walks one object, hands each key and its value
 * token to parseField, then skips whatever the field left unread. serialize writes only non-null
 * fields. Replies under "reply" go through a mapper that LoganSquare returns for CommentV2, so
 * nested comments take the same parse and serialize steps.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CommentV2$$JsonObjectMapper` : JsonMapper<CommentV2>() {

    /**
     * Starts from a default-constructed CommentV2, so keys missing from the input keep the model's
     * defaults. If the value is not an object, for example a JSON null inside a reply array, it is
     * skipped and null is returned.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CommentV2? {
        val commentV2 = CommentV2()
        // A fresh parser has no current token yet; advancing once lets the object check work both
        // at top level and when called mid-stream for a reply element.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn starts on a field name, moves to its value, lets parseField consume it, and
        // ends with skipChildren. That call steps over an object or array that parseField ignored,
        // such as one under an unknown key, before the next name is read.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(commentV2, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return commentV2
    }

    @Throws(IOException::class)
    override fun parseField(commentV2: CommentV2, fieldName: String?, jsonParser: JsonParser) {
        if ("content" == fieldName) {
            commentV2.commentContent = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            commentV2.commentCustomerID = jsonParser.getValueAsString(null)
        } else if ("customer_logo" == fieldName) {
            commentV2.commentCustomerLogo = jsonParser.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            commentV2.commentCustomerName = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            commentV2.commentID = jsonParser.getValueAsString(null)
        } else if ("is_sub" == fieldName) {
            commentV2.commentIsSub = jsonParser.getValueAsString(null)
        } else if ("owner_id" == fieldName) {
            commentV2.commentOwnerID = jsonParser.getValueAsString(null)
        } else if ("comment_id" == fieldName) {
            commentV2.commentParentID = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            // Numeric and boolean fields check VALUE_NULL first so that a JSON null stays null;
            // otherwise Jackson coerces the value, so "42" becomes 42 and unparsable text becomes
            // 0.
            commentV2.commentProductID = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("status" == fieldName) {
            commentV2.commentStatus = jsonParser.getValueAsString(null)
        } else if ("time_create" == fieldName) {
            commentV2.commentTime = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("time_update" == fieldName) {
            commentV2.commentTimeUpdate = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("isFollow" == fieldName) {
            commentV2.isFollow = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("is_shop" == fieldName) {
            commentV2.isShop = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("reply" == fieldName) {
            // Only an array yields a list, and an element that is not an object is added as null,
            // so [ {...}, null ] gives a two-item list whose second item is null. Any other value,
            // including null, sets the list to null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<CommentV2?>()
                // The loop ends on END_ARRAY, where the caller's skipChildren has nothing left to
                // skip.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(commentMapper.parse(jsonParser))
                }
                commentV2.listSubComment = arrayList
            } else {
                commentV2.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            commentV2.merchant_cid = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            commentV2.productUrl = jsonParser.getValueAsString(null)
        } else if ("total_sub" == fieldName) {
            commentV2.totalSubComment = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(commentV2: CommentV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (commentV2.commentContent != null) {
            jsonGenerator.writeStringField("content", commentV2.commentContent)
        }
        if (commentV2.commentCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", commentV2.commentCustomerID)
        }
        if (commentV2.commentCustomerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", commentV2.commentCustomerLogo)
        }
        if (commentV2.commentCustomerName != null) {
            jsonGenerator.writeStringField("customer_name", commentV2.commentCustomerName)
        }
        if (commentV2.commentID != null) {
            jsonGenerator.writeStringField("id", commentV2.commentID)
        }
        if (commentV2.commentIsSub != null) {
            jsonGenerator.writeStringField("is_sub", commentV2.commentIsSub)
        }
        if (commentV2.commentOwnerID != null) {
            jsonGenerator.writeStringField("owner_id", commentV2.commentOwnerID)
        }
        if (commentV2.commentParentID != null) {
            jsonGenerator.writeStringField("comment_id", commentV2.commentParentID)
        }
        val productId = commentV2.commentProductID
        if (productId != null) {
            jsonGenerator.writeNumberField("product_id", productId)
        }
        if (commentV2.commentStatus != null) {
            jsonGenerator.writeStringField("status", commentV2.commentStatus)
        }
        val timeCreate = commentV2.commentTime
        if (timeCreate != null) {
            jsonGenerator.writeNumberField("time_create", timeCreate)
        }
        val timeUpdate = commentV2.commentTimeUpdate
        if (timeUpdate != null) {
            jsonGenerator.writeNumberField("time_update", timeUpdate)
        }
        val isFollow = commentV2.isFollow
        if (isFollow != null) {
            jsonGenerator.writeBooleanField("isFollow", isFollow)
        }
        val isShop = commentV2.isShop
        if (isShop != null) {
            jsonGenerator.writeBooleanField("is_shop", isShop)
        }
        // Null replies are dropped here, unlike in the Parcel form, so [a, null] comes back from
        // JSON as [a]; passing true wraps each remaining reply in its own braces.
        val subComments = commentV2.listSubComment
        if (subComments != null) {
            jsonGenerator.writeFieldName("reply")
            jsonGenerator.writeStartArray()
            for (subComment in subComments) {
                if (subComment != null) {
                    commentMapper.serialize(subComment, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (commentV2.merchant_cid != null) {
            jsonGenerator.writeStringField("merchant_cid", commentV2.merchant_cid)
        }
        if (commentV2.productUrl != null) {
            jsonGenerator.writeStringField("product_url", commentV2.productUrl)
        }
        val totalSub = commentV2.totalSubComment
        if (totalSub != null) {
            jsonGenerator.writeNumberField("total_sub", totalSub)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion initialises, then shared by every nested reply in both
         * directions.
         */
        private val commentMapper: JsonMapper<CommentV2> = LoganSquare.mapperFor(CommentV2::class.java)
    }
}
