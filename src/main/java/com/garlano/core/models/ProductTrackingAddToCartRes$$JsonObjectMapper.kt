/*
 * Maps ProductTrackingAddToCartRes to and from JSON, where products is an array of
 * ProductTrackingAddToCart objects. parseField builds the list one element at a time with the item
 * mapper and sends any other key to the BasicInfoTracking mapper. serialize writes the array and
 * then lets that mapper add its fields inside the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingAddToCartRes$$JsonObjectMapper` : JsonMapper<ProductTrackingAddToCartRes>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingAddToCartRes? {
        var instance = ProductTrackingAddToCartRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingAddToCartRes, fieldName: String?, jsonParser: JsonParser) {
        if ("products" == fieldName) {
            // A value that is not an array, including a JSON null, sets products to null rather
            // than leaving the default empty list.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                var list = ArrayList<ProductTrackingAddToCart?>()

                // Each nextToken moves onto the next element; the item mapper reads a whole object
                // and leaves the parser on its END_OBJECT, so the loop stops at END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements that are not objects come back null from the item mapper and are
                    // still added, so [{...}, null] gives a list of size 2 whose second entry is
                    // null.
                    val productTrackingAddToCart = productTrackingAddToCartMapper.parse(jsonParser)
                    list.add(productTrackingAddToCart)
                }
                instance.products = list
            } else {
                instance.products = null
            }
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(objectInstance: ProductTrackingAddToCartRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list omits the key, while an empty list writes products as [].
        objectInstance.products?.let { _ ->
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()

            for (productTrackingAddToCart in objectInstance.products!!) {
                // Null entries are dropped on output, so a parsed list that holds a null element
                // serializes shorter than it was read.
                if (productTrackingAddToCart != null) {
                    // Passes true because each element is its own JSON object inside the array.
                    productTrackingAddToCartMapper.serialize(productTrackingAddToCart, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        parentObjectMapper.serialize(objectInstance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
        private val productTrackingAddToCartMapper = LoganSquare.mapperFor(ProductTrackingAddToCart::class.java)
    }
}
