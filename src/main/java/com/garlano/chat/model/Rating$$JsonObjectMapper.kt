package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix.
class `Rating$$JsonObjectMapper` : JsonMapper<Rating>() {
    /**
     * The nested mappers are looked up once and then shared by every parse and serialize call.
     */
    companion object {
        private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
        private val attributeRatingMapper = LoganSquare.mapperFor(AttributeRating::class.java)
    }

    /**
     * Returns null if the current token is not START_OBJECT once the check below runs. Otherwise
     * it returns one Rating in which keys absent from the JSON keep their constructor defaults.
     */
    override fun parse(jsonParser: oz3): Rating? {
        var instance: Rating? = Rating()
        // When g() reports no current token, H() is called once before the START_OBJECT check.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // The loop ends at END_OBJECT. For each key, the name comes from f(), then H() is called
        // before parseField and I() after it, in that order.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance!!, fieldName as String, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Branches are matched by exact JSON key. A key with no branch changes nothing, so its
     * property keeps whatever value it already had.
     */
    override fun parseField(instance: Rating?, fieldName: String, jsonParser: oz3) {
        if ("arr_image" == fieldName) {
            // If the value is not START_ARRAY, for example JSON null, the property becomes null
            // rather than staying an empty list. The same rule applies to every list key below.
            if (jsonParser.g() === g04.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    list.add(jsonParser.B(null))
                }
                instance!!.attachment = list
                return
            }
            instance!!.attachment = null
        } else if ("cart_attributes" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val list = ArrayList<AttributeRating>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    // Each element is handed to the nested AttributeRating mapper, which reads it
                    // from the shared parser.
                    list.add(attributeRatingMapper.parse(jsonParser))
                }
                instance!!.cartAttributes = list
                return
            }
            instance!!.cartAttributes = null
        } else if ("comments" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val list = ArrayList<Comment>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    list.add(commentMapper.parse(jsonParser))
                }
                instance!!.comments = list
                return
            }
            instance!!.comments = null
        } else if ("current_page" == fieldName) {
            // A JSON null gives a null Int, not 0, so a caller can tell an absent page from page
            // zero.
            instance!!.currentPage = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        } else if ("image" == fieldName) {
            instance!!.image = jsonParser.B(null)
        } else if ("like_count" == fieldName) {
            instance!!.likeCount = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        } else if ("like_status" == fieldName) {
            instance!!.likeStatus = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.r()
        } else if ("list_subComment" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    list.add(jsonParser.B(null))
                }
                instance!!.listSubComment = list
                return
            }
            instance!!.listSubComment = null
        } else if ("price" == fieldName) {
            // The number is narrowed with toFloat() before it is stored.
            instance!!.price = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.u().toFloat()
        } else if ("quantity" == fieldName) {
            instance!!.quantity = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        } else if ("address" == fieldName) {
            instance!!.ratingAddr = jsonParser.B(null)
        } else if ("comment" == fieldName) {
            instance!!.ratingComment = jsonParser.B(null)
        } else if ("crr_star" == fieldName) {
            instance!!.ratingCrrStar = jsonParser.B(null)
        } else if ("cs_star" == fieldName) {
            instance!!.ratingCsStar = jsonParser.B(null)
        } else if ("customer_id" == fieldName) {
            instance!!.ratingCustomerID = jsonParser.B(null)
        } else if ("mob_update_time" == fieldName) {
            instance!!.ratingEditTime = jsonParser.B(null)
        } else if ("rating_id" == fieldName) {
            instance!!.ratingID = jsonParser.B(null)
        } else if ("quantity" == fieldName) {
            instance!!.ratingQuantity = jsonParser.B(null)
        } else if ("star" == fieldName) {
            instance!!.ratingStar = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        } else if ("status" == fieldName) {
            instance!!.ratingStatus = jsonParser.B(null)
        } else if ("type" == fieldName) {
            instance!!.ratingType = jsonParser.B(null)
        } else if ("update_time" == fieldName) {
            instance!!.ratingUpdateTime = jsonParser.B(null)
        } else if ("user_name" == fieldName) {
            instance!!.ratingUserName = jsonParser.B(null)
        } else if ("total_comment" == fieldName) {
            instance!!.totalComment = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        }
    }

    /**
     * instance must be non-null, because the first !! throws otherwise. When writeStartAndEnd is
     * false, this writes no braces of its own and the fields are added to an object the caller has
     * already opened.
     */
    override fun serialize(instance: Rating?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null property is left out entirely rather than written as JSON null. Parsing the
        // output therefore restores the constructor default ("" , 0 or an empty list), not null.
        if (instance!!.attachment != null) {
            jsonGenerator.h("arr_image")
            jsonGenerator.w()
            // Null elements are skipped. For example, the list [a, null, b] is written as a
            // two-entry array.
            for (stringElement: String? in instance.attachment!!) {
                if (stringElement != null) {
                    jsonGenerator.y(stringElement)
                }
            }
            jsonGenerator.f()
        }
        if (instance.cartAttributes != null) {
            jsonGenerator.h("cart_attributes")
            jsonGenerator.w()
            for (cartAttributesElement: AttributeRating? in instance.cartAttributes!!) {
                if (cartAttributesElement != null) {
                    // Passing true makes each element a complete nested object with its own
                    // braces.
                    attributeRatingMapper.serialize(cartAttributesElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.comments != null) {
            jsonGenerator.h("comments")
            jsonGenerator.w()
            for (commentsElement: Comment? in instance.comments!!) {
                if (commentsElement != null) {
                    commentMapper.serialize(commentsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (instance.currentPage != null) {
            // An Int property is written only when it is set, so a zero is still emitted while a
            // null is not.
            jsonGenerator.u("current_page", instance.currentPage!!)
        }
        if (instance.image != null) {
            jsonGenerator.z("image", instance.image!!)
        }
        if (instance.likeCount != null) {
            jsonGenerator.u("like_count", instance.likeCount!!.toInt())
        }
        if (instance.likeStatus != null) {
            jsonGenerator.e("like_status", instance.likeStatus!!)
        }
        if (instance.listSubComment != null) {
            jsonGenerator.h("list_subComment")
            jsonGenerator.w()
            for (listSubCommentElement: String? in instance.listSubComment!!) {
                if (listSubCommentElement != null) {
                    jsonGenerator.y(listSubCommentElement)
                }
            }
            jsonGenerator.f()
        }
        if (instance.price != null) {
            jsonGenerator.t("price", instance.price!!)
        }
        if (instance.quantity != null) {
            jsonGenerator.u("quantity", instance.quantity!!.toInt())
        }
        if (instance.ratingAddr != null) {
            jsonGenerator.z("address", instance.ratingAddr!!)
        }
        if (instance.ratingComment != null) {
            jsonGenerator.z("comment", instance.ratingComment!!)
        }
        if (instance.ratingCrrStar != null) {
            jsonGenerator.z("crr_star", instance.ratingCrrStar!!)
        }
        if (instance.ratingCsStar != null) {
            jsonGenerator.z("cs_star", instance.ratingCsStar!!)
        }
        if (instance.ratingCustomerID != null) {
            jsonGenerator.z("customer_id", instance.ratingCustomerID!!)
        }
        if (instance.ratingEditTime != null) {
            jsonGenerator.z("mob_update_time", instance.ratingEditTime!!)
        }
        if (instance.ratingID != null) {
            jsonGenerator.z("rating_id", instance.ratingID!!)
        }
        if (instance.ratingQuantity != null) {
            jsonGenerator.z("quantity", instance.ratingQuantity!!)
        }
        if (instance.ratingStar != null) {
            jsonGenerator.u("star", instance.ratingStar!!.toInt())
        }
        if (instance.ratingStatus != null) {
            jsonGenerator.z("status", instance.ratingStatus!!)
        }
        if (instance.ratingType != null) {
            jsonGenerator.z("type", instance.ratingType!!)
        }
        if (instance.ratingUpdateTime != null) {
            jsonGenerator.z("update_time", instance.ratingUpdateTime!!)
        }
        if (instance.ratingUserName != null) {
            jsonGenerator.z("user_name", instance.ratingUserName!!)
        }
        if (instance.totalComment != null) {
            jsonGenerator.u("total_comment", instance.totalComment!!.toInt())
        }
        // This closes only what writeStartAndEnd opened above. The two checks must stay paired, or
        // the output's braces will not balance.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
