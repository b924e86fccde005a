package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {

    /**
     * The nested mapper is the one for Comment itself, used for the recursive "sub" array.
     */
    companion object {
        private val commentMapper: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Comment? {
        val instance = Comment()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val field = jsonParser.f()
            jsonParser.H()
            parseField(instance, field, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: Comment, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            objectInstance.commentContent = jsonParser.B(null)
        } else if ("customer_id" == fieldName) {
            objectInstance.commentCustomerID = jsonParser.B(null)
        } else if ("customer_logo" == fieldName) {
            objectInstance.commentCustomerLogo = jsonParser.B(null)
        } else if ("customer_name" == fieldName) {
            objectInstance.commentCustomerName = jsonParser.B(null)
        } else if ("id" == fieldName) {
            objectInstance.commentID = jsonParser.B(null)
        } else if ("is_sub" == fieldName) {
            objectInstance.commentIsSub = jsonParser.B(null)
        } else if ("owner_id" == fieldName) {
            objectInstance.commentOwnerID = jsonParser.B(null)
        } else if ("parent_id" == fieldName) {
            objectInstance.commentParentID = jsonParser.B(null)
        } else if ("product_id" == fieldName) {
            objectInstance.commentProductID = if (jsonParser.g() !== JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        } else if ("status" == fieldName) {
            objectInstance.commentStatus = jsonParser.B(null)
        } else if ("time" == fieldName) {
            objectInstance.commentTime = jsonParser.B(null)
        } else if ("time_update" == fieldName) {
            objectInstance.commentTimeUpdate = jsonParser.B(null)
        } else if ("created_time" == fieldName) {
            objectInstance.createdTime = jsonParser.B(null)
        } else if ("isFollow" == fieldName) {
            // Booleans follow the same rule as numeric ids: explicit null gives null, a missing
            // key keeps false.
            objectInstance.isFollow = if (jsonParser.g() !== JsonToken.VALUE_NULL) {
                java.lang.Boolean.valueOf(jsonParser.r())
            } else {
                null
            }
        } else if ("is_shop" == fieldName) {
            objectInstance.isShop = if (jsonParser.g() !== JsonToken.VALUE_NULL) {
                java.lang.Boolean.valueOf(jsonParser.r())
            } else {
                null
            }
        } else if ("sub" == fieldName) {
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val list = ArrayList<Comment>()
                // Each array element is parsed by recursion; an element that is not an object
                // comes back null and is still added to the list.
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    list.add(commentMapper.parse(jsonParser))
                }
                objectInstance.listSubComment = list
            } else {
                objectInstance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            objectInstance.merchant_cid = jsonParser.B(null)
        } else if ("product_url" == fieldName) {
            objectInstance.productUrl = jsonParser.B(null)
        } else if ("total_sub" == fieldName) {
            objectInstance.totalSubComment = if (jsonParser.g() !== JsonToken.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: Comment?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false the caller owns the enclosing braces, letting fields be
        // merged into an object already open.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (objectInstance!!.commentContent != null) {
            jsonGenerator.z("data", objectInstance.commentContent)
        }
        if (objectInstance.commentCustomerID != null) {
            jsonGenerator.z("customer_id", objectInstance.commentCustomerID)
        }
        if (objectInstance.commentCustomerLogo != null) {
            jsonGenerator.z("customer_logo", objectInstance.commentCustomerLogo)
        }
        if (objectInstance.commentCustomerName != null) {
            jsonGenerator.z("customer_name", objectInstance.commentCustomerName)
        }
        if (objectInstance.commentID != null) {
            jsonGenerator.z("id", objectInstance.commentID)
        }
        if (objectInstance.commentIsSub != null) {
            jsonGenerator.z("is_sub", objectInstance.commentIsSub)
        }
        if (objectInstance.commentOwnerID != null) {
            jsonGenerator.z("owner_id", objectInstance.commentOwnerID)
        }
        if (objectInstance.commentParentID != null) {
            jsonGenerator.z("parent_id", objectInstance.commentParentID)
        }
        if (objectInstance.commentProductID != null) {
            jsonGenerator.u("product_id", objectInstance.commentProductID!!.toInt())
        }
        if (objectInstance.commentStatus != null) {
            jsonGenerator.z("status", objectInstance.commentStatus)
        }
        if (objectInstance.commentTime != null) {
            jsonGenerator.z("time", objectInstance.commentTime)
        }
        if (objectInstance.commentTimeUpdate != null) {
            jsonGenerator.z("time_update", objectInstance.commentTimeUpdate)
        }
        if (objectInstance.createdTime != null) {
            jsonGenerator.z("created_time", objectInstance.createdTime)
        }
        if (objectInstance.isFollow != null) {
            jsonGenerator.e("isFollow", objectInstance.isFollow!!)
        }
        if (objectInstance.isShop != null) {
            jsonGenerator.e("is_shop", objectInstance.isShop!!)
        }
        // Null elements in the reply list are skipped, so serialising a list containing nulls
        // writes a shorter array than the list.
        val lslistSubComment: List<Comment?>? = objectInstance.listSubComment
        if (lslistSubComment != null) {
            // The field name and array start are written before the loop, and the array is closed
            // after it, even when the list is empty, giving an empty array rather than omitting
            // the key.
            jsonGenerator.h("sub")
            jsonGenerator.w()
            for (lslistSubCommentElement: Comment? in lslistSubComment) {
                if (lslistSubCommentElement != null) {
                    // Each reply is written with its own braces, passing true so nested objects
                    // are complete.
                    commentMapper.serialize(lslistSubCommentElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (objectInstance.merchant_cid != null) {
            jsonGenerator.z("merchant_cid", objectInstance.merchant_cid)
        }
        if (objectInstance.productUrl != null) {
            jsonGenerator.z("product_url", objectInstance.productUrl)
        }
        if (objectInstance.totalSubComment != null) {
            jsonGenerator.u("total_sub", objectInstance.totalSubComment!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
