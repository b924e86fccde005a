/*
 * Converts CartPostServer to and from JSON with Jackson tokens. parse returns null for non-object
 * input and passes each key to parseField. Products are delegated to the ProductAddServer mapper
 * fetched once from LoganSquare. serialize writes is_mobile_app, products and shop_id in that
 * order, leaving out any field that is null.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `CartPostServer$$JsonObjectMapper` : JsonMapper<CartPostServer>() {
    companion object {
        /**
         * Shared by every call on this mapper to parse and write the nested product entries.
         */
        private val COM_SENDO_AUTHEN_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(
                ProductAddServer::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CartPostServer? {
        val instance = CartPostServer()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // Non-object input, including JSON null, is skipped and produces null instead of a default
        // instance.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartPostServer?, fieldName: String?, parser: JsonParser?) {
        if ("is_mobile_app".equals(fieldName)) {
            // Stored as text, so a numeric 1 in the input becomes "1". A JSON null clears the
            // default "1" to null.
            instance!!.is_mobile_app = parser!!.getValueAsString(null)
        } else if ("products".equals(fieldName)) {
            // Each array element is parsed by the ProductAddServer mapper until the closing
            // bracket, building a fresh list that replaces the default.
            if (parser!!.currentToken() === JsonToken.START_ARRAY) {
                val products: ArrayList<ProductAddServer> = arrayListOf<ProductAddServer>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    products.add(COM_SENDO_AUTHEN_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER.parse(parser))
                }
                instance!!.products = products
            } else {
                // Unlike the cart_list handling in AddCartRequest's mapper, a non-array value here
                // sets products to null. serialize then leaves the key out entirely.
                instance!!.products = null
            }
        } else if ("shop_id".equals(fieldName)) {
            // A JSON null or a non-scalar value stores null; a number is read as its text.
            instance!!.shop_id = parser!!.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: CartPostServer?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        // Null properties are skipped rather than written as JSON null, so a round trip turns an
        // explicit null into a missing key.
        if (instance!!.is_mobile_app != null) {
            generator!!.writeStringField("is_mobile_app", instance!!.is_mobile_app)
        }
        // Read once into a local so the null check and the loop see the same list.
        val products: List<ProductAddServer>? = instance!!.products
        if (products != null) {
            generator!!.writeFieldName("products")
            generator!!.writeStartArray()
            for (product in products) {
                if (product != null) {
                    // Each product is wrapped in its own braces by the nested mapper because true
                    // is passed.
                    COM_SENDO_AUTHEN_MODEL_PRODUCTADDSERVER__JSONOBJECTMAPPER.serialize(product, generator!!, true)
                }
            }
            generator!!.writeEndArray()
        }
        if (instance!!.shop_id != null) {
            generator!!.writeStringField("shop_id", instance!!.shop_id)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }

}
