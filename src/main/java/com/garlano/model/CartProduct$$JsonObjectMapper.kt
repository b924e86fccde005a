/*
 * Converts CartProduct to and from JSON for LoganSquare. parse walks the fields of one object and
 * passes each to parseField. There, "options" is built by running the shared CartOption mapper
 * over each array element, and the two numeric fields are read as ints. serialize writes the
 * options array first, then product_id and qty as numbers. Null fields are left out, and unknown
 * keys are ignored.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartProduct$$JsonObjectMapper` : JsonMapper<CartProduct>() {
    override fun parse(jp: JsonParser): CartProduct? {
        val instance: CartProduct? = CartProduct()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val parentFieldName = jp.currentName
            jp.nextToken()
            instance?.let { parseField(it, parentFieldName, jp) }
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CartProduct, fieldName: String?, jp: JsonParser) {
        if ("options" == fieldName) {
            // A non-array "options" value, such as JSON null, sets the list to null instead of
            // keeping its default empty list.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val _list = mutableListOf<CartOption>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    _list.add(cartOptionMapper.parse(jp))
                }

                instance.options = _list
            } else {
                instance.options = null
            }
        } else if ("product_id" == fieldName) {
            // JSON null maps to null. Otherwise intValue requires a numeric token, so a quoted "5"
            // or a number outside the Int range makes Jackson throw instead of returning a value.
            instance.productId = if (jp.currentToken === JsonToken.VALUE_NULL) null else jp.intValue!!
        } else if ("qty" == fieldName) {
            instance.qty = if (jp.currentToken === JsonToken.VALUE_NULL) null else jp.intValue!!
        }
    }

    override fun serialize(
        someClass: CartProduct,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val options = someClass.options
        if (options != null) {
            jsonGenerator.writeFieldName("options")
            jsonGenerator.writeStartArray()
            for (option in options) {
                if (option == null) continue
                cartOptionMapper.serialize(option, jsonGenerator, true)
            }
            jsonGenerator.writeEndArray()
        }
        // Only null is left out; a value of 0 is still written, for example "product_id":0.
        if (someClass.productId != null) {
            jsonGenerator.writeNumberField("product_id", someClass.productId!!)
        }
        if (someClass.qty != null) {
            jsonGenerator.writeNumberField("qty", someClass.qty!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is resolved once and reused by both parseField and serialize.
         */
        private val cartOptionMapper =
            LoganSquare.mapperFor<CartOption>(CartOption::class.java)
    }

}
