/*
 * Converts ProductTrackingEx to and from JSON with Jackson's streaming API. parse walks the object
 * key by key. parseField sets currency, sourceBlockId, sourceInfo and sourcePageId itself and
 * hands every other key to the ProductTracking mapper. serialize writes these four keys and then
 * lets that parent mapper add its own keys into the same object. The RemoveCartRes and Res mappers
 * call this mapper for each element of their products arrays.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductTrackingEx$$JsonObjectMapper` : JsonMapper<ProductTrackingEx>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingEx? {
        val instance = ProductTrackingEx()
        // A parser that has not been advanced has no current token, so one step is taken. A parser
        // that a caller has placed on START_OBJECT, such as a products array loop, is used where
        // it stands.
        var token = jsonParser.currentToken()
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // A non-object value returns null. For an array, skipChildren moves to its end so the
        // caller's loop resumes after it.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Steps from the key onto its value before parseField reads it.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array that parseField left unread, so the loop's next token is
            // the following key or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingEx, fieldName: String, jsonParser: JsonParser) {
        if ("currency" == fieldName) {
            // A number such as 3 is stored as "3". JSON null or a nested object stores null.
            instance.currency = jsonParser.getValueAsString(null)
        } else if ("sourceBlockId" == fieldName) {
            instance.sourceBlockId = jsonParser.getValueAsString(null)
        } else if ("sourceInfo" == fieldName) {
            instance.sourceInfo = jsonParser.getValueAsString(null)
        } else if ("sourcePageId" == fieldName) {
            instance.sourcePageId = jsonParser.getValueAsString(null)
        }else {
            // Unmatched keys go to the ProductTracking mapper with the same instance and parser
            // position.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingEx, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Only non-null fields are written. An instance from the no-arg constructor has a null
        // currency, so that key is omitted, while the three empty source strings are written as
        // "".
        if (`object`.currency != null) {
            jsonGenerator.writeStringField("currency", `object`.currency)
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
        // Passing false keeps the ProductTracking keys inside the object opened above or by the
        // calling mapper.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }

    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTracking::class.java)
    }
}
