/*
 * Converts CartItem to and from JSON as a LoganSquare mapper working directly on Jackson streaming
 * tokens. parse walks one JSON object and hands each key, with the parser on its value, to
 * parseField. parseField sets the matching CartItem property or passes nested values to the
 * ShopInfo, ProductDetail and Campaign mappers kept in the companion. serialize writes the same
 * keys back and leaves out every property that is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartItem$$JsonObjectMapper` : JsonMapper<CartItem>() {
    companion object {
        /**
         * These nested mappers are looked up once and shared by every instance of this mapper.
         */
        private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
        private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
    }

    override fun parse(jsonParser: JsonParser): CartItem? {
        // Parsing starts from a default CartItem, so keys absent from the JSON keep their
        // constructor defaults; for example, a payload with only carrier still yields total_price
        // 0 and an empty productList.
        var instance: CartItem? = CartItem()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName: String = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance!!, fieldName, jsonParser)
                // Skips any object or array the field branch did not consume, including the values
                // of unknown keys, so the loop's next token is the following key.
                jsonParser.skipChildren()
            }
        } else {
            // Input that is not an object, such as a JSON null or an array, is skipped and yields
            // null instead of a CartItem.
            jsonParser.skipChildren()
            instance = null
        }
        return instance
    }

    /**
     * Keys with no branch are ignored. The numeric fields accept an explicit JSON null and store
     * null instead of calling getIntValue or getLongValue.
     */
    override fun parseField(`object`: CartItem, fieldName: String, jsonParser: JsonParser) {
        when {
            "campaign_list" == fieldName -> `object`.campaign = campaignMapper.parse(jsonParser)
            "carrier" == fieldName -> `object`.carrier = jsonParser.getValueAsString(null)
            "is_support_ship" == fieldName -> `object`.is_free_ship =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "products" == fieldName -> if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                // Elements are parsed until the closing bracket. Any non-array value for products,
                // including null, sets productList to null.
                val items = arrayListOf<ProductDetail>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    items.add(productDetailMapper.parse(jsonParser))
                }
                `object`.productList = items
            } else {
                `object`.productList = null
            }
            "ship_to" == fieldName -> `object`.shipTo =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
            "shop_info" == fieldName -> `object`.shopInfo = shopInfoMapper.parse(jsonParser)
            "total_price" == fieldName -> `object`.total_price =
                if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
            "warning_message" == fieldName -> `object`.warningMessage = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Passing false for writeStartAndEnd lets a caller embed these fields inside an object it
     * opened itself.
     */
    override fun serialize(`object`: CartItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (null != `object`.campaign) {
            jsonGenerator.writeFieldName("campaign_list")
            campaignMapper.serialize(`object`.campaign, jsonGenerator, true)
        }
        if (null != `object`.carrier) {
            jsonGenerator.writeStringField("carrier", `object`.carrier)
        }
        if (null != `object`.is_free_ship) {
            jsonGenerator.writeNumberField("is_support_ship", `object`.is_free_ship!!)
        }
        // A non-null list always produces a products array, so an empty list writes [] and null
        // elements are dropped.
        if (null != `object`.productList) {
            val lists: List<ProductDetail>? = `object`.productList
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            if (null != lists) {
                for (value in lists) {
                    if (null != value) {
                        productDetailMapper.serialize(value, jsonGenerator, true)
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (null != `object`.shipTo) {
            jsonGenerator.writeNumberField("ship_to", `object`.shipTo!!)
        }
        if (null != `object`.shopInfo) {
            jsonGenerator.writeFieldName("shop_info")
            shopInfoMapper.serialize(`object`.shopInfo, jsonGenerator, true)
        }
        if (null != `object`.total_price) {
            jsonGenerator.writeNumberField("total_price", `object`.total_price!!)
        }
        if (null != `object`.warningMessage) {
            jsonGenerator.writeStringField("warning_message", `object`.warningMessage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
