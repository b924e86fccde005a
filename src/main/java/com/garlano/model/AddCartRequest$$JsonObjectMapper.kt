/*
 * Converts AddCartRequest to and from JSON. The cart_list array is handled by passing each element
 * to a CartPostServer mapper fetched once from LoganSquare, and is_mobile_app is read and written
 * as an int. parse and serialize follow the same token-walking and optional-braces pattern as the
 * other object mappers.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException
import java.util.ArrayList

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AddCartRequest$$JsonObjectMapper` : JsonMapper<AddCartRequest>() {

    @Throws(IOException::class)
    public override fun parse(jsonParser: JsonParser): AddCartRequest? {
        val instance = AddCartRequest()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object top-level value is skipped and returns null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value that parseField did not consume, so the loop lands on the
            // next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    public override fun parseField(objectInstance: AddCartRequest, fieldName: String?, jsonParser: JsonParser) {
        // For is_mobile_app, getValueAsInt gives 0 for non-numeric values. An absent key keeps the
        // default 1.
        when (fieldName) {
            "cart_list" -> {
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val list = ArrayList<CartPostServer>()
                    // Each step advances to the next element's first token and hands it to the
                    // element mapper, stopping at the closing bracket.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        list.add(cartPostServerMapper.parse(jsonParser))
                    }
                    // An empty array gives an empty list that replaces the default.
                    objectInstance.cart_list = list
                } else {
                    // Any non-array value here, including JSON null, leaves the list empty.
                    objectInstance.cart_list = mutableListOf()
                }
            }
            "is_mobile_app" -> objectInstance.is_mobile_app = jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    public override fun serialize(`object`: AddCartRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val cartList = `object`.cart_list
        if (cartList != null) {
            jsonGenerator.writeFieldName("cart_list")
            jsonGenerator.writeStartArray()

            for (cartPostServer in cartList) {
                // Null elements are left out of the array instead of being written as JSON null.
                if (cartPostServer != null) {
                    // true wraps each element in its own braces inside the array.
                    cartPostServerMapper.serialize(cartPostServer, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        // Always written, even when it holds the default 1.
        jsonGenerator.writeNumberField("is_mobile_app", `object`.is_mobile_app)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Fetched once and shared by every parse and serialize call.
         */
        private val cartPostServerMapper = LoganSquare.mapperFor(CartPostServer::class.java)
    }
}
