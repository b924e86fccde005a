/*
 * Converts Rating objects to and from JSON for LoganSquare by streaming tokens through a Jackson
 * parser and generator. parse checks that the input starts an object, then walks each key, moves
 * the parser onto its value and hands both to parseField, which sets the matching Rating property.
 * Nested Comment and AttributeRating items go to mappers fetched once in the companion. serialize
 * writes each non-null property under the same keys and sends list items to those same nested
 * mappers. Keys missing from the input leave the constructor defaults in place, so a property
 * written out as null comes back as its default: a null image reads back as an empty string.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by the "$$JsonObjectMapper" class name suffix.
class `Rating$$JsonObjectMapper` : JsonMapper<Rating>() {
    /**
     * These are looked up once, when the class is initialized, and parseField and serialize share
     * them for every nested element.
     */
    companion object {
        private val commentMapper = LoganSquare.mapperFor(Comment::class.java)
        private val attributeRatingMapper = LoganSquare.mapperFor(AttributeRating::class.java)
    }

    /**
     * A fresh parser that has not read any token yet is advanced once first. If the current token
     * does not start an object, such as a JSON array or a bare string, the value is skipped and
     * null is returned.
     */
    override fun parse(jsonParser: JsonParser): Rating? {
        var instance: Rating? = Rating()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one key, steps onto its value and lets parseField consume it.
        // skipChildren then jumps past any object or array that parseField left unread, such as an
        // unknown key holding an object, so the next pass starts at the following key. Unknown
        // keys with scalar values are simply ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName as String, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Rating?, fieldName: String, jsonParser: JsonParser) {
        // For a list key, a value that is not an array, such as null or a number, sets the
        // property to null instead of keeping its default. An empty array yields an empty list.
        if ("arr_image" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null))
                }
                instance!!.attachment = list
                return
            }
            instance!!.attachment = null
        } else if ("cart_attributes" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<AttributeRating>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each loop step leaves the parser on an element's first token, and the nested
                    // mapper parses the element from there.
                    list.add(attributeRatingMapper.parse(jsonParser))
                }
                instance!!.cartAttributes = list
                return
            }
            instance!!.cartAttributes = null
        } else if ("comments" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<Comment>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(commentMapper.parse(jsonParser))
                }
                instance!!.comments = list
                return
            }
            instance!!.comments = null
        } else if ("current_page" == fieldName) {
            // For number keys, an explicit JSON null stays null. getValueAsInt also turns a
            // numeric string such as "3" into 3, and a value it cannot convert becomes 0.
            instance!!.currentPage = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("image" == fieldName) {
            // String keys use getValueAsString(null), so JSON null, objects and arrays become
            // null, while numbers and booleans become their text: 5 becomes "5".
            instance!!.image = jsonParser.getValueAsString(null)
        } else if ("like_count" == fieldName) {
            instance!!.likeCount = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("like_status" == fieldName) {
            instance!!.likeStatus = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("list_subComment" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null))
                }
                instance!!.listSubComment = list
                return
            }
            instance!!.listSubComment = null
        } else if ("price" == fieldName) {
            // The value is read as a double and narrowed to Float, so 19.99 is held as the nearest
            // float rather than exactly 19.99.
            instance!!.price = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsDouble().toFloat()
        } else if ("quantity" == fieldName) {
            // Both quantity properties come from this one token. For 4 or "4", quantity becomes 4
            // and ratingQuantity becomes "4". For "abc", quantity becomes 0 and ratingQuantity
            // becomes "abc". A JSON null leaves both null.
            instance!!.quantity = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            instance.ratingQuantity = jsonParser.getValueAsString(null)
        } else if ("address" == fieldName) {
            instance!!.ratingAddr = jsonParser.getValueAsString(null)
        } else if ("comment" == fieldName) {
            instance!!.ratingComment = jsonParser.getValueAsString(null)
        } else if ("crr_star" == fieldName) {
            instance!!.ratingCrrStar = jsonParser.getValueAsString(null)
        } else if ("cs_star" == fieldName) {
            instance!!.ratingCsStar = jsonParser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance!!.ratingCustomerID = jsonParser.getValueAsString(null)
        } else if ("mob_update_time" == fieldName) {
            instance!!.ratingEditTime = jsonParser.getValueAsString(null)
        } else if ("rating_id" == fieldName) {
            instance!!.ratingID = jsonParser.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            instance!!.ratingQuantity = jsonParser.getValueAsString(null)
        } else if ("star" == fieldName) {
            instance!!.ratingStar = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("status" == fieldName) {
            instance!!.ratingStatus = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance!!.ratingType = jsonParser.getValueAsString(null)
        } else if ("update_time" == fieldName) {
            instance!!.ratingUpdateTime = jsonParser.getValueAsString(null)
        } else if ("user_name" == fieldName) {
            instance!!.ratingUserName = jsonParser.getValueAsString(null)
        } else if ("total_comment" == fieldName) {
            instance!!.totalComment = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    /**
     * instance must not be null, because the first property access uses !!. With writeStartAndEnd
     * false only the fields are written, so the caller must already have opened an object and must
     * close it. Nested items are passed true, so each one becomes a complete object.
     */
    override fun serialize(instance: Rating?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list property is left out entirely, and null elements inside a list are dropped,
        // so a list of ["a", null] is written as ["a"].
        if (instance!!.attachment != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            for (stringElement: String? in instance.attachment!!) {
                if (stringElement != null) {
                    jsonGenerator.writeString(stringElement)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.cartAttributes != null) {
            jsonGenerator.writeFieldName("cart_attributes")
            jsonGenerator.writeStartArray()
            for (cartAttributesElement: AttributeRating? in instance.cartAttributes!!) {
                if (cartAttributesElement != null) {
                    attributeRatingMapper.serialize(cartAttributesElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.comments != null) {
            jsonGenerator.writeFieldName("comments")
            jsonGenerator.writeStartArray()
            for (commentsElement: Comment? in instance.comments!!) {
                if (commentsElement != null) {
                    commentMapper.serialize(commentsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.currentPage != null) {
            jsonGenerator.writeNumberField("current_page", instance.currentPage!!)
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image", instance.image!!)
        }
        if (instance.likeCount != null) {
            jsonGenerator.writeNumberField("like_count", instance.likeCount!!.toInt())
        }
        if (instance.likeStatus != null) {
            jsonGenerator.writeBooleanField("like_status", instance.likeStatus!!)
        }
        if (instance.listSubComment != null) {
            jsonGenerator.writeFieldName("list_subComment")
            jsonGenerator.writeStartArray()
            for (listSubCommentElement: String? in instance.listSubComment!!) {
                if (listSubCommentElement != null) {
                    jsonGenerator.writeString(listSubCommentElement)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.price != null) {
            jsonGenerator.writeNumberField("price", instance.price!!)
        }
        if (instance.quantity != null) {
            jsonGenerator.writeNumberField("quantity", instance.quantity!!.toInt())
        }
        if (instance.ratingAddr != null) {
            jsonGenerator.writeStringField("address", instance.ratingAddr!!)
        }
        if (instance.ratingComment != null) {
            jsonGenerator.writeStringField("comment", instance.ratingComment!!)
        }
        if (instance.ratingCrrStar != null) {
            jsonGenerator.writeStringField("crr_star", instance.ratingCrrStar!!)
        }
        if (instance.ratingCsStar != null) {
            jsonGenerator.writeStringField("cs_star", instance.ratingCsStar!!)
        }
        if (instance.ratingCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", instance.ratingCustomerID!!)
        }
        if (instance.ratingEditTime != null) {
            jsonGenerator.writeStringField("mob_update_time", instance.ratingEditTime!!)
        }
        if (instance.ratingID != null) {
            jsonGenerator.writeStringField("rating_id", instance.ratingID!!)
        }
        // The string form is written only when the Int quantity is null, so the "quantity" key
        // appears at most once. When quantity is set, it is written as a number and ratingQuantity
        // is not written.
        if (instance.ratingQuantity != null && instance.quantity == null) {
            jsonGenerator.writeStringField("quantity", instance.ratingQuantity!!)
        }
        if (instance.ratingStar != null) {
            jsonGenerator.writeNumberField("star", instance.ratingStar!!.toInt())
        }
        if (instance.ratingStatus != null) {
            jsonGenerator.writeStringField("status", instance.ratingStatus!!)
        }
        if (instance.ratingType != null) {
            jsonGenerator.writeStringField("type", instance.ratingType!!)
        }
        if (instance.ratingUpdateTime != null) {
            jsonGenerator.writeStringField("update_time", instance.ratingUpdateTime!!)
        }
        if (instance.ratingUserName != null) {
            jsonGenerator.writeStringField("user_name", instance.ratingUserName!!)
        }
        if (instance.totalComment != null) {
            jsonGenerator.writeNumberField("total_comment", instance.totalComment!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
