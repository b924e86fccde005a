/*
 * Converts Comment objects to and from JSON with a Jackson streaming parser and generator, mapping
 * each JSON key to one property. parse walks an object's fields and hands each value to
 * parseField, which assigns it by key and ignores unknown keys. serialize writes only the
 * properties that are not null. Nested "sub" arrays recurse through a Comment mapper obtained from
 * LoganSquare, so replies are read and written with the same rules at every depth.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {
    companion object {
        /**
         * Mapper for Comment looked up from LoganSquare, used to parse and write each element of
         * the nested "sub" array.
         */
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
    }

    override fun parse(jsonParser: JsonParser): Comment? {
        val instance = Comment()
        // A fresh parser has no current token yet, so it advances once; a parser already on
        // START_OBJECT, as inside an array loop, is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as a bare string or null, is skipped whole and
        // yields null rather than a half-filled Comment.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Read each field name, move to its value and let parseField consume it
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left a nested object or array unread, for example an unknown key whose
            // value is {...}, this jumps to its closing token so the next nextToken lands on a
            // field name; on scalars and already consumed arrays it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Sets one property from the value the parser currently sits on; keys with no branch are
     * ignored and left to the caller's skipChildren.
     */
    override fun parseField(obj: Comment, fieldName: String?, jsonParser: JsonParser) {
        // String properties take null for a JSON null, while numeric and boolean ones check
        // VALUE_NULL first so null stays null instead of becoming 0 or false, e.g. "product_id":
        // null gives null while "product_id": 12 gives 12.
        when {
            ("data" == fieldName) -> obj.commentContent = jsonParser.getValueAsString(null)
            ("customer_id" == fieldName) -> obj.commentCustomerID = jsonParser.getValueAsString(null)
            ("customer_logo" == fieldName) -> obj.commentCustomerLogo = jsonParser.getValueAsString(null)
            ("customer_name" == fieldName) -> obj.commentCustomerName = jsonParser.getValueAsString(null)
            ("id" == fieldName) -> obj.commentID = jsonParser.getValueAsString(null)
            ("is_sub" == fieldName) -> obj.commentIsSub = jsonParser.getValueAsString(null)
            ("owner_id" == fieldName) -> obj.commentOwnerID = jsonParser.getValueAsString(null)
            ("parent_id" == fieldName) -> obj.commentParentID = jsonParser.getValueAsString(null)
            ("product_id" == fieldName) -> obj.commentProductID =
                    if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            ("status" == fieldName) -> obj.commentStatus = jsonParser.getValueAsString(null)
            ("time" == fieldName) -> obj.commentTime = jsonParser.getValueAsString(null)
            ("time_update" == fieldName) -> obj.commentTimeUpdate = jsonParser.getValueAsString(null)
            ("created_time" == fieldName) -> obj.createdTime = jsonParser.getValueAsString(null)
            ("isFollow" == fieldName) -> obj.isFollow =
                    if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            ("is_shop" == fieldName) -> obj.isShop =
                    if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            ("sub" == fieldName) -> {
                // Only an actual array fills listSubComment; any other value for "sub", including
                // null, sets it to null.
                if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                    val list1 = ArrayList<Comment>()
                    // Each nextToken moves onto the next element's START_OBJECT, which parse
                    // accepts without advancing, and the loop stops at END_ARRAY.
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        list1.add(COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    obj.listSubComment = list1
                } else {
                    obj.listSubComment = null
                }
            }
            ("merchant_cid" == fieldName) -> obj.merchant_cid = jsonParser.getValueAsString(null)
            ("product_url" == fieldName) -> obj.productUrl = jsonParser.getValueAsString(null)
            ("total_sub" == fieldName) -> obj.totalSubComment =
                    if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    /**
     * Passing writeStartAndEnd as false writes only the fields, so a caller can add them to an
     * object it has already opened.
     */
    override fun serialize(obj: Comment, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely rather than written as JSON null, so parsing the
        // output leaves them at Comment's defaults, e.g. a null commentParentID comes back as "0".
        if (obj.commentContent != null) {
            jsonGenerator.writeStringField("data", obj.commentContent)
        }
        if (obj.commentCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", obj.commentCustomerID)
        }
        if (obj.commentCustomerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", obj.commentCustomerLogo)
        }
        if (obj.commentCustomerName != null) {
            jsonGenerator.writeStringField("customer_name", obj.commentCustomerName)
        }
        if (obj.commentID != null) {
            jsonGenerator.writeStringField("id", obj.commentID)
        }
        if (obj.commentIsSub != null) {
            jsonGenerator.writeStringField("is_sub", obj.commentIsSub)
        }
        if (obj.commentOwnerID != null) {
            jsonGenerator.writeStringField("owner_id", obj.commentOwnerID)
        }
        if (obj.commentParentID != null) {
            jsonGenerator.writeStringField("parent_id", obj.commentParentID)
        }
        if (obj.commentProductID != null) {
            jsonGenerator.writeNumberField("product_id", obj.commentProductID as Int)
        }
        if (obj.commentStatus != null) {
            jsonGenerator.writeStringField("status", obj.commentStatus)
        }
        if (obj.commentTime != null) {
            jsonGenerator.writeStringField("time", obj.commentTime)
        }
        if (obj.commentTimeUpdate != null) {
            jsonGenerator.writeStringField("time_update", obj.commentTimeUpdate)
        }
        if (obj.createdTime != null) {
            jsonGenerator.writeStringField("created_time", obj.createdTime)
        }
        if (obj.isFollow != null) {
            jsonGenerator.writeBooleanField("isFollow", obj.isFollow as Boolean)
        }
        if (obj.isShop != null) {
            jsonGenerator.writeBooleanField("is_shop", obj.isShop as Boolean)
        }
        // The local copy lets the null check cover the loop; an empty list still writes "sub": []
        // while a null list writes no key.
        val list = obj.listSubComment
        if (list != null) {
            jsonGenerator.writeFieldName("sub")
            jsonGenerator.writeStartArray()
            for (COMSENDOMODELCOMMENTElement in list) {
                // Null elements are dropped, so the written array can be shorter than the list.
                if (COMSENDOMODELCOMMENTElement != null) {
                    // Passing true makes each element a complete {...} object inside the array.
                    COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(COMSENDOMODELCOMMENTElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.merchant_cid != null) {
            jsonGenerator.writeStringField("merchant_cid", obj.merchant_cid)
        }
        if (obj.productUrl != null) {
            jsonGenerator.writeStringField("product_url", obj.productUrl)
        }
        if (obj.totalSubComment != null) {
            jsonGenerator.writeNumberField("total_sub", obj.totalSubComment!!)
        }
        // Closes the object only when this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
