/*
 * Maps a Rating to and from JSON by streaming tokens through a Jackson parser or generator, with
 * no intermediate tree. parse checks that the input is an object, then loops over its keys and
 * hands each key to parseField, which fills the matching Rating property. Arrays of plain strings
 * are read inline, while arrays of nested objects go to the Comment and AttributeRating mappers
 * held in the companion object. serialize walks the same properties in a fixed order and writes
 * only those that are non-null. The "quantity" key is read into both a text property and an Int
 * property, and serialize writes it only once.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name
class `Rating$$JsonObjectMapper` : JsonMapper<Rating>() {

    /**
     * Returns a Rating that starts with the data class defaults, so any key missing from the JSON
     * keeps its default value rather than becoming null.
     */
    override fun parse(jsonParser: JsonParser): Rating? {
        val rating = Rating()
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on a nested value is left as it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as an array or a JSON null, is skipped whole and
        // gives null, so the parser ends up just past that value.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, moves onto its value and lets parseField consume the value.
        // skipChildren then jumps over any object or array that parseField left unread, for
        // example the value of an unknown key. After an array that was fully read, the parser sits
        // on END_ARRAY, so skipChildren does nothing.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(rating, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return rating
    }

    /**
     * Expects the parser to sit on the value of fieldName. Keys that match no branch are ignored
     * here and skipped by parse.
     */
    override fun parseField(rating: Rating, fieldName: String, jsonParser: JsonParser) {
        if ("arr_image".equals(fieldName)) {
            // A JSON null or any non-array value sets the list to null instead of keeping the
            // default empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null))
                }
                rating.attachment = list
            } else {
                rating.attachment = null
            }
        } else if ("cart_attributes".equals(fieldName)) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<AttributeRating>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // The parser is on the element's first token, which is the state the nested
                    // mapper's parse expects.
                    list.add(attributeRatingMapper.parse(jsonParser))
                }
                rating.cartAttributes = list
            } else {
                rating.cartAttributes = null
            }
        } else if ("comments".equals(fieldName)) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<Comment>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(commentMapper.parse(jsonParser))
                }
                rating.comments = list
            } else {
                rating.comments = null
            }
        } else if ("current_page".equals(fieldName)) {
            // For numeric fields only an explicit JSON null gives null. Other values go through
            // Jackson's coercion, so "7" gives 7 and a non-numeric string gives 0.
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                rating.currentPage = jsonParser.getValueAsInt()
            } else {
                rating.currentPage = null
            }
        } else if ("image".equals(fieldName)) {
            rating.image = jsonParser.getValueAsString(null)
        } else if ("like_count".equals(fieldName)) {
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                rating.likeCount = jsonParser.getValueAsInt()
            } else {
                rating.likeCount = null
            }
        } else if ("like_status".equals(fieldName)) {
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                rating.likeStatus = jsonParser.getValueAsBoolean()
            } else {
                rating.likeStatus = null
            }
        } else if ("list_subComment".equals(fieldName)) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null))
                }
                rating.listSubComment = list
            } else {
                rating.listSubComment = null
            }
        } else if ("price".equals(fieldName)) {
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                // The value is read as a double and narrowed, so a number such as 19.99 becomes
                // the nearest float and extra precision is lost.
                rating.price = jsonParser.getValueAsDouble().toFloat()
            } else {
                rating.price = null
            }
        } else if ("quantity".equals(fieldName)) {
            // The same value is kept twice: as text in ratingQuantity and as a number in quantity.
            // For example, 3 gives "3" and 3, and "abc" gives "abc" and 0.
            rating.ratingQuantity = jsonParser.getValueAsString(null)
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                rating.quantity = jsonParser.getValueAsInt()
            } else {
                rating.quantity = null
            }
        } else if ("address".equals(fieldName)) {
            rating.ratingAddr = jsonParser.getValueAsString(null)
        } else if ("comment".equals(fieldName)) {
            rating.ratingComment = jsonParser.getValueAsString(null)
        } else if ("crr_star".equals(fieldName)) {
            rating.ratingCrrStar = jsonParser.getValueAsString(null)
        } else if ("cs_star".equals(fieldName)) {
            rating.ratingCsStar = jsonParser.getValueAsString(null)
        } else if ("customer_id".equals(fieldName)) {
            rating.ratingCustomerID = jsonParser.getValueAsString(null)
        } else if ("mob_update_time".equals(fieldName)) {
            rating.ratingEditTime = jsonParser.getValueAsString(null)
        } else if ("rating_id".equals(fieldName)) {
            rating.ratingID = jsonParser.getValueAsString(null)
        } else if ("quantity".equals(fieldName)) {
            rating.ratingQuantity = jsonParser.getValueAsString(null)
        } else if ("star".equals(fieldName)) {
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                rating.ratingStar = jsonParser.getValueAsInt()
            } else {
                rating.ratingStar = null
            }
        } else if ("status".equals(fieldName)) {
            rating.ratingStatus = jsonParser.getValueAsString(null)
        } else if ("type".equals(fieldName)) {
            rating.ratingType = jsonParser.getValueAsString(null)
        } else if ("update_time".equals(fieldName)) {
            rating.ratingUpdateTime = jsonParser.getValueAsString(null)
        } else if ("user_name".equals(fieldName)) {
            rating.ratingUserName = jsonParser.getValueAsString(null)
        } else if ("total_comment".equals(fieldName)) {
            if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                rating.totalComment = jsonParser.getValueAsInt()
            } else {
                rating.totalComment = null
            }
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so a caller that has already
     * opened an object can add them to it. Null properties are left out entirely instead of being
     * written as JSON null.
     */
    override fun serialize(rating: Rating, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val listArr_image = rating.attachment
        if (listArr_image != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            // Null elements are dropped, so the written array can be shorter than the list it came
            // from.
            for (arr_image in listArr_image) {
                if (arr_image != null) {
                    jsonGenerator.writeString(arr_image)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val listCart_attributes = rating.cartAttributes
        if (listCart_attributes != null) {
            jsonGenerator.writeFieldName("cart_attributes")
            jsonGenerator.writeStartArray()
            for (cart_attributes in listCart_attributes) {
                if (cart_attributes != null) {
                    // Passes true so that each element is written as its own complete object
                    // inside the array.
                    attributeRatingMapper.serialize(cart_attributes, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val listComments = rating.comments
        if (listComments != null) {
            jsonGenerator.writeFieldName("comments")
            jsonGenerator.writeStartArray()
            for (comments in listComments) {
                if (comments != null) {
                    commentMapper.serialize(comments, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (rating.currentPage != null) {
            jsonGenerator.writeNumberField("current_page", rating.currentPage!!)
        }
        if (rating.image != null) {
            jsonGenerator.writeStringField("image", rating.image)
        }
        if (rating.likeCount != null) {
            jsonGenerator.writeNumberField("like_count", rating.likeCount!!)
        }
        if (rating.likeStatus != null) {
            jsonGenerator.writeBooleanField("like_status", rating.likeStatus!!)
        }

        val listList_subComment = rating.listSubComment
        if (listList_subComment != null) {
            jsonGenerator.writeFieldName("list_subComment")
            jsonGenerator.writeStartArray()
            for (list_subComment in listList_subComment) {
                if (list_subComment != null) {
                    jsonGenerator.writeString(list_subComment)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (rating.price != null) {
            jsonGenerator.writeNumberField("price", rating.price!!)
        }
        if (rating.quantity != null) {
            jsonGenerator.writeNumberField("quantity", rating.quantity!!)
        }
        if (rating.ratingAddr != null) {
            jsonGenerator.writeStringField("address", rating.ratingAddr)
        }
        if (rating.ratingComment != null) {
            jsonGenerator.writeStringField("comment", rating.ratingComment)
        }
        if (rating.ratingCrrStar != null) {
            jsonGenerator.writeStringField("crr_star", rating.ratingCrrStar)
        }
        if (rating.ratingCsStar != null) {
            jsonGenerator.writeStringField("cs_star", rating.ratingCsStar)
        }
        if (rating.ratingCustomerID != null) {
            jsonGenerator.writeStringField("customer_id", rating.ratingCustomerID)
        }
        if (rating.ratingEditTime != null) {
            jsonGenerator.writeStringField("mob_update_time", rating.ratingEditTime)
        }
        if (rating.ratingID != null) {
            jsonGenerator.writeStringField("rating_id", rating.ratingID)
        }
        // The text form of quantity is written only when the numeric form is null, so the
        // "quantity" key appears at most once. For example, quantity 3 with ratingQuantity "3"
        // writes only the number 3.
        if (rating.ratingQuantity != null && rating.quantity == null) {
            jsonGenerator.writeStringField("quantity", rating.ratingQuantity)
        }
        if (rating.ratingStar != null) {
            jsonGenerator.writeNumberField("star", rating.ratingStar!!)
        }
        if (rating.ratingStatus != null) {
            jsonGenerator.writeStringField("status", rating.ratingStatus)
        }
        if (rating.ratingType != null) {
            jsonGenerator.writeStringField("type", rating.ratingType)
        }
        if (rating.ratingUpdateTime != null) {
            jsonGenerator.writeStringField("update_time", rating.ratingUpdateTime)
        }
        if (rating.ratingUserName != null) {
            jsonGenerator.writeStringField("user_name", rating.ratingUserName)
        }
        if (rating.totalComment != null) {
            jsonGenerator.writeNumberField("total_comment", rating.totalComment!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Both nested mappers are looked up once when the class loads and are then shared by every
         * parse and serialize call.
         */
        private val commentMapper: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
        private val attributeRatingMapper: JsonMapper<AttributeRating> = LoganSquare.mapperFor(AttributeRating::class.java)
    }
}
