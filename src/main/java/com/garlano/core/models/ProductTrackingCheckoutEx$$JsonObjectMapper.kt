/*
 * Maps ProductTrackingCheckoutEx to and from JSON with the same three keys and logic as the
 * ProductTrackingCheckout mapper, but with ProductTrackingEx as the parent. Keys other than
 * categoryId, categoryName and discount go to the ProductTrackingEx mapper, and serialize adds
 * that mapper's output after its own fields within one object. The ProductTrackingAddToCart mapper
 * uses this mapper as its parent, so changes here also change that JSON.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingCheckoutEx$$JsonObjectMapper` : JsonMapper<ProductTrackingCheckoutEx>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingCheckoutEx? {
        var instance = ProductTrackingCheckoutEx()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input, such as a bare string, returns null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            // The parser must sit on the value before parseField runs, because every branch reads
            // the current token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingCheckoutEx, fieldName: String?, jsonParser: JsonParser) {
        if ("categoryId" == fieldName) {
            instance.categoryId = jsonParser.getValueAsString(null)
        } else if ("categoryName" == fieldName) {
            instance.categoryName = jsonParser.getValueAsString(null)
        } else if ("discount" == fieldName) {
            // getValueAsString with a null default yields null for a JSON null and turns numbers
            // and booleans into text, so 10 becomes "10".
            instance.discount = jsonParser.getValueAsString(null)
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(objectInstance: ProductTrackingCheckoutEx, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        objectInstance.categoryId?.let { _ ->
            jsonGenerator.writeStringField("categoryId", objectInstance.categoryId)
        }
        objectInstance.categoryName?.let { _ ->
            jsonGenerator.writeStringField("categoryName", objectInstance.categoryName)
        }
        objectInstance.discount?.let { _ ->
            jsonGenerator.writeStringField("discount", objectInstance.discount)
        }
        // Called with false so the parent's fields go into the object already opened here.
        parentObjectMapper.serialize(objectInstance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up when the companion is first used and reused for every call.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTrackingEx::class.java)
    }
}
