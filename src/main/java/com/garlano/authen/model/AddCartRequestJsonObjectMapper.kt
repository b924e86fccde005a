/*
 * Converts AddCartRequest to and from JSON by walking Jackson tokens directly. parse requires an
 * object, creates a default instance, and passes each key's value to parseField. Cart entries are
 * parsed and written by the CartPostServer mapper, which is obtained once from LoganSquare.
 * serialize writes cart_list and then is_mobile_app.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

/**
 * Reads and writes AddCartRequest with the streaming types JsonParser and JsonGenerator; keys not handled in
 * parseField are skipped.
 */
class `AddCartRequest$$JsonObjectMapper` : JsonMapper<AddCartRequest>() {
    companion object {
        /**
         * Looked up once and shared by every parse and serialize call on this mapper for the
         * nested cart entries.
         */
        private val COM_SENDO_AUTHEN_MODEL_CARTPOSTSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(
                CartPostServer::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): AddCartRequest? {
        val instance = AddCartRequest()
        // A fresh parser has no current token yet, so it is advanced once. When an enclosing
        // mapper calls this mid-stream, the parser already sits on the value.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A JSON null, array or scalar is skipped whole and yields null instead of an empty
        // request.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass moves to a key, steps onto its value, and lets parseField consume it.
        // skipChildren then jumps past any object or array parseField ignored, so the next
        // nextToken lands on the following key or the closing brace.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: AddCartRequest?, fieldName: String?, parser: JsonParser?) {
        if ("cart_list".equals(fieldName)) {
            // Each element is handed to the nested mapper, which leaves the parser on that
            // element's end token. The loop stops at the array's closing bracket, so [{...},{...}]
            // gives a two-item list.
            if (parser!!.currentToken() === JsonToken.START_ARRAY) {
                val products: ArrayList<CartPostServer> = arrayListOf()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    products.add(COM_SENDO_AUTHEN_MODEL_CARTPOSTSERVER__JSONOBJECTMAPPER.parse(parser))
                }
                instance!!.cart_list = products
            } else {
                // A non-array value such as null resets the list to empty rather than null, so
                // cart_list stays non-null.
                instance!!.cart_list = ArrayList()
            }
        } else if ("is_mobile_app".equals(fieldName)) {
            // Jackson coerces the value: 1 and "1" both give 1, and text it cannot convert gives
            // 0.
            instance!!.is_mobile_app = parser!!.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: AddCartRequest?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the caller must have opened the enclosing object and must
        // close it; only the fields are written here.
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        val products: List<CartPostServer>? = instance!!.cart_list
        if (products != null) {
            generator!!.writeFieldName("cart_list")
            generator!!.writeStartArray()
            for (product in products) {
                if (product != null) {
                    // Passing true makes the nested mapper wrap each cart entry in its own braces
                    // inside the array.
                    COM_SENDO_AUTHEN_MODEL_CARTPOSTSERVER__JSONOBJECTMAPPER.serialize(product, generator!!, true)
                }
            }
            generator!!.writeEndArray()
        }

        // Written as a JSON number after the cart_list array.
        generator!!.writeNumberField("is_mobile_app", instance!!.is_mobile_app)
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }

}
