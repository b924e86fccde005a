package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `Comment$$JsonObjectMapper` : JsonMapper<Comment>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Comment? {
        // Starts from the constructor defaults, so absent keys keep "", 0, false or "0" rather
        // than null, unlike ClaimDashBoard.
        val instance = Comment()
        // Advance to the first token when none is current yet
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object is skipped
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Read field name, step to its value, parse it, then skip what is left of it
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Comment, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            instance.commentContent = parser.B(null)
        } else if ("customer_id" == fieldName) {
            instance.commentCustomerID = parser.B(null)
        } else if ("customer_logo" == fieldName) {
            instance.commentCustomerLogo = parser.B(null)
        } else if ("customer_name" == fieldName) {
            instance.commentCustomerName = parser.B(null)
        } else if ("id" == fieldName) {
            instance.commentID = parser.B(null)
        } else if ("is_sub" == fieldName) {
            instance.commentIsSub = parser.B(null)
        } else if ("owner_id" == fieldName) {
            instance.commentOwnerID = parser.B(null)
        } else if ("parent_id" == fieldName) {
            instance.commentParentID = parser.B(null)
        } else if ("product_id" == fieldName) {
            // A JSON null stores null here, replacing the default 0.
            instance.commentProductID = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("status" == fieldName) {
            instance.commentStatus = parser.B(null)
        } else if ("time" == fieldName) {
            instance.commentTime = parser.B(null)
        } else if ("time_update" == fieldName) {
            instance.commentTimeUpdate = parser.B(null)
        } else if ("created_time" == fieldName) {
            instance.createdTime = parser.B(null)
        } else if ("isFollow" == fieldName) {
            instance.isFollow = if (parser.g() != JsonToken.VALUE_NULL) parser.r() else null
        } else if ("is_shop" == fieldName) {
            instance.isShop = if (parser.g() != JsonToken.VALUE_NULL) parser.r() else null
        } else if ("sub" == fieldName) {
            // Any value for "sub" that is not an array, including null, sets the list to null.
            if (parser.g() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Comment>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    // Each element is parsed by this same mapper, so replies nested at any depth
                    // are read.
                    collection.add(COM_SENDO_USER_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser))
                }
                instance.listSubComment = collection
            } else {
                instance.listSubComment = null
            }
        } else if ("merchant_cid" == fieldName) {
            instance.merchant_cid = parser.B(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = parser.B(null)
        } else if ("total_sub" == fieldName) {
            instance.totalSubComment = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Comment, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (instance.commentContent != null) {
            jsonGenerator.z("data", instance.commentContent)
        }
        if (instance.commentCustomerID != null) {
            jsonGenerator.z("customer_id", instance.commentCustomerID)
        }
        if (instance.commentCustomerLogo != null) {
            jsonGenerator.z("customer_logo", instance.commentCustomerLogo)
        }
        if (instance.commentCustomerName != null) {
            jsonGenerator.z("customer_name", instance.commentCustomerName)
        }
        if (instance.commentID != null) {
            jsonGenerator.z("id", instance.commentID)
        }
        if (instance.commentIsSub != null) {
            jsonGenerator.z("is_sub", instance.commentIsSub)
        }
        if (instance.commentOwnerID != null) {
            jsonGenerator.z("owner_id", instance.commentOwnerID)
        }
        if (instance.commentParentID != null) {
            jsonGenerator.z("parent_id", instance.commentParentID)
        }
        if (instance.commentProductID != null) {
            // The !! is needed because the property is mutable, even though it was checked just
            // above.
            jsonGenerator.u("product_id", instance.commentProductID!!)
        }
        if (instance.commentStatus != null) {
            jsonGenerator.z("status", instance.commentStatus)
        }
        if (instance.commentTime != null) {
            jsonGenerator.z("time", instance.commentTime)
        }
        if (instance.commentTimeUpdate != null) {
            jsonGenerator.z("time_update", instance.commentTimeUpdate)
        }
        if (instance.createdTime != null) {
            jsonGenerator.z("created_time", instance.createdTime)
        }
        if (instance.isFollow != null) {
            jsonGenerator.e("isFollow", instance.isFollow!!)
        }
        if (instance.isShop != null) {
            jsonGenerator.e("is_shop", instance.isShop!!)
        }
        // The list is copied to a local so the null check still holds while iterating.
        val lstSub = instance.listSubComment
        if (lstSub != null) {
            jsonGenerator.h("sub")
            jsonGenerator.w()
            // Null entries are skipped, so the written array can be shorter than the list.
            for (comment in lstSub) {
                if (comment != null) {
                    COM_SENDO_USER_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(comment, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.merchant_cid != null) {
            jsonGenerator.z("merchant_cid", instance.merchant_cid)
        }
        if (instance.productUrl != null) {
            jsonGenerator.z("product_url", instance.productUrl)
        }
        if (instance.totalSubComment != null) {
            jsonGenerator.u("total_sub", instance.totalSubComment!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val COM_SENDO_USER_MODEL_COMMENT__JSONOBJECTMAPPER: JsonMapper<Comment> =
                LoganSquare.mapperFor(Comment::class.java)
    }
}
