/*
 * Converts ProductTrackingCheckoutRes to and from JSON with Jackson's streaming parser and
 * generator. parse walks the top-level object key by key and hands each value to parseField.
 * parseField handles currency, totalAmount and a products array itself, and passes every other key
 * to the BasicInfoTracking mapper. serialize writes this class's keys and then lets that parent
 * mapper add its keys into the same object. The ProductTrackingCheckout mapper reads and writes
 * each products element.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ProductTrackingCheckoutRes$$JsonObjectMapper` : JsonMapper<ProductTrackingCheckoutRes>() {
    override fun parse(jsonParser: JsonParser): ProductTrackingCheckoutRes? {
        val instance = ProductTrackingCheckoutRes()
        // A null current token means the parser has not been advanced yet, so one step is taken to
        // reach the first token. A parser that a caller has already placed on START_OBJECT is used
        // as is.
        var token = jsonParser.currentToken()
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // Any value other than an object yields null. skipChildren steps over a whole array so the
        // caller's parser ends after this value, and it does nothing for a scalar.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the FIELD_NAME token onto the value, which is where parseField expects
            // the parser to be.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left the parser on the start of an unread object or array, this jumps
            // to its matching end so the next nextToken lands on the next key. After a fully read
            // products array the parser is on END_ARRAY and this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingCheckoutRes, fieldName: String, jsonParser: JsonParser) {
        if ("currency" == fieldName) {
            // getValueAsString(null) gives the text of any scalar, so a number 12 becomes "12". It
            // gives null for JSON null or for an object or array.
            instance.currency = jsonParser.getValueAsString(null)
        } else if ("products" == fieldName) {
            // An empty array [] gives an empty list. JSON null or any other non-array value sets
            // products to null instead of keeping the default empty list. An absent key leaves the
            // default untouched.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val list : ArrayList<ProductTrackingCheckout> = ArrayList()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                      list.add(productTrackingCheckoutMapper.parse(jsonParser))
                }
                instance.products = list
            } else {
                instance.products = null
            }
        } else if ("totalAmount" == fieldName) {
            instance.totalAmount = jsonParser.getValueAsString(null)
        }else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingCheckoutRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // writeStartAndEnd is false when another mapper calls this to add these keys into an
        // object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out rather than written as JSON null. Parsing such output leaves
        // currency at the model's initial value.
        if (`object`.currency != null) {
            jsonGenerator.writeStringField("currency", `object`.currency)
        }
        val products = `object`.products
        if (products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (productTrackingCheckout in products) {
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (productTrackingCheckout != null) {
                      productTrackingCheckoutMapper.serialize(productTrackingCheckout, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalAmount != null) {
            jsonGenerator.writeStringField("totalAmount", `object`.totalAmount)
        }
        // Passing false lets the parent mapper write its keys into this object without opening or
        // closing one of its own.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }

    }

    companion object {
        /**
         * Both mappers are looked up once, when the companion is initialised, and every call
         * shares them.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
        private val productTrackingCheckoutMapper = LoganSquare.mapperFor(ProductTrackingCheckout::class.java)

    }
}
