package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.AttributeRating
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

// LoganSquare looks this mapper up by its class name.
class `Rating$$JsonObjectMapper` : JsonMapper<Rating>() {

    companion object {
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
        private val COM_SENDO_MODEL_PRODUCT_ATTRIBUTERATING__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttributeRating::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Rating? {
        // Starts from constructor defaults, so a key missing from the JSON keeps its "" or 0 or
        // empty list.
        var instance: Rating? = Rating()
        if (parser.g() == null) {
            parser.H()
        }
        // Input that is not a JSON object yields null rather than a Rating, so callers must handle
        // a null result.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        // Each key is handed to parseField. Keys it does not list are ignored.
        while (parser.H() != JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    /**
     * The first matching branch wins, so "quantity" always lands in the Int property. For list
     * keys, a JSON array gives a list, even an empty one. Any other value, JSON null included,
     * sets the list to null instead of the default empty list.
     */
    @Throws(IOException::class)
    override fun parseField(instance: Rating?, fieldName: String?, parser: JsonParser) {
        if ("images" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val images = ArrayList<String>()
                while (parser.H() != JsonToken.END_ARRAY) {
                    images.add(parser.B(null))
                }
                instance?.attachment = images
            } else {
                instance?.attachment = null
            }
        } else if ("cart_attributes" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val cartAttributes = ArrayList<AttributeRating>()
                while (parser.H() != JsonToken.END_ARRAY) {
                    // Each element is parsed by the shared AttributeRating mapper. Comments are
                    // handled the same way with the Comment mapper.
                    cartAttributes.add(COM_SENDO_MODEL_PRODUCT_ATTRIBUTERATING__JSONOBJECTMAPPER.parse(parser))
                }
                instance?.cartAttributes = cartAttributes
            } else {
                instance?.cartAttributes = null
            }
        } else if ("comment_title" == fieldName) {
            instance?.comment = parser.B(null)
        } else if ("comments" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val comments = ArrayList<Comment>()
                while (parser.H() != JsonToken.END_ARRAY) {
                    comments.add(COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser))
                }
                instance?.comments = comments
            } else {
                instance?.comments = null
            }
        } else if ("current_page" == fieldName) {
            // An explicit JSON null sets the field to null. An absent key leaves the default 0.
            // This holds for every numeric and Boolean field here.
            instance?.currentPage = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("customer_logo" == fieldName) {
            instance?.customerLogo = parser.B(null)
        } else if ("avatar" == fieldName) {
            instance?.image = parser.B(null)
        } else if ("like_count" == fieldName) {
            instance?.likeCount = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("like_status" == fieldName) {
            instance?.likeStatus = if (parser.g() != JsonToken.VALUE_NULL) parser.r() else null
        } else if ("list_subComment" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val listsubcomments = ArrayList<String>()
                while (parser.H() != JsonToken.END_ARRAY) {
                    listsubcomments.add(parser.B(null))
                }
                instance?.listSubComment = listsubcomments
            } else {
                instance?.listSubComment = null
            }
        } else if ("price" == fieldName) {
            // The number is narrowed to Float. For example, 0.1 is stored as 0.1f, about
            // 0.10000000149.
            instance?.price = if (parser.g() != JsonToken.VALUE_NULL) parser.u().toFloat() else null
        } else if ("quantity" == fieldName) {
            instance?.quantity = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("address" == fieldName) {
            instance?.ratingAddr = parser.B(null)
        } else if ("comment" == fieldName) {
            instance?.ratingComment = parser.B(null)
        } else if ("crr_star" == fieldName) {
            instance?.ratingCrrStar = parser.B(null)
        } else if ("cs_star" == fieldName) {
            instance?.ratingCsStar = parser.B(null)
        } else if ("customer_id" == fieldName) {
            instance?.ratingCustomerID = parser.B(null)
        } else if ("update_time" == fieldName) {
            instance?.ratingEditTime = parser.B(null)
        } else if ("rating_id" == fieldName) {
            instance?.ratingID = parser.B(null)
        } else if ("quantity" == fieldName) {
            // Never reached: "quantity" is already matched by the branch above.
            instance?.ratingQuantity = parser.B(null)
        } else if ("star" == fieldName) {
            instance?.ratingStar = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        } else if ("status" == fieldName) {
            instance?.ratingStatus = parser.B(null)
        } else if ("type" == fieldName) {
            instance?.ratingType = parser.B(null)
        } else if ("update_time_temp" == fieldName) {
            instance?.ratingUpdateTime = parser.B(null)
        } else if ("user_name" == fieldName) {
            instance?.ratingUserName = parser.B(null)
        } else if ("total_comment" == fieldName) {
            instance?.totalComment = if (parser.g() != JsonToken.VALUE_NULL) parser.w() else null
        }
    }

    /**
     * Null properties are skipped, not written as JSON null. Parsing the output again therefore
     * gives "" or 0 for them, not null. A Rating with a null ratingID comes back with ratingID =
     * "".
     */
    @Throws(IOException::class)
    override fun serialize(`object`: Rating, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        `object`.attachment?.let {
            jsonGenerator.h("images")
            jsonGenerator.w()
            for (`object` in it) {
                // Null list elements are dropped, so the written array can be shorter than the
                // list.
                if (`object` != null) {
                    jsonGenerator.y(`object`)
                }
            }
            jsonGenerator.f()
        }
        `object`.cartAttributes?.let {
            jsonGenerator.h("cart_attributes")
            jsonGenerator.w()
            for (`object` in it) {
                if (`object` != null) {
                    // Nested elements are passed true, unlike the caller's choice for this object.
                    COM_SENDO_MODEL_PRODUCT_ATTRIBUTERATING__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.comment != null) {
            jsonGenerator.z("comment_title", `object`.comment)
        }
        `object`.comments?.let {
            jsonGenerator.h("comments")
            jsonGenerator.w()
            for (`object` in it) {
                if (`object` != null) {
                    COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.currentPage != null) {
            // The cast is needed because a mutable property cannot be smart-cast after the null
            // check.
            jsonGenerator.u("current_page", `object`.currentPage as Int)
        }
        if (`object`.customerLogo != null) {
            jsonGenerator.z("customer_logo", `object`.customerLogo)
        }
        if (`object`.image != null) {
            jsonGenerator.z("avatar", `object`.image)
        }
        if (`object`.likeCount != null) {
            jsonGenerator.u("like_count", `object`.likeCount as Int)
        }
        if (`object`.likeStatus != null) {
            jsonGenerator.e("like_status", `object`.likeStatus as Boolean)
        }
        `object`.listSubComment?.let {
            jsonGenerator.h("list_subComment")
            jsonGenerator.w()
            for (`object` in it) {
                if (`object` != null) {
                    jsonGenerator.y(`object`)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.price != null) {
            jsonGenerator.t("price", `object`.price as Float)
        }
        if (`object`.quantity != null) {
            jsonGenerator.u("quantity", `object`.quantity as Int)
        }
        if (`object`.ratingAddr != null) {
            jsonGenerator.z("address", `object`.ratingAddr)
        }
        if (`object`.ratingComment != null) {
            jsonGenerator.z("comment", `object`.ratingComment)
        }
        if (`object`.ratingCrrStar != null) {
            jsonGenerator.z("crr_star", `object`.ratingCrrStar)
        }
        if (`object`.ratingCsStar != null) {
            jsonGenerator.z("cs_star", `object`.ratingCsStar)
        }
        if (`object`.ratingCustomerID != null) {
            jsonGenerator.z("customer_id", `object`.ratingCustomerID)
        }
        if (`object`.ratingEditTime != null) {
            jsonGenerator.z("update_time", `object`.ratingEditTime)
        }
        if (`object`.ratingID != null) {
            jsonGenerator.z("rating_id", `object`.ratingID)
        }
        if (`object`.ratingQuantity != null) {
            jsonGenerator.z("quantity", `object`.ratingQuantity)
        }
        if (`object`.ratingStar != null) {
            jsonGenerator.u("star", `object`.ratingStar as Int)
        }
        if (`object`.ratingStatus != null) {
            jsonGenerator.z("status", `object`.ratingStatus)
        }
        if (`object`.ratingType != null) {
            jsonGenerator.z("type", `object`.ratingType)
        }
        if (`object`.ratingUpdateTime != null) {
            jsonGenerator.z("update_time_temp", `object`.ratingUpdateTime)
        }
        if (`object`.ratingUserName != null) {
            jsonGenerator.z("user_name", `object`.ratingUserName)
        }
        if (`object`.totalComment != null) {
            jsonGenerator.u("total_comment", `object`.totalComment as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
