/*
 * Converts FeedContentDataItem to and from JSON using Jackson's streaming parser and generator. It
 * handles four array fields and passes their elements to the ProductDetail and ShopInfo mappers.
 * parse walks the object's field names and hands each value to parseField, which acts on the four
 * known names and ignores the rest. serialize writes the same four names back and skips any list
 * that is null. The element mappers are looked up once in the companion object and shared by every
 * call.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FeedContentDataItem$$JsonObjectMapper` : JsonMapper<FeedContentDataItem>() {

    /**
     * Returns null when the current value is not an object, such as a JSON null. If the value is
     * an array, skipChildren first moves the parser past it to its END_ARRAY.
     */
    override fun parse(jsonParser: JsonParser): FeedContentDataItem? {
        val feedContentDataItem = FeedContentDataItem()
        // A fresh parser has no current token until the first nextToken. A parser that an
        // enclosing mapper passes in is already on the value's first token, so it is not advanced.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // There is a current field to be parsed
            val fieldName = jsonParser.getCurrentName()
            // Moves from the FIELD_NAME token onto the value, so parseField sees START_ARRAY, a
            // scalar or VALUE_NULL as its current token.
            jsonParser.nextToken()
            parseField(feedContentDataItem, fieldName, jsonParser)
            // For unrecognised fields whose value is an object or array, this skips to the
            // matching end token. After a recognised array the parser already sits on END_ARRAY,
            // and skipChildren does nothing on end or scalar tokens.
            jsonParser.skipChildren()
        }
        return feedContentDataItem
    }

    override fun parseField(feedContentDataItem: FeedContentDataItem, fieldName: String, jsonParser: JsonParser) {
        if ("product_comments" == fieldName) {
            // Any non-array value, including JSON null, replaces the empty default list with null.
            // Example: "product_comments": null leaves productComments null, while a missing key
            // keeps the default empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ProductDetail>()
                // Each nextToken lands on an element's START_OBJECT, which the element mapper
                // consumes up to its END_OBJECT. The loop stops when the next token closes the
                // array, so [] yields an empty list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(productDetailMapper.parse(jsonParser))
                }
                feedContentDataItem.productComments = list
            } else {
                feedContentDataItem.productComments = null
            }
        } else if ("product_ratings" == fieldName) {
            // Same array handling as product_comments, stored in productRatings.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ProductDetail>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(productDetailMapper.parse(jsonParser))
                }
                feedContentDataItem.productRatings = list
            } else {
                feedContentDataItem.productRatings = null
            }
        } else if ("products" == fieldName) {
            // Same array handling again, stored in products.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ProductDetail>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(productDetailMapper.parse(jsonParser))
                }
                feedContentDataItem.products = list
            } else {
                feedContentDataItem.products = null
            }
        } else if ("shops" == fieldName) {
            // Elements here are parsed with the ShopInfo mapper instead of the ProductDetail
            // mapper.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<ShopInfo>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(shopInfoMapper.parse(jsonParser))
                }
                feedContentDataItem.shops = list
            } else {
                feedContentDataItem.shops = null
            }
        }
    }

    /**
     * Passing writeStartAndEnd as false lets an enclosing writer put these fields into an object
     * it has already opened. Each element is written as a full object by passing true.
     */
    override fun serialize(feedContentDataItem: FeedContentDataItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd){
            jsonGenerator.writeStartObject()
        }
        val productComments = feedContentDataItem.productComments
        // A null list is left out of the output entirely rather than written as null. After a
        // round trip through parse, the field therefore comes back as the constructor's empty
        // list, not null.
        if (productComments != null) {
            jsonGenerator.writeFieldName("product_comments")
            jsonGenerator.writeStartArray()
            for (`object` in productComments) {
                // Null elements are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (`object` != null) {
                    productDetailMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val productRatings = feedContentDataItem.productRatings
        if (productRatings != null) {
            jsonGenerator.writeFieldName("product_ratings")
            jsonGenerator.writeStartArray()
            for (`object` in productRatings) {
                if (`object` != null) {
                    productDetailMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val products = feedContentDataItem.products
        if (products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (`object` in products) {
                if (`object` != null) {
                    productDetailMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        val shops = feedContentDataItem.shops
        if (shops != null) {
            jsonGenerator.writeFieldName("shops")
            jsonGenerator.writeStartArray()
            for (`object` in shops) {
                if (`object` != null) {
                    shopInfoMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Resolved once through LoganSquare's registry and reused by every parse and serialize call.
     */
    companion object {
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
        private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
