/*
 * Converts ProductTrackingRemoveCartRes to and from JSON with Jackson's streaming API. parseField
 * reads the products array itself, delegates each element to the ProductTrackingEx mapper, and
 * hands every other key to the BasicInfoTracking mapper. serialize writes products and then lets
 * that parent mapper add its keys into the same object. parse drives parseField key by key and
 * relies on it leaving the parser on the value's last token.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductTrackingRemoveCartRes$$JsonObjectMapper` : JsonMapper<ProductTrackingRemoveCartRes>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingRemoveCartRes? {
        val instance = ProductTrackingRemoveCartRes()
        // An unstarted parser has no current token, so it is advanced once to reach the opening
        // brace.
        var token = jsonParser.currentToken()
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // Any other top-level value gives null, after skipChildren steps past it if it is an
        // array.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves off the key onto the value that parseField will read.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over any nested value that parseField left unread, keeping the loop aligned on
            // field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingRemoveCartRes, fieldName: String, jsonParser: JsonParser) {
        if ("products" == fieldName) {
            // An array becomes a list even when it is empty. JSON null or a scalar sets products
            // to null, replacing the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list : ArrayList<ProductTrackingEx> = ArrayList()
                // Each element starts at its own START_OBJECT. The ProductTrackingEx parse reads
                // through to the element's closing brace, so the next nextToken is the following
                // element or END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(productTrackingExMapper.parse(jsonParser))
                }
                instance.products = list
            } else {
                instance.products = null
            }
        }else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingRemoveCartRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            // Skipped when a calling mapper has already opened the object.
            jsonGenerator.writeStartObject()
        }

        val products = `object`.products
        if (products != null) {
            // Written only when the list is non-null. An empty list yields "products":[].
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (productTrackingEx in products) {
                // Null entries are skipped rather than written as JSON null.
                if (productTrackingEx != null) {
                    productTrackingExMapper.serialize(productTrackingEx, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        // The BasicInfoTracking keys follow products inside the same object, because false stops
        // the parent from opening its own.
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
