package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {
    companion object {
        /**
         * This is the mapper for Comment itself, used recursively for the "sub" array.
         */
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
    }

    override fun parse(jsonParser: JsonParser): Comment? {
        val instance = Comment()
        // Input that does not start an object yields null rather than a half-filled Comment.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Read each field name, move to its value and let parseField consume it
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(obj: Comment, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys match no branch and are ignored. Keys that are absent keep the constructor
        // defaults, for example parent_id stays "0".
        when {
            ("data" == fieldName) -> obj.commentContent = jsonParser.B(null)
            ("customer_id" == fieldName) -> obj.commentCustomerID = jsonParser.B(null)
            ("customer_logo" == fieldName) -> obj.commentCustomerLogo = jsonParser.B(null)
            ("customer_name" == fieldName) -> obj.commentCustomerName = jsonParser.B(null)
            ("id" == fieldName) -> obj.commentID = jsonParser.B(null)
            ("is_sub" == fieldName) -> obj.commentIsSub = jsonParser.B(null)
            ("owner_id" == fieldName) -> obj.commentOwnerID = jsonParser.B(null)
            ("parent_id" == fieldName) -> obj.commentParentID = jsonParser.B(null)
            ("product_id" == fieldName) -> obj.commentProductID =
                    if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
            ("status" == fieldName) -> obj.commentStatus = jsonParser.B(null)
            ("time" == fieldName) -> obj.commentTime = jsonParser.B(null)
            ("time_update" == fieldName) -> obj.commentTimeUpdate = jsonParser.B(null)
            ("created_time" == fieldName) -> obj.createdTime = jsonParser.B(null)
            ("isFollow" == fieldName) -> obj.isFollow =
                    if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
            ("is_shop" == fieldName) -> obj.isShop =
                    if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
            ("sub" == fieldName) -> {
                // Anything other than an array, including JSON null, leaves listSubComment null
                // rather than empty.
                if (jsonParser.g() === JsonToken.START_ARRAY) {
                    val list1 = ArrayList<Comment>()
                    while (jsonParser.H() !== JsonToken.END_ARRAY) {
                        list1.add(COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                    obj.listSubComment = list1
                } else {
                    obj.listSubComment = null
                }
            }
            ("merchant_cid" == fieldName) -> obj.merchant_cid = jsonParser.B(null)
            ("product_url" == fieldName) -> obj.productUrl = jsonParser.B(null)
            ("total_sub" == fieldName) -> obj.totalSubComment =
                    if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    /**
     * Null fields are omitted, not written as JSON null. A Comment with commentParentID = null
     * serializes without parent_id, and parsing that output back gives "0".
     */
    override fun serialize(obj: Comment, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (obj.commentContent != null) {
            jsonGenerator.z("data", obj.commentContent)
        }
        if (obj.commentCustomerID != null) {
            jsonGenerator.z("customer_id", obj.commentCustomerID)
        }
        if (obj.commentCustomerLogo != null) {
            jsonGenerator.z("customer_logo", obj.commentCustomerLogo)
        }
        if (obj.commentCustomerName != null) {
            jsonGenerator.z("customer_name", obj.commentCustomerName)
        }
        if (obj.commentID != null) {
            jsonGenerator.z("id", obj.commentID)
        }
        if (obj.commentIsSub != null) {
            jsonGenerator.z("is_sub", obj.commentIsSub)
        }
        if (obj.commentOwnerID != null) {
            jsonGenerator.z("owner_id", obj.commentOwnerID)
        }
        if (obj.commentParentID != null) {
            jsonGenerator.z("parent_id", obj.commentParentID)
        }
        if (obj.commentProductID != null) {
            jsonGenerator.u("product_id", obj.commentProductID as Int)
        }
        if (obj.commentStatus != null) {
            jsonGenerator.z("status", obj.commentStatus)
        }
        if (obj.commentTime != null) {
            jsonGenerator.z("time", obj.commentTime)
        }
        if (obj.commentTimeUpdate != null) {
            jsonGenerator.z("time_update", obj.commentTimeUpdate)
        }
        if (obj.createdTime != null) {
            jsonGenerator.z("created_time", obj.createdTime)
        }
        if (obj.isFollow != null) {
            jsonGenerator.e("isFollow", obj.isFollow as Boolean)
        }
        if (obj.isShop != null) {
            jsonGenerator.e("is_shop", obj.isShop as Boolean)
        }
        // Copying the list into a local val lets the null check smart-cast a mutable property.
        val list = obj.listSubComment
        if (list != null) {
            jsonGenerator.h("sub")
            jsonGenerator.w()
            for (COMSENDOMODELCOMMENTElement in list) {
                if (COMSENDOMODELCOMMENTElement != null) {
                    // Each sub-comment is written with writeStartAndEnd = true so that it forms
                    // its own object inside the array.
                    COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(COMSENDOMODELCOMMENTElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (obj.merchant_cid != null) {
            jsonGenerator.z("merchant_cid", obj.merchant_cid)
        }
        if (obj.productUrl != null) {
            jsonGenerator.z("product_url", obj.productUrl)
        }
        if (obj.totalSubComment != null) {
            jsonGenerator.u("total_sub", obj.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
