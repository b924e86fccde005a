/*
 * Converts CartPostServer to and from JSON for LoganSquare. parse loops over the fields of one
 * object and sends each to parseField, which reads the two string fields directly. For "products"
 * it parses each array element with the shared ProductAddServer mapper. serialize writes the
 * fields in the order is_mobile_app, products, shop_id, leaves out null fields, and nests each
 * product as its own object. A value that is not an object yields null, and unknown keys are
 * skipped.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartPostServer$$JsonObjectMapper` : JsonMapper<CartPostServer>() {
    override fun parse(jp: JsonParser): CartPostServer? {
        val instance = CartPostServer()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            instance?.let { parseField(it, fieldName, jp) }
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartPostServer, fieldName: String?, jp: JsonParser) {
        if ("is_mobile_app" == fieldName) {
            instance.is_mobile_app = jp.getValueAsString(null)
        } else if ("products" == fieldName) {
            // If "products" is not an array, for example JSON null, the list becomes null rather
            // than keeping its default empty list.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val products = mutableListOf<ProductAddServer>()
                // Each nextToken places the parser on an element's first token, and the element
                // mapper consumes that element through to its end.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    products.add(productAddServerMapper.parse(jp))
                }
                instance.products = products
            } else {
                instance.products = null
            }
        } else if ("shop_id" == fieldName) {
            instance.shop_id = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        someClass: CartPostServer,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (someClass.is_mobile_app != null) {
            jsonGenerator.writeStringField("is_mobile_app", someClass.is_mobile_app)
        }

        // A null list leaves out the "products" key entirely, while an empty list writes
        // "products":[]; null elements are skipped.
        val products: MutableList<ProductAddServer>? = someClass.products
        if (products != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (element in products) {
                if (element == null) continue
                // true makes each product write its own opening and closing braces inside the
                // array.
                productAddServerMapper.serialize(element, jsonGenerator, true)
            }
            jsonGenerator.writeEndArray()
        }
        if (someClass.shop_id != null) {
            jsonGenerator.writeStringField("shop_id", someClass.shop_id)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once when the companion object is initialised and is shared by
         * every parse and serialize call.
         */
        private val productAddServerMapper = LoganSquare.mapperFor<ProductAddServer>(ProductAddServer::class.java)
    }
}
