/*
 * Maps CurrentCartDataReqItem to and from JSON and hands each element of "products" to the
 * CurrentCartItemProduct mapper. parse walks the object's fields, and parseField handles
 * "products" and "shop_id" and ignores other keys; serialize writes the same two keys and omits
 * null ones.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `CurrentCartDataReqItem$$JsonObjectMapper` : JsonMapper<CurrentCartDataReqItem>() {

    companion object {
        /**
         * The nested mapper is looked up once and shared by parse and serialize.
         */
        private val currentCartItemProductMapper = LoganSquare.mapperFor(CurrentCartItemProduct::class.java);
    }

    override fun parse(parser: JsonParser?): CurrentCartDataReqItem? {
        val instance = CurrentCartDataReqItem()
        if (parser!!.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CurrentCartDataReqItem?, fieldName: String?, parser: JsonParser?) {
        if ("products" == fieldName) {
            // Any non-array value, JSON null included, sets products to null; if the value was an
            // object, parse's skipChildren then steps over it.
            if (parser!!.currentToken() != JsonToken.START_ARRAY) {
                instance!!.products = null
                return
            }
            val list = mutableListOf<CurrentCartItemProduct?>()
            // Each pass leaves the parser on an element's first token, and the product mapper
            // consumes that element. A non-object element comes back as null and is still added,
            // so [{...}, 3] gives a two-entry list whose second entry is null.
            while (parser.nextToken() != JsonToken.END_ARRAY) {

                val product = currentCartItemProductMapper.parse(parser)
                list.add(product)
            }
            instance!!.products = list

        } else if ("shop_id" == fieldName) {
            // JSON null gives null; any other value goes through Jackson's getValueAsInt, so "7"
            // becomes 7 and a value it cannot convert becomes 0.
            instance!!.shopId = if (parser!!.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(instance: CurrentCartDataReqItem?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        val products = instance!!.products
        if (products != null) {
            generator!!.writeFieldName("products")
            generator.writeStartArray()
            for (currentCartItemProduct in products) {
                // Null entries are dropped, so a list parsed from [{...}, 3] is written back with
                // one element.
                if (currentCartItemProduct != null) {
                    currentCartItemProductMapper.serialize(currentCartItemProduct, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (instance.shopId != null) {
            generator!!.writeNumberField("shop_id", instance.shopId!!.toInt())
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
