/*
 * Converts OrderProduct to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object and hands each key, with the parser
 * positioned on its value, to parseField, which sets the matching property and ignores unknown
 * keys. The "attribute" array is parsed and written element by element through the mapper for
 * OrderProductOptions, looked up once in the companion. serialize writes only non-null properties,
 * and only the JSON-mapped ones, so the local-only fields of OrderProduct never appear in the
 * output.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `OrderProduct$$JsonObjectMapper` : JsonMapper<OrderProduct>() {
    companion object {

        /**
         * Looked up once when the companion is initialised and shared by every parse and serialize
         * call of this mapper.
         */
        private val orderProductOptionsMapper = LoganSquare.mapperFor(OrderProductOptions::class.java)

    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): OrderProduct? {
        // The instance starts with constructor defaults, so a key absent from the JSON keeps its
        // default ("" or 0), while an explicit JSON null sets the property to null.
        val instance = OrderProduct()
        // A fresh parser has no current token yet and must be advanced. When another mapper calls
        // this mid-stream, the parser already sits on START_OBJECT.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as an array, is skipped whole and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME, moves to its value and lets parseField read it.
        // skipChildren then jumps past any object or array that was not consumed, so the next
        // nextToken lands on the following key. For example, {"x":{"a":1},"name":"Tea"} ignores
        // "x", skips to its closing brace, then sets name to "Tea".
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: OrderProduct?, fieldName: String?, jsonParser: JsonParser) {
        // This is a chain of exact, case-sensitive key matches. instance must be non-null, because
        // each branch dereferences it with !!.
        if ("category" == fieldName) {
            instance!!.category = jsonParser.getValueAsString(null)
        } else if ("final_price" == fieldName) {
            // A JSON null gives null rather than 0; otherwise the value is read as a double and
            // narrowed, so 19.99 becomes 19.99f.
            instance!!.finalPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("image" == fieldName) {
            instance!!.image = jsonParser.getValueAsString(null)
        } else if ("img_url" == fieldName) {
            instance!!.imgUrl = jsonParser.getValueAsString(null)
        } else if ("img_url_mob" == fieldName) {
            instance!!.imgUrlMob = jsonParser.getValueAsString(null)
        } else if ("arr_image" == fieldName) {
            // Only a JSON array fills the list; a null or any other value sets lstImage to null. A
            // null inside the array is added as a null element.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val lstImage = java.util.ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    lstImage.add(jsonParser.getValueAsString(null))
                }
                instance!!.lstImage = lstImage
            } else {
                instance!!.lstImage = null
            }
        } else if ("name" == fieldName) {
            instance!!.name = jsonParser.getValueAsString(null)
        } else if ("note" == fieldName) {
            instance!!.note = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            instance!!.productId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("attribute" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val productOptions = java.util.ArrayList<OrderProductOptions>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is parsed by the options mapper, which returns null for a
                    // non-object element, so the list can contain nulls.
                    productOptions.add(orderProductOptionsMapper.parse(jsonParser))
                }
                instance!!.productOptions = productOptions
            } else {
                instance!!.productOptions = null
            }
        } else if ("quantity" == fieldName) {
            instance!!.quantityOrdered = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("rating_id" == fieldName) {
            instance!!.ratingID = jsonParser.getValueAsString(null)
        } else if ("reason" == fieldName) {
            instance!!.reason = jsonParser.getValueAsString(null)
        } else if ("star" == fieldName) {
            instance!!.star = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: OrderProduct, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.category != null) {
            jsonGenerator.writeStringField("category", `object`.category)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", `object`.finalPrice!!)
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
        val lstImage = `object`.lstImage
        if (lstImage != null) {
            jsonGenerator.writeFieldName("arr_image")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so ["a",null,"b"] is written as ["a","b"] and a round
            // trip shortens the list.
            for (pathElement in lstImage) {
                if (pathElement != null) {
                    jsonGenerator.writeString(pathElement)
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
            for (pathElement in productOptions) {
                if (pathElement != null) {
                    // true makes each option write its own braces, so the array holds one JSON
                    // object per option.
                    orderProductOptionsMapper.serialize(pathElement, jsonGenerator, true)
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
            jsonGenerator.writeNumberField("star", `object`.star!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
