/*
 * Maps ProductTrackingAddToCart to and from JSON. The skuUrl key is handled here and every other
 * key is passed to the ProductTrackingCheckoutEx mapper, which is looked up once through
 * LoganSquare and shared by all instances. Serialization writes skuUrl first and then lets the
 * parent mapper add its fields inside the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingAddToCart$$JsonObjectMapper` : JsonMapper<ProductTrackingAddToCart>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingAddToCart? {
        var instance = ProductTrackingAddToCart()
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

    override fun parseField(instance: ProductTrackingAddToCart, fieldName: String?, jsonParser: JsonParser) {
        if ("skuUrl" == fieldName) {
            instance.skuUrl = jsonParser.getValueAsString(null)
        } else {
            // Other keys go up the class chain, so fields of ProductTrackingCheckoutEx and its
            // ancestors are filled on this same instance.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(objectInstance: ProductTrackingAddToCart, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        objectInstance.skuUrl?.let { _ ->
            jsonGenerator.writeStringField("skuUrl", objectInstance.skuUrl)
        }
        // Passing false keeps the parent from opening a second object, so its fields land after
        // skuUrl inside the braces opened above.
        parentObjectMapper.serialize(objectInstance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * This is the mapper of the direct superclass, so key lookup and output follow the class
         * chain one level at a time.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTrackingCheckoutEx::class.java)
    }
}
