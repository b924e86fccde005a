/*
 * Converts ProductTrackingRes to and from JSON with Jackson's streaming API. It reads and writes a
 * products array of ProductTrackingEx through that class's mapper. Every other key, in both
 * directions, goes to the BasicInfoTracking mapper, whose keys land in the same JSON object. parse
 * loops over the object's keys and calls parseField with the parser already on each value.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductTrackingRes$$JsonObjectMapper` : JsonMapper<ProductTrackingRes>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingRes? {
        val instance = ProductTrackingRes()
        // Advances an unstarted parser once. A parser already placed on START_OBJECT by a caller
        // is used as is.
        var token = jsonParser.currentToken()
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // A top-level array, scalar or null yields null. skipChildren moves past an array so the
        // caller can continue after it.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps to the end of any object or array that parseField did not consume, so the next
            // nextToken is a key or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingRes, fieldName: String, jsonParser: JsonParser) {
        if ("products" == fieldName) {
            // An empty array gives an empty list. JSON null or a scalar sets products to null
            // rather than keeping the initial empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list : ArrayList<ProductTrackingEx> = ArrayList()
                // The element mapper consumes each element through its END_OBJECT, so this loop's
                // next token is the next element or END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                      list.add(productTrackingExMapper.parse(jsonParser))
                }
                instance.products = list
            } else {
                instance.products = null
            }
        }else {
            // Unmatched keys go to the BasicInfoTracking mapper.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        val products = `object`.products
        // A null list writes no products key at all. An empty list writes "products":[].
        if (products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (productTrackingEx in products) {
                // Null elements are dropped, so the array may be shorter than the list.
                if (productTrackingEx != null) {
                      productTrackingExMapper.serialize(productTrackingEx, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        // Passing false keeps the parent mapper's keys inside this object.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }

    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)

        private val productTrackingExMapper = LoganSquare.mapperFor(ProductTrackingEx::class.java)

    }
}
