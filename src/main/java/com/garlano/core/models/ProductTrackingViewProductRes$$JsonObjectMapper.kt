/*
 * Maps ProductTrackingViewProductRes to and from JSON with the streaming Jackson parser and
 * generator. parse walks one JSON object key by key and hands each value to parseField. parseField
 * reads the "products" array itself through the product mapper and passes every other key to the
 * BasicInfoTracking mapper. serialize writes the products array first, then lets the parent mapper
 * add its fields into the same object. Both helper mappers are looked up once in the companion
 * object and shared by all calls.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by its class name.
class `ProductTrackingViewProductRes$$JsonObjectMapper` : JsonMapper<ProductTrackingViewProductRes>() {

    /**
     * Returns null, after skipping the value, when the input is not a JSON object. A parser with
     * no current token is first advanced, so this works on a fresh parser or on one already at a
     * nested object.
     */
    override fun parse(jsonParser: JsonParser?): ProductTrackingViewProductRes? {
        var instance: ProductTrackingViewProductRes? = ProductTrackingViewProductRes()
        if (jsonParser!!.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // When parseField leaves an object or array value unread, this skips to its end so the
            // next loop step lands on a field name. For values already consumed, or for scalars,
            // it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingViewProductRes, fieldName: String, jsonParser: JsonParser){
        if ("products" == fieldName) {
            // Any value other than an array, including JSON null, leaves products null rather than
            // empty.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<ProductTrackingViewProduct>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(productMapper.parse(jsonParser))
                }
                instance.products = collection
            } else {
                instance.products = null
            }
        } else {
            // Keys other than products are filled by the parent mapper, which holds the base
            // tracking fields.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(instance: ProductTrackingViewProductRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val productCollection = instance.products
        // A null list omits the key entirely, while an empty list writes "products": [].
        if (productCollection != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (productItem in productCollection) {
                // Null entries are dropped, so a list of three with one null is written as a
                // two-element array.
                if (productItem != null) {
                    productMapper.serialize(productItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Passing false keeps the parent's fields inside this object rather than opening a second
        // one.
        parentObjectMapper.serialize(instance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper: JsonMapper<BasicInfoTracking> = LoganSquare.mapperFor(BasicInfoTracking::class.java)
        private val productMapper: JsonMapper<ProductTrackingViewProduct> = LoganSquare.mapperFor(ProductTrackingViewProduct::class.java)
    }
}
