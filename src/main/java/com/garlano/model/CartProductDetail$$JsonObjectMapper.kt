/*
 * Reads and writes CartProductDetail as JSON using LoganSquare's mapper base class over the
 * Jackson streaming parser and generator. parse checks that the value is an object, then walks its
 * fields, moving the parser onto each value before calling parseField. parseField matches the key
 * and sets the matching property, and ProductDetail entries go to the shared mapper in the
 * companion. serialize writes back under the same keys, skipping every property that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartProductDetail$$JsonObjectMapper` : JsonMapper<CartProductDetail>() {

    override fun parse(jsonParser: JsonParser): CartProductDetail? {
        val instance = CartProductDetail()
        // A fresh parser has no current token yet, so this step moves it onto the opening brace; a
        // nested call arrives already positioned there.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as JSON null or an array, is skipped whole and gives null
        // instead of a half-filled instance.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField ignored an object or array value, this skips past it; after a handled
            // array the parser sits on END_ARRAY, so nothing moves.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartProductDetail, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A non-array value, including JSON null, sets data to null and replaces the default
            // empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<ProductDetail?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(PRODUCT_DETAIL_MAPPER.parse(jsonParser))
                }
                instance.data = collection
            } else {
                instance.data = null
            }
        } else if ("is_installment" == fieldName) {
            // JSON null keeps the property null; other tokens are coerced by Jackson, so true, 1
            // or "true" become true and an unconvertible value becomes false.
            instance.isInstallment = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("is_paylater" == fieldName) {
            instance.isPaylater = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("msg_shipping_discount" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance.shippingDiscount = collection
            } else {
                instance.shippingDiscount = null
            }
        } else if ("total_order" == fieldName) {
            // Jackson coerces numeric strings here, for example "12" gives 12, and falls back to 0
            // when the value cannot be converted.
            instance.totalOrder = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("total_price" == fieldName) {
            instance.totalPrice = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("type" == fieldName) {
            instance.type = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("msg_shipping_instance" == fieldName) {
            // The key maps to warningMessage; a number becomes its text and JSON null gives null.
            instance.warningMessage = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it has already opened.
     */
    override fun serialize(`object`: CartProductDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lists = `object`.data
        if (lists != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (`object` in lists) {
                // Null entries are dropped, so [a, null, b] is written as an array of two objects.
                if (`object` != null) {
                    PRODUCT_DETAIL_MAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        // A null property leaves its key out entirely rather than writing JSON null.
        `object`.isInstallment?.run {
            jsonGenerator.writeBooleanField("is_installment", this)
        }

        `object`.isPaylater?.run {
            jsonGenerator.writeBooleanField("is_paylater", this)
        }

        `object`.shippingDiscount?.run {
            jsonGenerator.writeFieldName("msg_shipping_discount")
            jsonGenerator.writeStartArray()
            for (string in this) {
                if (string != null) {
                    jsonGenerator.writeString(string)
                }
            }
            jsonGenerator.writeEndArray()
        }

        `object`.totalOrder?.run {
            jsonGenerator.writeNumberField("total_order", this)
        }

        `object`.totalPrice?.run {
            jsonGenerator.writeNumberField("total_price", this)
        }

        `object`.type?.run {
            jsonGenerator.writeNumberField("type", this)
        }

        `object`.warningMessage?.run {
            jsonGenerator.writeStringField("msg_shipping_instance", this)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once when the class loads and is reused on every call.
         */
        private val PRODUCT_DETAIL_MAPPER = LoganSquare.mapperFor(ProductDetail::class.java)
    }
}
