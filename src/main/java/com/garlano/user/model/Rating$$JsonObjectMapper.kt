/*
 * Converts Rating objects to and from JSON using LoganSquare's mapper contract over a streaming
 * Jackson parser and generator. parse checks for an opening object, then walks each key/value pair
 * and hands it to parseField. parseField matches the key against a fixed set of names and stores
 * the value on the instance, ignoring any key it does not recognise. serialize writes the same
 * names back and leaves out null properties. Nested Comment and AttributeRating values go through
 * mappers that the companion object looks up once and every call shares.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Rating$$JsonObjectMapper` : JsonMapper<Rating?>() {
  /**
   * Returns null, not an empty Rating, when the input is not a JSON object. Otherwise every
   * property missing from the JSON keeps its constructor default, so {"star":5} gives ratingStar 5
   * while ratingID stays the empty string and the lists stay empty rather than null.
   */
  override fun parse(jsonParser: JsonParser): Rating? {
    var instance : Rating? = Rating()
    // A fresh parser has no current token yet, while a parser handed down from an enclosing mapper
    // already sits on START_OBJECT, so the parser is only advanced in the first case.
    if (jsonParser.currentToken() == null) jsonParser.nextToken()
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      // Skipping the whole value leaves the parser after it, so a caller reading an array can go
      // on to the next element.
      jsonParser.skipChildren()
      return null
    }
    // Each pass starts on a FIELD_NAME token. The name is read before advancing so that parseField
    // sees the value token as current.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // When parseField did not consume a nested object or array, this jumps to its matching end
      // token so the next nextToken lands on the following field name. That happens for an unknown
      // key, or for a known scalar key that held an object. After an array that was consumed, the
      // current token is END_ARRAY and nothing is skipped.
      jsonParser.skipChildren()
    }
    return instance
  }

  /**
   * Expects the parser to sit on the value token for fieldName, and the first matching branch
   * wins. The instance must not be null because every branch dereferences it with !!.
   */
  override fun parseField(`object`: Rating?, fieldName: String?, jsonParser: JsonParser) {
    if ("arr_image" == fieldName) {
      // Any value that is not an array, JSON null included, sets the list to null and replaces the
      // empty default.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        val collection1 = ArrayList<String>()
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are read as text, so a number element 7 is stored as "7".
          collection1.add(jsonParser.getValueAsString(null))
        }
        `object`!!.attachment = collection1
      } else {
        `object`!!.attachment = null
      }
    } else if ("cart_attributes" == fieldName) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        val collection2 = ArrayList<AttributeRating>()
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The nested mapper starts on the element's opening token and leaves the parser on its
          // closing token, so the loop's nextToken moves to the next element or to END_ARRAY.
          collection2.add(attributeRatingMapper.parse(jsonParser))
        }
        `object`!!.cartAttributes = collection2
      } else {
        `object`!!.cartAttributes = null
      }
    } else if ("comments" == fieldName) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        val collection3 = ArrayList<Comment>()
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(commentMapper.parse(jsonParser))
        }
        `object`!!.comments = collection3
      } else {
        `object`!!.comments = null
      }
    } else if ("current_page" == fieldName) {
      // JSON null stores null in place of the default 0. Other scalars are coerced, so the string
      // "3" gives 3.
      `object`!!.currentPage = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("image" == fieldName) {
      `object`!!.image = jsonParser.getValueAsString(null)
    } else if ("like_count" == fieldName) {
      `object`!!.likeCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("like_status" == fieldName) {
      `object`!!.likeStatus = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
    } else if ("list_subComment" == fieldName) {
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        val collection4 = ArrayList<String>()
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection4.add(jsonParser.getValueAsString(null))
        }
        `object`!!.listSubComment = collection4
      } else {
        `object`!!.listSubComment = null
      }
    } else if ("price" == fieldName) {
      // The value is read as a double and then narrowed, so 19.99 becomes the nearest Float value.
      `object`!!.price = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
    } else if ("quantity" == fieldName) {
      // One "quantity" key fills two properties: 3 gives quantity 3 and ratingQuantity "3", while
      // JSON null leaves both null.
      `object`!!.quantity = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      `object`.ratingQuantity = jsonParser.getValueAsString(null)
    } else if ("address" == fieldName) {
      `object`!!.ratingAddr = jsonParser.getValueAsString(null)
    } else if ("comment" == fieldName) {
      `object`!!.ratingComment = jsonParser.getValueAsString(null)
    } else if ("crr_star" == fieldName) {
      `object`!!.ratingCrrStar = jsonParser.getValueAsString(null)
    } else if ("cs_star" == fieldName) {
      `object`!!.ratingCsStar = jsonParser.getValueAsString(null)
    } else if ("customer_id" == fieldName) {
      `object`!!.ratingCustomerID = jsonParser.getValueAsString(null)
    } else if ("mob_update_time" == fieldName) {
      `object`!!.ratingEditTime = jsonParser.getValueAsString(null)
    } else if ("rating_id" == fieldName) {
      `object`!!.ratingID = jsonParser.getValueAsString(null)
    } else if ("quantity" == fieldName) {
      // Same key as the numeric quantity above, which is matched first
      `object`!!.ratingQuantity = jsonParser.getValueAsString(null)
    } else if ("star" == fieldName) {
      `object`!!.ratingStar = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("status" == fieldName) {
      `object`!!.ratingStatus = jsonParser.getValueAsString(null)
    } else if ("type" == fieldName) {
      `object`!!.ratingType = jsonParser.getValueAsString(null)
    } else if ("update_time" == fieldName) {
      `object`!!.ratingUpdateTime = jsonParser.getValueAsString(null)
    } else if ("user_name" == fieldName) {
      `object`!!.ratingUserName = jsonParser.getValueAsString(null)
    } else if ("total_comment" == fieldName) {
      `object`!!.totalComment = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    }
  }

  /**
   * With writeStartAndEnd false, a caller can write these fields into an object it has already
   * opened and will close itself. The object must not be null. Null properties are left out, so
   * parsing the output gives them constructor defaults such as "" or 0 rather than null.
   */
  override fun serialize(`object`: Rating?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`!!.attachment != null) {
      jsonGenerator.writeFieldName("arr_image")
      jsonGenerator.writeStartArray()
      for (info1 in `object`.attachment!!) {
        // Null elements are dropped, so a list of "a" and null is written as ["a"].
        if (info1 != null) {
          jsonGenerator.writeString(info1)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.cartAttributes != null) {
      jsonGenerator.writeFieldName("cart_attributes")
      jsonGenerator.writeStartArray()
      for (info2 in `object`.cartAttributes!!) {
        if (info2 != null) {
          // Passing true gives each element its own braces, since it is a separate JSON object
          // inside the array.
          attributeRatingMapper.serialize(info2, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.comments != null) {
      jsonGenerator.writeFieldName("comments")
      jsonGenerator.writeStartArray()
      for (info3 in `object`.comments!!) {
        if (info3 != null) {
          commentMapper.serialize(info3, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.currentPage != null) {
      jsonGenerator.writeNumberField("current_page", `object`.currentPage!!)
    }
    if (`object`.image != null) {
      jsonGenerator.writeStringField("image", `object`.image)
    }
    if (`object`.likeCount != null) {
      jsonGenerator.writeNumberField("like_count", `object`.likeCount!!)
    }
    if (`object`.likeStatus != null) {
      jsonGenerator.writeBooleanField("like_status", `object`.likeStatus!!)
    }
    if (`object`.listSubComment != null) {
      jsonGenerator.writeFieldName("list_subComment")
      jsonGenerator.writeStartArray()
      for (info4 in `object`.listSubComment!!) {
        if (info4 != null) {
          jsonGenerator.writeString(info4)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.price != null) {
      jsonGenerator.writeNumberField("price", `object`.price!!)
    }
    // Both quantity properties share this key; ratingQuantity is written only when quantity is not.
    if (`object`.quantity != null) {
      jsonGenerator.writeNumberField("quantity", `object`.quantity!!)
    }
    if (`object`.ratingAddr != null) {
      jsonGenerator.writeStringField("address", `object`.ratingAddr)
    }
    if (`object`.ratingComment != null) {
      jsonGenerator.writeStringField("comment", `object`.ratingComment)
    }
    if (`object`.ratingCrrStar != null) {
      jsonGenerator.writeStringField("crr_star", `object`.ratingCrrStar)
    }
    if (`object`.ratingCsStar != null) {
      jsonGenerator.writeStringField("cs_star", `object`.ratingCsStar)
    }
    if (`object`.ratingCustomerID != null) {
      jsonGenerator.writeStringField("customer_id", `object`.ratingCustomerID)
    }
    if (`object`.ratingEditTime != null) {
      jsonGenerator.writeStringField("mob_update_time", `object`.ratingEditTime)
    }
    if (`object`.ratingID != null) {
      jsonGenerator.writeStringField("rating_id", `object`.ratingID)
    }
    // When written, the value goes out as a JSON string, for example "2". parse then reads that
    // back into both quantity 2 and ratingQuantity "2".
    if (`object`.ratingQuantity != null && `object`.quantity == null) {
      jsonGenerator.writeStringField("quantity", `object`.ratingQuantity)
    }
    if (`object`.ratingStar != null) {
      jsonGenerator.writeNumberField("star", `object`.ratingStar!!)
    }
    if (`object`.ratingStatus != null) {
      jsonGenerator.writeStringField("status", `object`.ratingStatus)
    }
    if (`object`.ratingType != null) {
      jsonGenerator.writeStringField("type", `object`.ratingType)
    }
    if (`object`.ratingUpdateTime != null) {
      jsonGenerator.writeStringField("update_time", `object`.ratingUpdateTime)
    }
    if (`object`.ratingUserName != null) {
      jsonGenerator.writeStringField("user_name", `object`.ratingUserName)
    }
    if (`object`.totalComment != null) {
      jsonGenerator.writeNumberField("total_comment", `object`.totalComment!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Looked up once when the companion is initialised and then reused by every parse and
     * serialize call.
     */
    private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
    private val attributeRatingMapper = LoganSquare.mapperFor(AttributeRating::class.java)
  }
}
