/*
 * Maps ProductTrackingCheckout to and from JSON. The categoryId, categoryName and discount keys
 * are handled here, and all other keys pass to the ProductTracking mapper, so one JSON object
 * fills both the subclass and base fields of a single instance. serialize writes these three
 * fields when non-null and then has the base mapper add its own, all inside one pair of braces.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingCheckout$$JsonObjectMapper` : JsonMapper<ProductTrackingCheckout>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingCheckout? {
        var instance = ProductTrackingCheckout()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input returns null, and the instance created above is discarded.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value that parseField left unread, including values under keys that
            // no class in the chain matches.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingCheckout, fieldName: String?, jsonParser: JsonParser) {
        if ("categoryId" == fieldName) {
            instance.categoryId = jsonParser.getValueAsString(null)
        } else if ("categoryName" == fieldName) {
            instance.categoryName = jsonParser.getValueAsString(null)
        } else if ("discount" == fieldName) {
            instance.discount = jsonParser.getValueAsString(null)
        } else {
            // ProductTracking's parseField ignores names it does not match, so unknown keys are
            // dropped without error.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(objectInstance: ProductTrackingCheckout, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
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
        // Base fields follow the subclass fields inside the same object.
        parentObjectMapper.serialize(objectInstance, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTracking::class.java)
    }
}
