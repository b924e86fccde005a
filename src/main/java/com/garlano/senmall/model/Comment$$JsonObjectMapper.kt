/*
 * Reads and writes Comment as JSON with Jackson's streaming API for LoganSquare, including a
 * nested list of replies under the "sub" key. parse walks one object's keys and passes each value
 * to parseField, which assigns the property tied to that key. serialize writes the non-null
 * properties back under the same keys. Replies go through the Comment mapper from inside
 * parseField and serialize, so a thread of any depth is read and written recursively, one nested
 * object per reply. Absent keys leave the Comment constructor defaults in place, while an explicit
 * JSON null stores null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {

    companion object {
        /**
         * The mapper for this same Comment type, looked up once when the companion is first used.
         * It parses and writes each element of the "sub" array.
         */
        private val commentMapper: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Comment? {
        val instance = Comment()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped whole and yields null. This is also how a reply element
        // that is not an object ends up being handled.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val field = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, field, jsonParser)
            // Skips any nested value that parseField left unread, so the loop resumes on the next
            // key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Compares fieldName with each key in turn and ignores keys it does not know. Most values are
     * kept as strings, so a numeric id such as 42 is stored as "42" by getValueAsString.
     */
    @Throws(IOException::class)
    override fun parseField(objectInstance: Comment, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            objectInstance.commentContent = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            objectInstance.commentCustomerID = jsonParser.getValueAsString(null)
        } else if ("customer_logo" == fieldName) {
            objectInstance.commentCustomerLogo = jsonParser.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            objectInstance.commentCustomerName = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            objectInstance.commentID = jsonParser.getValueAsString(null)
        } else if ("is_sub" == fieldName) {
            objectInstance.commentIsSub = jsonParser.getValueAsString(null)
        } else if ("owner_id" == fieldName) {
            objectInstance.commentOwnerID = jsonParser.getValueAsString(null)
        } else if ("parent_id" == fieldName) {
            objectInstance.commentParentID = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            // A JSON null gives null. Other values go through getValueAsInt, which yields 0 when
            // they are not numeric.
            objectInstance.commentProductID = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("status" == fieldName) {
            objectInstance.commentStatus = jsonParser.getValueAsString(null)
        } else if ("time" == fieldName) {
            objectInstance.commentTime = jsonParser.getValueAsString(null)
        } else if ("time_update" == fieldName) {
            objectInstance.commentTimeUpdate = jsonParser.getValueAsString(null)
        } else if ("created_time" == fieldName) {
            objectInstance.createdTime = jsonParser.getValueAsString(null)
        } else if ("isFollow" == fieldName) {
            // getValueAsBoolean reads JSON true as true and treats a non-zero integer as true, so
            // 1 gives true and 0 gives false.
            objectInstance.isFollow = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                java.lang.Boolean.valueOf(jsonParser.getValueAsBoolean())
            } else {
                null
            }
        } else if ("is_shop" == fieldName) {
            objectInstance.isShop = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                java.lang.Boolean.valueOf(jsonParser.getValueAsBoolean())
            } else {
                null
            }
        } else if ("sub" == fieldName) {
            // Only an array becomes a list. A JSON null or any other value sets the list to null,
            // and the parse loop then skips the contents of a non-array value.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<Comment>()
                // Each nextToken moves onto the next element's opening brace, and
                // commentMapper.parse consumes that whole element. The following nextToken
                // therefore reaches either the next element or the closing bracket.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(commentMapper.parse(jsonParser))
                }
                objectInstance.listSubComment = list
            } else {
                objectInstance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            objectInstance.merchant_cid = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            objectInstance.productUrl = jsonParser.getValueAsString(null)
        } else if ("total_sub" == fieldName) {
            objectInstance.totalSubComment = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: Comment?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is true, the fields are wrapped in their own braces. Nested
        // replies are always written with true, so each one is a complete object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // objectInstance must not be null. Every null property is omitted, so on the next parse it
        // takes its constructor default; for example, a null commentParentID comes back as "0".
        if (objectInstance!!.commentContent != null) {
            jsonGenerator.writeStringField("data", objectInstance.commentContent)
        }
        if (objectInstance.commentCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", objectInstance.commentCustomerID)
        }
        if (objectInstance.commentCustomerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", objectInstance.commentCustomerLogo)
        }
        if (objectInstance.commentCustomerName != null) {
            jsonGenerator.writeStringField("customer_name", objectInstance.commentCustomerName)
        }
        if (objectInstance.commentID != null) {
            jsonGenerator.writeStringField("id", objectInstance.commentID)
        }
        if (objectInstance.commentIsSub != null) {
            jsonGenerator.writeStringField("is_sub", objectInstance.commentIsSub)
        }
        if (objectInstance.commentOwnerID != null) {
            jsonGenerator.writeStringField("owner_id", objectInstance.commentOwnerID)
        }
        if (objectInstance.commentParentID != null) {
            jsonGenerator.writeStringField("parent_id", objectInstance.commentParentID)
        }
        if (objectInstance.commentProductID != null) {
            jsonGenerator.writeNumberField("product_id", objectInstance.commentProductID!!.toInt())
        }
        if (objectInstance.commentStatus != null) {
            jsonGenerator.writeStringField("status", objectInstance.commentStatus)
        }
        if (objectInstance.commentTime != null) {
            jsonGenerator.writeStringField("time", objectInstance.commentTime)
        }
        if (objectInstance.commentTimeUpdate != null) {
            jsonGenerator.writeStringField("time_update", objectInstance.commentTimeUpdate)
        }
        if (objectInstance.createdTime != null) {
            jsonGenerator.writeStringField("created_time", objectInstance.createdTime)
        }
        if (objectInstance.isFollow != null) {
            jsonGenerator.writeBooleanField("isFollow", objectInstance.isFollow!!)
        }
        if (objectInstance.isShop != null) {
            jsonGenerator.writeBooleanField("is_shop", objectInstance.isShop!!)
        }
        // Copied into a local so the null check and the loop use one reference. An empty list
        // still writes "sub": [], while a null list writes no key at all.
        val lslistSubComment: List<Comment?>? = objectInstance.listSubComment
        if (lslistSubComment != null) {
            jsonGenerator.writeFieldName("sub")
            jsonGenerator.writeStartArray()
            for (lslistSubCommentElement: Comment? in lslistSubComment) {
                // Null elements are left out of the array, so a list [a, null, b] is written as
                // two objects.
                if (lslistSubCommentElement != null) {
                    commentMapper.serialize(lslistSubCommentElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (objectInstance.merchant_cid != null) {
            jsonGenerator.writeStringField("merchant_cid", objectInstance.merchant_cid)
        }
        if (objectInstance.productUrl != null) {
            jsonGenerator.writeStringField("product_url", objectInstance.productUrl)
        }
        if (objectInstance.totalSubComment != null) {
            jsonGenerator.writeNumberField("total_sub", objectInstance.totalSubComment!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
