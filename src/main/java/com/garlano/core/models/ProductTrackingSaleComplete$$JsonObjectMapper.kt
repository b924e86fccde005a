/*
 * Converts ProductTrackingSaleComplete to and from JSON with Jackson's streaming API. parse steps
 * through the object one key at a time and calls parseField. parseField fills ten string fields
 * declared on ProductTrackingSaleComplete and forwards every other key to the
 * ProductTrackingCheckout mapper. serialize writes whichever of the ten fields are non-null, then
 * lets that mapper add its keys into the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductTrackingSaleComplete$$JsonObjectMapper` : JsonMapper<ProductTrackingSaleComplete>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingSaleComplete? {
        val instance = ProductTrackingSaleComplete()
        // Advances an unstarted parser once. A parser already on START_OBJECT is left where it is.
        var token = jsonParser.currentToken()
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // A top-level value that isn't an object yields null, with skipChildren stepping over it
        // if it is an array.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves onto the value so parseField reads it rather than the key.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps past any object or array that parseField did not read, so the loop's next
            // token is a key or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingSaleComplete, fieldName: String, jsonParser: JsonParser) {
        // Every branch uses getValueAsString(null). A string is taken as is, and a number or
        // boolean as its text, so true becomes "true". JSON null, an object or an array gives
        // null.
        if ("currency" == fieldName) {
            instance.currency = jsonParser.getValueAsString(null)
        } else if ("brand" == fieldName) {
            instance.brand = jsonParser.getValueAsString(null)
        } else if ("category" == fieldName) {
            instance.category = jsonParser.getValueAsString(null)
        } else if ("productId" == fieldName) {
            instance.productId = jsonParser.getValueAsString(null)
        } else if ("variant" == fieldName) {
            instance.variant = jsonParser.getValueAsString(null)
        } else if ("imageUrl" == fieldName) {
            instance.imageUrl = jsonParser.getValueAsString(null)
        } else if ("skuUrl" == fieldName) {
            instance.skuUrl = jsonParser.getValueAsString(null)
        }else if ("sourceBlockId" == fieldName) {
            instance.sourceBlockId = jsonParser.getValueAsString(null)
        }else if ("sourceInfo" == fieldName) {
            instance.sourceInfo = jsonParser.getValueAsString(null)
        }else if ("sourcePageId" == fieldName) {
            instance.sourcePageId = jsonParser.getValueAsString(null)
        }else {
            // Every other key goes to the ProductTrackingCheckout mapper, with the same instance
            // and parser position.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingSaleComplete, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Left false when another mapper is writing this as part of its own object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each field is written only when non-null. The empty strings that the constructors set
        // are written as "".
        if (`object`.currency != null) {
            jsonGenerator.writeStringField("currency", `object`.currency)
        }
        if (`object`.brand != null) {
            jsonGenerator.writeStringField("brand", `object`.brand)
        }
        if (`object`.category != null) {
            jsonGenerator.writeStringField("category", `object`.category)
        }
        if (`object`.productId != null) {
            jsonGenerator.writeStringField("productId", `object`.productId)
        }
        if (`object`.variant != null) {
            jsonGenerator.writeStringField("variant", `object`.variant)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("imageUrl", `object`.imageUrl)
        }
        if (`object`.skuUrl != null) {
            jsonGenerator.writeStringField("skuUrl", `object`.skuUrl)
        }
        if (`object`.sourceBlockId != null) {
            jsonGenerator.writeStringField("sourceBlockId", `object`.sourceBlockId)
        }
        if (`object`.sourceInfo != null) {
            jsonGenerator.writeStringField("sourceInfo", `object`.sourceInfo)
        }
        if (`object`.sourcePageId != null) {
            jsonGenerator.writeStringField("sourcePageId", `object`.sourcePageId)
        }
        // Called with false, so the ProductTrackingCheckout keys follow the ten above inside the
        // same object.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }

    }

    companion object {
        /**
         * Resolved once, together with the companion, and shared across all calls.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTrackingCheckout::class.java)
    }
}
