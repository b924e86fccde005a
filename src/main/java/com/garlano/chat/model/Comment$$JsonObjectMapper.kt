/*
 * Converts Comment to and from JSON for LoganSquare by streaming Jackson tokens. parse walks one
 * object and hands each key's value to parseField, which sets the matching property. Because
 * parseField matches by name, key order in the JSON does not matter. The "sub" array recurses
 * through the companion mapper, so nested replies of any depth become Comment objects. serialize
 * writes the same keys back, skips nulls and recurses into "sub" the same way.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {

    /**
     * Mapper for each element of "sub". It is looked up from LoganSquare for Comment, so nested
     * comments take the same parse and serialize path as the outer one.
     */
    companion object {
        private val COM_SENDO_CHAT_MODEL_COMMENT__JSONOBJECTMAPPER: JsonMapper<Comment> =
                LoganSquare.mapperFor(Comment::class.java)
    }

    /**
     * Returns null without reading any field when the value is not an object, for example a JSON
     * array or a string. A parser that has not been advanced yet is first moved onto its first
     * token, so this works both at the top level and on a value the caller has already positioned.
     */
    override fun parse(jsonParser: JsonParser): Comment? {
        val instance = Comment()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a key and steps to its value. After parseField, skipChildren jumps
        // past any object or array it did not consume, such as an unknown key with a nested value,
        // so the next nextToken reaches the following key.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Comment, fieldName: String?, jsonParser: JsonParser) {
        // String properties use getValueAsString(null). A number such as 42 becomes "42" and true
        // becomes "true". A JSON null, object or array becomes null. Unlisted keys are ignored and
        // keep the constructor defaults.
        if ("data" == fieldName) {
            instance.commentContent = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance.commentCustomerID = jsonParser.getValueAsString(null)
        } else if ("customer_logo" == fieldName) {
            instance.commentCustomerLogo = jsonParser.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            instance.commentCustomerName = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            instance.commentID = jsonParser.getValueAsString(null)
        } else if ("is_sub" == fieldName) {
            instance.commentIsSub = jsonParser.getValueAsString(null)
        } else if ("owner_id" == fieldName) {
            instance.commentOwnerID = jsonParser.getValueAsString(null)
        } else if ("parent_id" == fieldName) {
            instance.commentParentID = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            // A JSON null gives a null property. Otherwise getValueAsInt converts the value: "15"
            // gives 15, 2.7 gives 2, and a non-numeric string gives 0.
            instance.commentProductID = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null as Int?
        } else if ("status" == fieldName) {
            instance.commentStatus = jsonParser.getValueAsString(null)
        } else if ("time" == fieldName) {
            instance.commentTime = jsonParser.getValueAsString(null)
        } else if ("time_update" == fieldName) {
            instance.commentTimeUpdate = jsonParser.getValueAsString(null)
        } else if ("created_time" == fieldName) {
            instance.createdTime = jsonParser.getValueAsString(null)
        } else if ("isFollow" == fieldName) {
            // getValueAsBoolean gives true for true, for a nonzero integer and for the string
            // "true". Other values give false.
            instance.isFollow = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null as Boolean?
        } else if ("is_shop" == fieldName) {
            instance.isShop = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null as Boolean?
        } else if ("sub" == fieldName) {
            // Each array element is parsed as a Comment. An element that is not an object comes
            // back as null, so [{"id":"1"}, 5] yields one Comment followed by one null. A "sub"
            // that is not an array, including JSON null, sets the list to null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Comment?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_CHAT_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                // The parser now sits on END_ARRAY, which the caller's skipChildren leaves
                // unchanged.
                instance.listSubComment = collection
            } else {
                instance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            instance.merchant_cid = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.getValueAsString(null)
        } else if ("total_sub" == fieldName) {
            instance.totalSubComment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null as Int?
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, into an object the caller has
     * already opened. A null property is left out rather than written as JSON null, while an
     * empty-string default is written as "".
     */
    override fun serialize(`object`: Comment, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.commentContent != null) {
            jsonGenerator.writeStringField("data", `object`.commentContent)
        }
        if (`object`.commentCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", `object`.commentCustomerID)
        }
        if (`object`.commentCustomerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", `object`.commentCustomerLogo)
        }
        if (`object`.commentCustomerName != null) {
            jsonGenerator.writeStringField("customer_name", `object`.commentCustomerName)
        }
        if (`object`.commentID != null) {
            jsonGenerator.writeStringField("id", `object`.commentID)
        }
        if (`object`.commentIsSub != null) {
            jsonGenerator.writeStringField("is_sub", `object`.commentIsSub)
        }
        if (`object`.commentOwnerID != null) {
            jsonGenerator.writeStringField("owner_id", `object`.commentOwnerID)
        }
        if (`object`.commentParentID != null) {
            jsonGenerator.writeStringField("parent_id", `object`.commentParentID)
        }
        if (`object`.commentProductID != null) {
            // The property is a var on another object, so the null check above cannot smart-cast
            // it and !! is needed.
            jsonGenerator.writeNumberField("product_id", `object`.commentProductID!!)
        }
        if (`object`.commentStatus != null) {
            jsonGenerator.writeStringField("status", `object`.commentStatus)
        }
        if (`object`.commentTime != null) {
            jsonGenerator.writeStringField("time", `object`.commentTime)
        }
        if (`object`.commentTimeUpdate != null) {
            jsonGenerator.writeStringField("time_update", `object`.commentTimeUpdate)
        }
        if (`object`.createdTime != null) {
            jsonGenerator.writeStringField("created_time", `object`.createdTime)
        }
        if (`object`.isFollow != null) {
            jsonGenerator.writeBooleanField("isFollow", `object`.isFollow!!)
        }
        if (`object`.isShop != null) {
            jsonGenerator.writeBooleanField("is_shop", `object`.isShop!!)
        }

        // Copying to a local lets the null check smart-cast the list for the loop.
        val lstSub = `object`.listSubComment
        if (lstSub != null) {
            jsonGenerator.writeFieldName("sub")
            jsonGenerator.writeStartArray()
            // Null entries are skipped, so [a, null, b] is written as a two-element array. Each
            // written element gets its own braces because writeStartAndEnd is true.
            for (sub in lstSub) {
                if (sub != null) {
                    COM_SENDO_CHAT_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(sub, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.merchant_cid != null) {
            jsonGenerator.writeStringField("merchant_cid", `object`.merchant_cid)
        }
        if (`object`.productUrl != null) {
            jsonGenerator.writeStringField("product_url", `object`.productUrl)
        }
        if (`object`.totalSubComment != null) {
            jsonGenerator.writeNumberField("total_sub", `object`.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
