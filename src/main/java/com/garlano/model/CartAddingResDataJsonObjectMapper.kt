/*
 * Converts CartAddingResData to and from JSON with Jackson's streaming parser and generator, using
 * the keys Customer_id, Cart_total and Cart_list. parse walks the object's fields and hands each
 * one to parseField, which fills the instance. Cart_list elements go through the CartItem mapper
 * that LoganSquare supplies, looked up once in the companion. serialize writes the same keys back
 * and omits null fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartAddingResData$$JsonObjectMapper`: JsonMapper<CartAddingResData>() {
    companion object {
        private val COM_SENDO_MODEL_CARTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): CartAddingResData? {
        var instance: CartAddingResData? = CartAddingResData()
        // A fresh parser has no current token yet, so it is advanced once before the check for an
        // opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object yields null. skipChildren first passes over an array's
        // contents, so the parser ends on its closing token.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Skips the whole value of an unrecognised key that opens an object or array. After a
            // handled value or a scalar it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartAddingResData, fieldName: String, jsonParser: JsonParser) {
        if ("Cart_list" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection: MutableCollection<CartItem> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(COM_SENDO_MODEL_CARTITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.cartItemList = collection as ArrayList<CartItem>?
            } else {
                instance.cartItemList = null
            }
        } else if ("Cart_total" == fieldName) {
            // Scalars that are not strings come back as text, so 12.5 becomes "12.5". JSON null
            // gives null.
            instance.cartTotal = jsonParser.getValueAsString(null)
        } else if ("Customer_id" == fieldName) {
            // An explicit JSON null stores null, whereas a missing key leaves the default 0.
            instance.userId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }

    override fun serialize(`object`: CartAddingResData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lCartListResponse = `object`.cartItemList
        if (lCartListResponse != null) {
            jsonGenerator.writeFieldName("Cart_list")
            jsonGenerator.writeStartArray()
            for (cartListResponseElement in lCartListResponse) {
                if (cartListResponseElement != null) {
                    COM_SENDO_MODEL_CARTITEM__JSONOBJECTMAPPER.serialize(cartListResponseElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Because null fields are omitted, a null cartTotal written here and parsed back becomes
        // the constructor default "", not null.
        if (`object`.cartTotal != null) {
            jsonGenerator.writeStringField("Cart_total", `object`.cartTotal)
        }
        if (`object`.userId != null) {
            jsonGenerator.writeNumberField("Customer_id", `object`.userId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
