/*
 * Converts Comment objects to and from JSON with Jackson's streaming parser and generator, in the
 * shape LoganSquare expects of a JsonMapper. parse puts the parser on an object and walks its keys
 * one at a time. It hands each value to parseField, which matches the key and stores a converted
 * value on the instance, ignoring keys it does not know. The "sub" key holds nested comments, so
 * parseField and serialize both recurse through the shared mapper held in the companion. serialize
 * writes only non-null properties, so a null property is absent from the output rather than
 * written as JSON null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {

    /**
     * Returns null when the input is not an object, after moving the parser past the offending
     * value. Otherwise it returns a Comment whose absent keys keep the constructor defaults: for
     * example, {"id":"7"} gives commentID "7", commentParentID "0" and listSubComment null.
     */
    override fun parse(jsonParser: JsonParser): Comment? {
        val instance =
            Comment()
        // A fresh parser has no current token yet. A nested call from the "sub" loop arrives
        // already on START_OBJECT, so there this advance is skipped.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass consumes one key and its value. The loop stops on the END_OBJECT that matches
        // the opening brace only because every value is either consumed or skipped below.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the FIELD_NAME token onto the value token that parseField reads.
            jsonParser.nextToken()
            parseField(
                instance,
                fieldName,
                jsonParser
            )
            // If the value was an object or array that parseField did not consume, such as an
            // unknown key holding an object, this jumps to its closing token so the next nextToken
            // lands on the following key. On scalars, and on an array already read to END_ARRAY,
            // it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched exactly and case-sensitively: "isFollow" is camel-case while the others use
     * underscores, so a key spelled differently falls through every branch and leaves the default
     * in place.
     */
    override fun parseField(
        instance: Comment,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            // getValueAsString returns the supplied default, null, for a JSON null, so a null in
            // the input replaces the "" default with null; the other string keys below behave the
            // same way.
            instance.commentContent = jsonParser.getValueAsString(null as? String)
        } else if ("customer_id" == fieldName) {
            instance.commentCustomerID = jsonParser.getValueAsString(null as? String)
        } else if ("customer_logo" == fieldName) {
            instance.commentCustomerLogo = jsonParser.getValueAsString(null as? String)
        } else if ("customer_name" == fieldName) {
            instance.commentCustomerName = jsonParser.getValueAsString(null as? String)
        } else if ("id" == fieldName) {
            instance.commentID = jsonParser.getValueAsString(null as? String)
        } else if ("is_sub" == fieldName) {
            instance.commentIsSub = jsonParser.getValueAsString(null as? String)
        } else if ("owner_id" == fieldName) {
            instance.commentOwnerID = jsonParser.getValueAsString(null as? String)
        } else if ("parent_id" == fieldName) {
            instance.commentParentID = jsonParser.getValueAsString(null as? String)
        } else if ("product_id" == fieldName) {
            // A JSON null stores null. Any other value goes through getValueAsInt, which converts
            // numeric text such as "12" to 12 and gives 0 for values it cannot read as a number;
            // total_sub below follows the same rule.
            instance.commentProductID =
                if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("status" == fieldName) {
            instance.commentStatus = jsonParser.getValueAsString(null as? String)
        } else if ("time" == fieldName) {
            instance.commentTime = jsonParser.getValueAsString(null as? String)
        } else if ("time_update" == fieldName) {
            instance.commentTimeUpdate = jsonParser.getValueAsString(null as? String)
        } else if ("created_time" == fieldName) {
            instance.createdTime = jsonParser.getValueAsString(null as? String)
        } else if ("isFollow" == fieldName) {
            // Same null handling as the numbers. getValueAsBoolean gives false for values it
            // cannot treat as a boolean, and is_shop below does the same.
            instance.isFollow =
                if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else java.lang.Boolean.valueOf(
                    jsonParser.getValueAsBoolean()
                )
        } else if ("is_shop" == fieldName) {
            instance.isShop =
                if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else java.lang.Boolean.valueOf(
                    jsonParser.getValueAsBoolean()
                )
        } else if ("sub" == fieldName) {
            // Only an array is read as replies. Any other value, including null or an object, sets
            // the list to null, and an object value is then passed over by the skipChildren call
            // in parse.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList: MutableList<Comment> =
                    ArrayList()
                // Each nextToken lands on the start of one element. The recursive parse consumes
                // that element, so the next pass sees either another element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(commentMapper.parse(jsonParser))
                }
                instance.listSubComment = arrayList
            } else {
                instance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            instance.merchant_cid = jsonParser.getValueAsString(null as? String)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.getValueAsString(null as? String)
        } else if ("total_sub" == fieldName) {
            instance.totalSubComment =
                if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    override fun serialize(
        `object`: Comment,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Pass false when the caller has already opened the enclosing object and wants these
        // fields written into it. The nested replies below pass true so each gets its own braces.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.commentContent != null) {
            generator.writeStringField(
                "data",
                `object`.commentContent
            )
        }
        if (`object`.commentCustomerID != null) {
            generator.writeStringField(
                "customer_id",
                `object`.commentCustomerID
            )
        }
        if (`object`.commentCustomerLogo != null) {
            generator.writeStringField(
                "customer_logo",
                `object`.commentCustomerLogo
            )
        }
        if (`object`.commentCustomerName != null) {
            generator.writeStringField(
                "customer_name",
                `object`.commentCustomerName
            )
        }
        if (`object`.commentID != null) {
            generator.writeStringField(
                "id",
                `object`.commentID
            )
        }
        if (`object`.commentIsSub != null) {
            generator.writeStringField(
                "is_sub",
                `object`.commentIsSub
            )
        }
        if (`object`.commentOwnerID != null) {
            generator.writeStringField(
                "owner_id",
                `object`.commentOwnerID
            )
        }
        if (`object`.commentParentID != null) {
            generator.writeStringField(
                "parent_id",
                `object`.commentParentID
            )
        }
        // The Int and Boolean properties are nullable, so each is written only after a null check
        // and is then unwrapped with !!.
        if (`object`.commentProductID != null) {
            generator.writeNumberField(
                "product_id",
                `object`.commentProductID!!
            )
        }
        if (`object`.commentStatus != null) {
            generator.writeStringField(
                "status",
                `object`.commentStatus
            )
        }
        if (`object`.commentTime != null) {
            generator.writeStringField(
                "time",
                `object`.commentTime
            )
        }
        if (`object`.commentTimeUpdate != null) {
            generator.writeStringField(
                "time_update",
                `object`.commentTimeUpdate
            )
        }
        if (`object`.createdTime != null) {
            generator.writeStringField(
                "created_time",
                `object`.createdTime
            )
        }
        if (`object`.isFollow != null) {
            generator.writeBooleanField(
                "isFollow",
                `object`.isFollow!!
            )
        }
        if (`object`.isShop != null) {
            generator.writeBooleanField(
                "is_shop",
                `object`.isShop!!
            )
        }
        // An empty list still writes "sub": [], which differs from a null list, where the key is
        // left out. Null elements inside the list are skipped rather than written.
        if (`object`.listSubComment != null) {
            generator.writeFieldName("sub")
            generator.writeStartArray()
            for (comment in `object`.listSubComment!!) {
                if (comment != null) {
                    commentMapper.serialize(
                        comment,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        if (`object`.merchant_cid != null) {
            generator.writeStringField(
                "merchant_cid",
                `object`.merchant_cid
            )
        }
        if (`object`.productUrl != null) {
            generator.writeStringField(
                "product_url",
                `object`.productUrl
            )
        }
        if (`object`.totalSubComment != null) {
            generator.writeNumberField(
                "total_sub",
                `object`.totalSubComment!!
            )
        }
        // Must mirror the opening check above, otherwise the generator's braces would be
        // unbalanced.
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        // static so that LoganSquare can instantiate this mapper while resolving the nested one
        private val commentMapper: JsonMapper<Comment> =
            LoganSquare.mapperFor(Comment::class.java)
    }
}
