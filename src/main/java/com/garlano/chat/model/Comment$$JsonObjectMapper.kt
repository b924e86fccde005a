package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {

    companion object {
        /**
         * The mapper for nested "sub" comments is this same Comment mapper, so replies are parsed
         * and serialized recursively to any depth.
         */
        private val COM_SENDO_CHAT_MODEL_COMMENT__JSONOBJECTMAPPER: JsonMapper<Comment> =
                LoganSquare.mapperFor(Comment::class.java)
    }

    /**
     * Returns null when the current token is not START_OBJECT. Fields not in the JSON keep the
     * constructor defaults, for example commentParentID stays "0".
     */
    override fun parse(jsonParser: oz3): Comment? {
        val instance = Comment()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: Comment, fieldName: String?, jsonParser: oz3) {
        if ("data" == fieldName) {
            instance.commentContent = jsonParser.B(null)
        } else if ("customer_id" == fieldName) {
            instance.commentCustomerID = jsonParser.B(null)
        } else if ("customer_logo" == fieldName) {
            instance.commentCustomerLogo = jsonParser.B(null)
        } else if ("customer_name" == fieldName) {
            instance.commentCustomerName = jsonParser.B(null)
        } else if ("id" == fieldName) {
            instance.commentID = jsonParser.B(null)
        } else if ("is_sub" == fieldName) {
            instance.commentIsSub = jsonParser.B(null)
        } else if ("owner_id" == fieldName) {
            instance.commentOwnerID = jsonParser.B(null)
        } else if ("parent_id" == fieldName) {
            instance.commentParentID = jsonParser.B(null)
        } else if ("product_id" == fieldName) {
            // A JSON null stores null instead of 0, so a missing product id stays distinguishable
            // from zero.
            instance.commentProductID = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null as Int?
        } else if ("status" == fieldName) {
            instance.commentStatus = jsonParser.B(null)
        } else if ("time" == fieldName) {
            instance.commentTime = jsonParser.B(null)
        } else if ("time_update" == fieldName) {
            instance.commentTimeUpdate = jsonParser.B(null)
        } else if ("created_time" == fieldName) {
            instance.createdTime = jsonParser.B(null)
        } else if ("isFollow" == fieldName) {
            instance.isFollow = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null as Boolean?
        } else if ("is_shop" == fieldName) {
            instance.isShop = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null as Boolean?
        } else if ("sub" == fieldName) {
            // Only an array fills listSubComment. Any other value, including null or an object,
            // sets the list to null rather than leaving the default.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<Comment?>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    // An element that is not an object is added as a null entry, so the list can
                    // hold nulls.
                    collection.add(COM_SENDO_CHAT_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.listSubComment = collection
            } else {
                instance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            instance.merchant_cid = jsonParser.B(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.B(null)
        } else if ("total_sub" == fieldName) {
            instance.totalSubComment = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null as Int?
        }
    }

    /**
     * Null properties are left out entirely instead of being written as JSON null. Output key
     * order follows this method, not the constructor.
     */
    override fun serialize(`object`: Comment, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.commentContent != null) {
            jsonGenerator.z("data", `object`.commentContent)
        }
        if (`object`.commentCustomerID != null) {
            jsonGenerator.z("customer_id", `object`.commentCustomerID)
        }
        if (`object`.commentCustomerLogo != null) {
            jsonGenerator.z("customer_logo", `object`.commentCustomerLogo)
        }
        if (`object`.commentCustomerName != null) {
            jsonGenerator.z("customer_name", `object`.commentCustomerName)
        }
        if (`object`.commentID != null) {
            jsonGenerator.z("id", `object`.commentID)
        }
        if (`object`.commentIsSub != null) {
            jsonGenerator.z("is_sub", `object`.commentIsSub)
        }
        if (`object`.commentOwnerID != null) {
            jsonGenerator.z("owner_id", `object`.commentOwnerID)
        }
        if (`object`.commentParentID != null) {
            jsonGenerator.z("parent_id", `object`.commentParentID)
        }
        if (`object`.commentProductID != null) {
            jsonGenerator.u("product_id", `object`.commentProductID!!)
        }
        if (`object`.commentStatus != null) {
            jsonGenerator.z("status", `object`.commentStatus)
        }
        if (`object`.commentTime != null) {
            jsonGenerator.z("time", `object`.commentTime)
        }
        if (`object`.commentTimeUpdate != null) {
            jsonGenerator.z("time_update", `object`.commentTimeUpdate)
        }
        if (`object`.createdTime != null) {
            jsonGenerator.z("created_time", `object`.createdTime)
        }
        if (`object`.isFollow != null) {
            jsonGenerator.e("isFollow", `object`.isFollow!!)
        }
        if (`object`.isShop != null) {
            jsonGenerator.e("is_shop", `object`.isShop!!)
        }

        // Null entries in listSubComment are dropped, so parsing then serializing [obj, null]
        // yields a one-element "sub" array. An empty list still writes an empty array.
        val lstSub = `object`.listSubComment
        if (lstSub != null) {
            jsonGenerator.h("sub")
            jsonGenerator.w()
            for (sub in lstSub) {
                if (sub != null) {
                    // Each reply is written as a full object, with its own start and end, through
                    // the recursive mapper.
                    COM_SENDO_CHAT_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(sub, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.merchant_cid != null) {
            jsonGenerator.z("merchant_cid", `object`.merchant_cid)
        }
        if (`object`.productUrl != null) {
            jsonGenerator.z("product_url", `object`.productUrl)
        }
        if (`object`.totalSubComment != null) {
            jsonGenerator.u("total_sub", `object`.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
