/*
 * Converts Rating objects to and from JSON with the Jackson streaming parser and generator, in the
 * form LoganSquare expects of a mapper. parse checks that the input opens an object. It then hands
 * each key, with the parser on that key's value, to parseField, which sets the matching property
 * and reads arrays itself, passing Comment and AttributeRating elements to the two mappers held in
 * the companion. serialize writes the same keys back and leaves out every null property. The key
 * "quantity" fills two properties when read and is written at most once.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.product.AttributeRating
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by its class name.
class `Rating$$JsonObjectMapper` : JsonMapper<Rating>() {

    companion object {
        /**
         * Looked up once, when the companion is first used, and shared by parse and serialize for
         * the elements of "comments". The next line does the same for the elements of
         * "cart_attributes".
         */
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
        private val COM_SENDO_MODEL_PRODUCT_ATTRIBUTERATING__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttributeRating::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Rating? {
        // Starts from the defaults of Rating(), so a key absent from the JSON keeps its default:
        // an empty string, 0, an empty list, or null for attachment.
        var instance: Rating? = Rating()
        // A fresh parser has no current token yet, so it is advanced once. When this mapper is
        // called for a nested value, the parser already sits on that value's first token.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Anything but an object, such as a JSON null or an array, is skipped whole and gives null
        // rather than a partly filled Rating.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // parseField leaves scalars and its own arrays fully read, so this acts only on an
            // object or array left at its start token, such as an unknown key whose value is an
            // object. That value is skipped to its end so the next pass lands on a key.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * The first matching branch wins, so "quantity" fills both quantity properties. For list
     * keys, a JSON array gives a list, even an empty one. Any other value, JSON null included,
     * sets the list to null instead of the default empty list.
     */
    @Throws(IOException::class)
    override fun parseField(instance: Rating?, fieldName: String?, parser: JsonParser) {
        if ("images" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val images = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is read as text, and a JSON null element is added as null.
                    images.add(parser.getValueAsString(null))
                }
                instance?.attachment = images
            } else {
                instance?.attachment = null
            }
        } else if ("cart_attributes" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val cartAttributes = ArrayList<AttributeRating>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // The nested mapper starts on the element's first token and must stop on that
                    // element's last token, so the next nextToken reaches the following element or
                    // END_ARRAY.
                    cartAttributes.add(COM_SENDO_MODEL_PRODUCT_ATTRIBUTERATING__JSONOBJECTMAPPER.parse(parser))
                }
                instance?.cartAttributes = cartAttributes
            } else {
                instance?.cartAttributes = null
            }
        } else if ("comment_title" == fieldName) {
            // getValueAsString(null) returns the text of a string or number value and null for a
            // JSON null, so a key sent as null replaces the "" default with null.
            instance?.comment = parser.getValueAsString(null)
        } else if ("comments" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val comments = ArrayList<Comment>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    comments.add(COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser))
                }
                instance?.comments = comments
            } else {
                instance?.comments = null
            }
        } else if ("current_page" == fieldName) {
            // getValueAsInt also converts numeric text and falls back to 0 for text it can't read,
            // so "3" gives 3 and "x" gives 0. Only a JSON null leaves the property null, and the
            // other Int keys follow the same rule.
            instance?.currentPage = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("customer_logo" == fieldName) {
            instance?.customerLogo = parser.getValueAsString(null)
        } else if ("avatar" == fieldName) {
            instance?.image = parser.getValueAsString(null)
        } else if ("like_count" == fieldName) {
            instance?.likeCount = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("like_status" == fieldName) {
            instance?.likeStatus = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("list_subComment" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val listsubcomments = ArrayList<String>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    listsubcomments.add(parser.getValueAsString(null))
                }
                instance?.listSubComment = listsubcomments
            } else {
                instance?.listSubComment = null
            }
        } else if ("price" == fieldName) {
            // The value is read as a double and narrowed, so a price such as 19.99 is stored as
            // the nearest Float.
            instance?.price = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsDouble().toFloat() else null
        } else if ("quantity" == fieldName) {
            // For example, "quantity": 3 sets quantity to 3 and ratingQuantity to "3", while
            // "quantity": null sets both to null.
            instance?.quantity = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            instance?.ratingQuantity = parser.getValueAsString(null)
        } else if ("address" == fieldName) {
            instance?.ratingAddr = parser.getValueAsString(null)
        } else if ("comment" == fieldName) {
            // The key "comment" fills ratingComment, while "comment_title" fills the property
            // named comment.
            instance?.ratingComment = parser.getValueAsString(null)
        } else if ("crr_star" == fieldName) {
            instance?.ratingCrrStar = parser.getValueAsString(null)
        } else if ("cs_star" == fieldName) {
            instance?.ratingCsStar = parser.getValueAsString(null)
        } else if ("customer_id" == fieldName) {
            instance?.ratingCustomerID = parser.getValueAsString(null)
        } else if ("update_time" == fieldName) {
            // "update_time" fills ratingEditTime, the value Rating.getFormattedEditTime formats,
            // while "update_time_temp" fills ratingUpdateTime.
            instance?.ratingEditTime = parser.getValueAsString(null)
        } else if ("rating_id" == fieldName) {
            instance?.ratingID = parser.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            // Never reached: "quantity" is already matched by the branch above.
            instance?.ratingQuantity = parser.getValueAsString(null)
        } else if ("star" == fieldName) {
            instance?.ratingStar = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance?.ratingStatus = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance?.ratingType = parser.getValueAsString(null)
        } else if ("update_time_temp" == fieldName) {
            instance?.ratingUpdateTime = parser.getValueAsString(null)
        } else if ("user_name" == fieldName) {
            instance?.ratingUserName = parser.getValueAsString(null)
        } else if ("total_comment" == fieldName) {
            instance?.totalComment = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Rating, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when the caller has already opened the object, so the fields
        // go into it without braces of their own. Nested elements below are always passed true, so
        // each gets its own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list leaves the key out entirely, while an empty list is written as []. Null
        // elements are dropped, so a list of three with one null is written with two entries.
        `object`.attachment?.let {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    jsonGenerator.writeString(`object`)
                }
            }
            jsonGenerator.writeEndArray()
        }
        `object`.cartAttributes?.let {
            jsonGenerator.writeFieldName("cart_attributes")
            jsonGenerator.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    COM_SENDO_MODEL_PRODUCT_ATTRIBUTERATING__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.comment != null) {
            jsonGenerator.writeStringField("comment_title", `object`.comment)
        }
        `object`.comments?.let {
            jsonGenerator.writeFieldName("comments")
            jsonGenerator.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.currentPage != null) {
            jsonGenerator.writeNumberField("current_page", `object`.currentPage as Int)
        }
        if (`object`.customerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", `object`.customerLogo)
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("avatar", `object`.image)
        }
        if (`object`.likeCount != null) {
            jsonGenerator.writeNumberField("like_count", `object`.likeCount as Int)
        }
        if (`object`.likeStatus != null) {
            jsonGenerator.writeBooleanField("like_status", `object`.likeStatus as Boolean)
        }
        `object`.listSubComment?.let {
            jsonGenerator.writeFieldName("list_subComment")
            jsonGenerator.writeStartArray()
            for (`object` in it) {
                if (`object` != null) {
                    jsonGenerator.writeString(`object`)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.price != null) {
            jsonGenerator.writeNumberField("price", `object`.price as Float)
        }
        // Rating() defaults quantity to 0, so "quantity": 0 is written unless quantity was set to
        // null.
        if (`object`.quantity != null) {
            jsonGenerator.writeNumberField("quantity", `object`.quantity as Int)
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
            jsonGenerator.writeStringField("update_time", `object`.ratingEditTime)
        }
        if (`object`.ratingID != null) {
            jsonGenerator.writeStringField("rating_id", `object`.ratingID)
        }
        // The text form is written only when the number is null, so "quantity" appears at most
        // once. For example, quantity = null and ratingQuantity = "2" gives "quantity": "2", which
        // parse reads back as quantity 2 and ratingQuantity "2".
        if (`object`.ratingQuantity != null && `object`.quantity == null) {
            jsonGenerator.writeStringField("quantity", `object`.ratingQuantity)
        }
        if (`object`.ratingStar != null) {
            jsonGenerator.writeNumberField("star", `object`.ratingStar as Int)
        }
        if (`object`.ratingStatus != null) {
            jsonGenerator.writeStringField("status", `object`.ratingStatus)
        }
        if (`object`.ratingType != null) {
            jsonGenerator.writeStringField("type", `object`.ratingType)
        }
        if (`object`.ratingUpdateTime != null) {
            jsonGenerator.writeStringField("update_time_temp", `object`.ratingUpdateTime)
        }
        if (`object`.ratingUserName != null) {
            jsonGenerator.writeStringField("user_name", `object`.ratingUserName)
        }
        if (`object`.totalComment != null) {
            jsonGenerator.writeNumberField("total_comment", `object`.totalComment as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
