/*
 * Converts Comment to and from JSON using Jackson streaming calls, in the form the LoganSquare
 * JsonMapper base class expects. parse walks one object token by token and hands each key to
 * parseField, which sets the matching property and ignores unknown keys; serialize writes only the
 * non-null properties. The "sub" key recurses through a Comment mapper obtained from LoganSquare,
 * so nested replies take the same path. Because nulls are left out on output and missing keys keep
 * constructor defaults on input, a round trip turns a null commentParentID into "0".
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Comment? {
        val instance = Comment()
        // A fresh parser has no current token yet, so it is advanced once. A parser that a caller
        // has already positioned, as in the "sub" loop, is left where it is.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any value other than an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of a Comment.
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass moves onto a FIELD_NAME, reads the key, then steps onto its value before
        // parseField sees it.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After parseField the parser may still sit on the start of a nested object or array
            // it did not read, such as the value of an unknown key. skipChildren jumps to the
            // matching end, so the next nextToken lands on the following key; for scalar values it
            // does nothing.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Comment, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            instance.commentContent = jp.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance.commentCustomerID = jp.getValueAsString(null)
        } else if ("customer_logo" == fieldName) {
            instance.commentCustomerLogo = jp.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            instance.commentCustomerName = jp.getValueAsString(null)
        } else if ("id" == fieldName) {
            instance.commentID = jp.getValueAsString(null)
        } else if ("is_sub" == fieldName) {
            instance.commentIsSub = jp.getValueAsString(null)
        } else if ("owner_id" == fieldName) {
            instance.commentOwnerID = jp.getValueAsString(null)
        } else if ("parent_id" == fieldName) {
            instance.commentParentID = jp.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            // An explicit JSON null stores null in place of the default 0. Any other value is
            // converted by valueAsInt, so "product_id": "12" yields 12.
            instance.commentProductID = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("status" == fieldName) {
            instance.commentStatus = jp.getValueAsString(null)
        } else if ("time" == fieldName) {
            instance.commentTime = jp.getValueAsString(null)
        } else if ("time_update" == fieldName) {
            instance.commentTimeUpdate = jp.getValueAsString(null)
        }
        else if ("created_time" == fieldName) {
            instance.createdTime = jp.getValueAsString(null)
        }
        else if ("isFollow" == fieldName) {
            instance.isFollow = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        }

        else if ("is_shop" == fieldName) {
            instance.isShop = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("sub" == fieldName) {
            // nextToken steps onto each element's START_OBJECT, parse consumes it up to its
            // END_OBJECT, and the loop stops at END_ARRAY. Any non-array value, an object
            // included, leaves listSubComment null.
            if (jp.currentToken === JsonToken.START_ARRAY) {
                val subComments = mutableListOf<Comment>()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    subComments.add(commentMapper.parse(jp))
                }
                instance.listSubComment = subComments
            } else {
                instance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            instance.merchant_cid = jp.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jp.getValueAsString(null)
        } else if ("total_sub" == fieldName) {
            instance.totalSubComment = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Comment, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // Each property is written only when it is non-null, so to a reader a null value and a
        // missing key look the same.
        if (instance.commentContent != null) {
            jgen.writeStringField("data", instance.commentContent)
        }
        if (instance.commentCustomerID != null) {
            jgen.writeStringField("customer_id", instance.commentCustomerID)
        }
        if (instance.commentCustomerLogo != null) {
            jgen.writeStringField("customer_logo", instance.commentCustomerLogo)
        }
        if (instance.commentCustomerName != null) {
            jgen.writeStringField("customer_name", instance.commentCustomerName)
        }
        if (instance.commentID != null) {
            jgen.writeStringField("id", instance.commentID)
        }
        if (instance.commentIsSub != null) {
            jgen.writeStringField("is_sub", instance.commentIsSub)
        }
        if (instance.commentOwnerID != null) {
            jgen.writeStringField("owner_id", instance.commentOwnerID)
        }
        if (instance.commentParentID != null) {
            jgen.writeStringField("parent_id", instance.commentParentID)
        }
        if (instance.commentProductID != null) {
            jgen.writeNumberField("product_id", instance.commentProductID!!)
        }
        if (instance.commentStatus != null) {
            jgen.writeStringField("status", instance.commentStatus)
        }
        if (instance.commentTime != null) {
            jgen.writeStringField("time", instance.commentTime)
        }
        if (instance.commentTimeUpdate != null) {
            jgen.writeStringField("time_update", instance.commentTimeUpdate)
        }
        if (instance.createdTime != null) {
            jgen.writeStringField("created_time", instance.createdTime)
        }
        if (instance.isFollow != null) {
            jgen.writeBooleanField("isFollow", instance.isFollow!!)
        }

        if (instance.isShop != null) {
            jgen.writeBooleanField("is_shop", instance.isShop!!)
        }
        // An empty list still writes "sub": [], which parses back to an empty list rather than
        // null.
        if (instance.listSubComment != null) {
            jgen.writeFieldName("sub")
            jgen.writeStartArray()
            for (subComment in instance.listSubComment!!) {
                // Each element is written as its own object because writeStartAndEnd is true; null
                // entries are dropped.
                if (subComment != null) {
                    commentMapper.serialize(subComment, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (instance.merchant_cid != null) {
            jgen.writeStringField("merchant_cid", instance.merchant_cid)
        }
        if (instance.productUrl != null) {
            jgen.writeStringField("product_url", instance.productUrl)
        }
        if (instance.totalSubComment != null) {
            jgen.writeNumberField("total_sub", instance.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion is initialised, then shared by parse and serialize for
         * every nested reply.
         */
        private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
    }
}
