/*
 * Converts OrderProduct to and from JSON with a Jackson streaming parser and generator. parse
 * checks for an opening brace and feeds each key with its value to parseField, which dispatches on
 * the key. Scalars are copied into properties, arr_image is read as a list of strings, and
 * attribute is read as a list of OrderProductOptions through one shared mapper. serialize writes
 * the same keys back, leaves out null properties and null list entries, and passes each option to
 * that mapper so each option gets its own braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.OrderProductOptions

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderProduct$$JsonObjectMapper` : JsonMapper<OrderProduct>() {
    override fun parse(parser: JsonParser): OrderProduct? {
        val instance = OrderProduct()
        // A parser that has not started has no current token, so it is advanced once. A nested
        // call already sits on the opening brace and is not moved.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A value that is not an object, such as null or an array, yields null. skipChildren steps
        // over an array's contents so the enclosing parse stays aligned.
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the whole value of any unrecognised key that is an object or array. After a
            // handled list the current token is END_ARRAY, and on that token this does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(`object`: OrderProduct, fieldName: String?, parser: JsonParser) {
        if ("category" == fieldName) {
            `object`.category = parser.getValueAsString(null)
        } else if ("final_price" == fieldName) {
            // JSON null keeps the property null. Any other value is read as a double and narrowed
            // to Float, so 19.99 becomes 19.99f. Text that is not a number falls back to Jackson's
            // default of 0.0.
            `object`.finalPrice = if (parser.currentToken() != JsonToken.VALUE_NULL)
                java.lang.Float.valueOf(parser.getValueAsDouble().toFloat())
            else
                null
        } else if ("image" == fieldName) {
            `object`.image = parser.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            `object`.imgUrl = parser.getValueAsString(null)
        } else if ("img_url_mob" == fieldName) {
            `object`.imgUrlMob = parser.getValueAsString(null)
        } else if ("arr_image" == fieldName) {
            // Only an array fills the list. Null or any other value sets lstImage to null and
            // replaces the empty-list default. Each element goes through getValueAsString(null),
            // so ["a", null] gives two entries, the second one null.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(parser.getValueAsString(null))
                }
                `object`.lstImage = collection
            } else {
                `object`.lstImage = null
            }
        } else if ("name" == fieldName) {
            `object`.name = parser.getValueAsString(null)
        } else if ("note" == fieldName) {
            `object`.note = parser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            `object`.productId = if (parser.currentToken() != JsonToken.VALUE_NULL)
                // JSON null keeps null. A numeric string such as "3" gives 3, while text like
                // "abc" gives Jackson's default of 0.
                java.lang.Integer.valueOf(parser.getValueAsInt())
            else
                null
        } else if ("attribute" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<OrderProductOptions>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // The options mapper consumes one whole object per call and stops on its
                    // closing brace, so the loop's nextToken moves to the next element or to the
                    // closing bracket.
                    collection.add(orderProductOptionsMapper.parse(parser))
                }
                `object`.productOptions = collection
            } else {
                `object`.productOptions = null
            }
        } else if ("quantity" == fieldName) {
            `object`.quantityOrdered = if (parser.currentToken() != JsonToken.VALUE_NULL)
                java.lang.Integer.valueOf(parser.getValueAsInt())
            else
                null
        } else if ("rating_id" == fieldName) {
            `object`.ratingID = parser.getValueAsString(null)
        } else if ("reason" == fieldName) {
            `object`.reason = parser.getValueAsString(null)
        } else if ("star" == fieldName) {
            `object`.star = if (parser.currentToken() != JsonToken.VALUE_NULL)
                java.lang.Float.valueOf(parser.getValueAsDouble().toFloat())
            else
                null
        }
    }

    override fun serialize(`object`: OrderProduct, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.category != null) {
            jsonGenerator.writeStringField("category", `object`.category)
        }
        // A property is written only when it is non-null. The "" and 0 defaults of a fresh
        // OrderProduct still appear in the output.
        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", `object`.finalPrice!!.toFloat())
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.imgUrl != null) {
            jsonGenerator.writeStringField("img_url", `object`.imgUrl)
        }
        if (`object`.imgUrlMob != null) {
            jsonGenerator.writeStringField("img_url_mob", `object`.imgUrlMob)
        }
        // The local lets the null check smart-cast the list. Null elements are skipped, so ["a",
        // null] is written back as ["a"].
        val list = `object`.lstImage
        if (list != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            for (stringsElement in list) {
                if (stringsElement != null) {
                    jsonGenerator.writeString(stringsElement)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.note != null) {
            jsonGenerator.writeStringField("note", `object`.note)
        }
        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("product_id", `object`.productId!!)
        }
        val productOptions = `object`.productOptions
        if (productOptions != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            for (orderProductOptionsElement in productOptions) {
                if (orderProductOptionsElement != null) {
                    // Passing true makes the options mapper open and close braces around each
                    // option inside the array.
                    orderProductOptionsMapper.serialize(orderProductOptionsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.quantityOrdered != null) {
            jsonGenerator.writeNumberField("quantity", `object`.quantityOrdered!!)
        }
        if (`object`.ratingID != null) {
            jsonGenerator.writeStringField("rating_id", `object`.ratingID)
        }
        if (`object`.reason != null) {
            jsonGenerator.writeStringField("reason", `object`.reason)
        }
        if (`object`.star != null) {
            jsonGenerator.writeNumberField("star", `object`.star!!.toFloat())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the class is initialised, then shared by parse and serialize for
         * every OrderProduct.
         */
        private val orderProductOptionsMapper = LoganSquare.mapperFor(OrderProductOptions::class.java)
    }
}
