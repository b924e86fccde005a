package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Reads and writes Rating using the JSON keys declared on its properties. Keys with no branch in
 * parseField are passed over, so they never fail parsing.
 */
class `Rating$$JsonObjectMapper` : JsonMapper<Rating?>() {
  override fun parse(jsonParser: oz3): Rating? {
    // A fresh instance supplies the constructor defaults for any key absent from the input.
    var instance : Rating? = Rating()
    if (jsonParser.g() == null) jsonParser.H()
    // Anything other than an object, including a JSON null, yields null instead of a Rating.
    if (jsonParser.g() != g04.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // Each pass reads a key, moves to its value, and lets parseField consume it. The call after
    // parseField runs even when no branch matched.
    while (jsonParser.H() != g04.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(instance, fieldName, jsonParser)
      jsonParser.I()
    }
    return instance
  }

  override fun parseField(`object`: Rating?, fieldName: String?, jsonParser: oz3) {
    // For every list field, a value that is not an array, such as null or a scalar, replaces the
    // default empty list with null.
    if ("arr_image" == fieldName) {
      if (jsonParser.g() == g04.START_ARRAY) {
        val collection1 = ArrayList<String>()
        while (jsonParser.H() != g04.END_ARRAY) {
          collection1.add(jsonParser.B(null))
        }
        `object`!!.attachment = collection1
      } else {
        `object`!!.attachment = null
      }
    } else if ("cart_attributes" == fieldName) {
      if (jsonParser.g() == g04.START_ARRAY) {
        val collection2 = ArrayList<AttributeRating>()
        while (jsonParser.H() != g04.END_ARRAY) {
          // Nested elements are parsed by the shared mapper, one object per array entry.
          collection2.add(attributeRatingMapper.parse(jsonParser))
        }
        `object`!!.cartAttributes = collection2
      } else {
        `object`!!.cartAttributes = null
      }
    } else if ("comments" == fieldName) {
      if (jsonParser.g() == g04.START_ARRAY) {
        val collection3 = ArrayList<Comment>()
        while (jsonParser.H() != g04.END_ARRAY) {
          collection3.add(commentMapper.parse(jsonParser))
        }
        `object`!!.comments = collection3
      } else {
        `object`!!.comments = null
      }
    } else if ("current_page" == fieldName) {
      // An explicit JSON null clears the number instead of leaving the default 0.
      `object`!!.currentPage = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
    } else if ("image" == fieldName) {
      `object`!!.image = jsonParser.B(null)
    } else if ("like_count" == fieldName) {
      `object`!!.likeCount = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
    } else if ("like_status" == fieldName) {
      `object`!!.likeStatus = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
    } else if ("list_subComment" == fieldName) {
      if (jsonParser.g() == g04.START_ARRAY) {
        val collection4 = ArrayList<String>()
        while (jsonParser.H() != g04.END_ARRAY) {
          collection4.add(jsonParser.B(null))
        }
        `object`!!.listSubComment = collection4
      } else {
        `object`!!.listSubComment = null
      }
    } else if ("price" == fieldName) {
      `object`!!.price = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.u() else null
    } else if ("quantity" == fieldName) {
      `object`!!.quantity = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
    } else if ("address" == fieldName) {
      `object`!!.ratingAddr = jsonParser.B(null)
    } else if ("comment" == fieldName) {
      `object`!!.ratingComment = jsonParser.B(null)
    } else if ("crr_star" == fieldName) {
      `object`!!.ratingCrrStar = jsonParser.B(null)
    } else if ("cs_star" == fieldName) {
      `object`!!.ratingCsStar = jsonParser.B(null)
    } else if ("customer_id" == fieldName) {
      `object`!!.ratingCustomerID = jsonParser.B(null)
    } else if ("mob_update_time" == fieldName) {
      `object`!!.ratingEditTime = jsonParser.B(null)
    } else if ("rating_id" == fieldName) {
      `object`!!.ratingID = jsonParser.B(null)
    } else if ("quantity" == fieldName) {
      // Same key as the numeric quantity above, which is matched first
      `object`!!.ratingQuantity = jsonParser.B(null)
    } else if ("star" == fieldName) {
      `object`!!.ratingStar = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
    } else if ("status" == fieldName) {
      `object`!!.ratingStatus = jsonParser.B(null)
    } else if ("type" == fieldName) {
      `object`!!.ratingType = jsonParser.B(null)
    } else if ("update_time" == fieldName) {
      `object`!!.ratingUpdateTime = jsonParser.B(null)
    } else if ("user_name" == fieldName) {
      `object`!!.ratingUserName = jsonParser.B(null)
    } else if ("total_comment" == fieldName) {
      `object`!!.totalComment = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
    }
  }

  /**
   * Pass writeStartAndEnd as false when the caller has already opened the enclosing object and
   * only the fields should be appended.
   */
  override fun serialize(`object`: Rating?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // Null properties are left out entirely rather than written as JSON null. A round trip
    // therefore restores the instance defaults for them, not null.
    if (`object`!!.attachment != null) {
      jsonGenerator.h("arr_image")
      jsonGenerator.w()
      for (info1 in `object`.attachment!!) {
        // Null elements inside a list are dropped, so the written array can be shorter than the
        // list.
        if (info1 != null) {
          jsonGenerator.y(info1)
        }
      }
      jsonGenerator.f()
    }
    if (`object`.cartAttributes != null) {
      jsonGenerator.h("cart_attributes")
      jsonGenerator.w()
      for (info2 in `object`.cartAttributes!!) {
        if (info2 != null) {
          // True makes each element a complete object of its own inside the array.
          attributeRatingMapper.serialize(info2, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    if (`object`.comments != null) {
      jsonGenerator.h("comments")
      jsonGenerator.w()
      for (info3 in `object`.comments!!) {
        if (info3 != null) {
          commentMapper.serialize(info3, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    if (`object`.currentPage != null) {
      jsonGenerator.u("current_page", `object`.currentPage!!)
    }
    if (`object`.image != null) {
      jsonGenerator.z("image", `object`.image)
    }
    if (`object`.likeCount != null) {
      jsonGenerator.u("like_count", `object`.likeCount!!)
    }
    if (`object`.likeStatus != null) {
      jsonGenerator.e("like_status", `object`.likeStatus!!)
    }
    if (`object`.listSubComment != null) {
      jsonGenerator.h("list_subComment")
      jsonGenerator.w()
      for (info4 in `object`.listSubComment!!) {
        if (info4 != null) {
          jsonGenerator.y(info4)
        }
      }
      jsonGenerator.f()
    }
    if (`object`.price != null) {
      jsonGenerator.t("price", `object`.price!!)
    }
    // Both quantity properties share this key, so when both are non-null the key is written twice.
    if (`object`.quantity != null) {
      jsonGenerator.u("quantity", `object`.quantity!!)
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
      jsonGenerator.z("mob_update_time", `object`.ratingEditTime)
    }
    if (`object`.ratingID != null) {
      jsonGenerator.z("rating_id", `object`.ratingID)
    }
    if (`object`.ratingQuantity != null) {
      jsonGenerator.z("quantity", `object`.ratingQuantity)
    }
    if (`object`.ratingStar != null) {
      jsonGenerator.u("star", `object`.ratingStar!!)
    }
    if (`object`.ratingStatus != null) {
      jsonGenerator.z("status", `object`.ratingStatus)
    }
    if (`object`.ratingType != null) {
      jsonGenerator.z("type", `object`.ratingType)
    }
    if (`object`.ratingUpdateTime != null) {
      jsonGenerator.z("update_time", `object`.ratingUpdateTime)
    }
    if (`object`.ratingUserName != null) {
      jsonGenerator.z("user_name", `object`.ratingUserName)
    }
    if (`object`.totalComment != null) {
      jsonGenerator.u("total_comment", `object`.totalComment!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  /**
   * Mappers are looked up once and reused for every nested Comment and AttributeRating.
   */
  companion object {
    private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
    private val attributeRatingMapper = LoganSquare.mapperFor(AttributeRating::class.java)
  }
}
