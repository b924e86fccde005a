/*
 * Maps Comment to and from JSON through LoganSquare's JsonMapper contract on top of Jackson's
 * streaming API. parse opens one object and, for each key, steps onto the value and calls
 * parseField. parseField fills the matching property, coercing values to strings, integers or
 * booleans. The "sub" array recurses through the Comment mapper in the companion, so replies nest
 * to any depth. serialize mirrors this: it writes each non-null property under the same key and
 * recurses for the sub-comment list.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Comment? {
        // Starting from Comment() means any key absent from the JSON keeps its constructor
        // default; for example, parent_id stays "0" and product_id stays 0.
        val instance = Comment()
        // Advance to the first token when none is current yet
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object is skipped
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Read field name, step to its value, parse it, then skip what is left of it
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Comment, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            instance.commentContent = parser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance.commentCustomerID = parser.getValueAsString(null)
        } else if ("customer_logo" == fieldName) {
            instance.commentCustomerLogo = parser.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            instance.commentCustomerName = parser.getValueAsString(null)
        } else if ("id" == fieldName) {
            instance.commentID = parser.getValueAsString(null)
        } else if ("is_sub" == fieldName) {
            instance.commentIsSub = parser.getValueAsString(null)
        } else if ("owner_id" == fieldName) {
            instance.commentOwnerID = parser.getValueAsString(null)
        } else if ("parent_id" == fieldName) {
            instance.commentParentID = parser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            // A JSON null is kept as null instead of being coerced. Otherwise getValueAsInt turns
            // a numeric string such as "42" into 42 and any value it cannot convert into 0.
            instance.commentProductID = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance.commentStatus = parser.getValueAsString(null)
        } else if ("time" == fieldName) {
            instance.commentTime = parser.getValueAsString(null)
        } else if ("time_update" == fieldName) {
            instance.commentTimeUpdate = parser.getValueAsString(null)
        } else if ("created_time" == fieldName) {
            instance.createdTime = parser.getValueAsString(null)
        } else if ("isFollow" == fieldName) {
            // As with the integers, JSON null stays null. getValueAsBoolean reads the string
            // "true" as true, a nonzero integer as true, and any value it cannot convert as false.
            instance.isFollow = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("is_shop" == fieldName) {
            instance.isShop = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("sub" == fieldName) {
            // Each nextToken in the loop lands on an element's START_OBJECT, and the recursive
            // parse consumes it through its END_OBJECT, so the next call reaches the following
            // element or END_ARRAY. A value that is not an array, including JSON null, sets the
            // list to null.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Comment>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_USER_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser))
                }
                instance.listSubComment = collection
            } else {
                instance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            instance.merchant_cid = parser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = parser.getValueAsString(null)
        } else if ("total_sub" == fieldName) {
            instance.totalSubComment = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Comment, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.commentContent != null) {
            jsonGenerator.writeStringField("data", instance.commentContent)
        }
        if (instance.commentCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", instance.commentCustomerID)
        }
        if (instance.commentCustomerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", instance.commentCustomerLogo)
        }
        if (instance.commentCustomerName != null) {
            jsonGenerator.writeStringField("customer_name", instance.commentCustomerName)
        }
        if (instance.commentID != null) {
            jsonGenerator.writeStringField("id", instance.commentID)
        }
        if (instance.commentIsSub != null) {
            jsonGenerator.writeStringField("is_sub", instance.commentIsSub)
        }
        if (instance.commentOwnerID != null) {
            jsonGenerator.writeStringField("owner_id", instance.commentOwnerID)
        }
        if (instance.commentParentID != null) {
            jsonGenerator.writeStringField("parent_id", instance.commentParentID)
        }
        // The !! is reached only after the null check and unwraps the boxed Int for
        // writeNumberField.
        if (instance.commentProductID != null) {
            jsonGenerator.writeNumberField("product_id", instance.commentProductID!!)
        }
        if (instance.commentStatus != null) {
            jsonGenerator.writeStringField("status", instance.commentStatus)
        }
        if (instance.commentTime != null) {
            jsonGenerator.writeStringField("time", instance.commentTime)
        }
        if (instance.commentTimeUpdate != null) {
            jsonGenerator.writeStringField("time_update", instance.commentTimeUpdate)
        }
        if (instance.createdTime != null) {
            jsonGenerator.writeStringField("created_time", instance.createdTime)
        }
        if (instance.isFollow != null) {
            jsonGenerator.writeBooleanField("isFollow", instance.isFollow!!)
        }
        if (instance.isShop != null) {
            jsonGenerator.writeBooleanField("is_shop", instance.isShop!!)
        }
        // Reading the mutable property into a local allows the smart cast to non-null. Null
        // entries are skipped, so a list [c1, null, c2] is written as a two-element array, and an
        // empty list still writes "sub": [].
        val lstSub = instance.listSubComment
        if (lstSub != null) {
            jsonGenerator.writeFieldName("sub")
            jsonGenerator.writeStartArray()
            for (comment in lstSub) {
                if (comment != null) {
                    COM_SENDO_USER_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(comment, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.merchant_cid != null) {
            jsonGenerator.writeStringField("merchant_cid", instance.merchant_cid)
        }
        if (instance.productUrl != null) {
            jsonGenerator.writeStringField("product_url", instance.productUrl)
        }
        if (instance.totalSubComment != null) {
            jsonGenerator.writeNumberField("total_sub", instance.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once when the companion initializes; parseField and serialize use this Comment
         * mapper to recurse into sub-comments.
         */
        private val COM_SENDO_USER_MODEL_COMMENT__JSONOBJECTMAPPER: JsonMapper<Comment> =
                LoganSquare.mapperFor(Comment::class.java)
    }
}
