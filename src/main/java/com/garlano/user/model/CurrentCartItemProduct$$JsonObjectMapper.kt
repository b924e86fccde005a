/*
 * Maps CurrentCartItemProduct to and from JSON and passes each entry of "attributes_selected" to
 * the CurrentCartItemProductAttr mapper. parse iterates the object's fields, and parseField fills
 * product_id, hash_id, quantity and the attribute list and ignores other keys. serialize writes
 * those four keys back, skips null ones and does not touch the price or expiry properties.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `CurrentCartItemProduct$$JsonObjectMapper` : JsonMapper<CurrentCartItemProduct>() {

    companion object {
        /**
         * Looked up once and reused for every nested attribute, both when parsing and when
         * serializing.
         */
        private val currentCartItemProductAttrMapper = LoganSquare.mapperFor(CurrentCartItemProductAttr::class.java);
    }

    override fun parse(parser: JsonParser?): CurrentCartItemProduct? {
        val instance = CurrentCartItemProduct()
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

    override fun parseField(instance: CurrentCartItemProduct?, fieldName: String?, parser: JsonParser?) {
        if ("attributes_selected" == fieldName) {
            // A non-array value such as JSON null sets the list to null rather than keeping the
            // empty default.
            if (parser!!.currentToken() != JsonToken.START_ARRAY) {
                instance!!.attrSelectedList = null
                return
            }
            val list = mutableListOf<CurrentCartItemProductAttr?>()
            // The attribute mapper reads each element from its start token. A non-object element
            // yields null, and that null is kept in the list.
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                val attr = currentCartItemProductAttrMapper.parse(parser)
                list.add(attr)
            }
            instance!!.attrSelectedList = list
        } else if ("hash_id" == fieldName) {
            // getValueAsString(null) reads a number such as 12 as the text "12" and gives null for
            // JSON null, objects and arrays.
            instance!!.hashId = parser!!.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            // JSON null gives null; any other value is converted by getValueAsInt, which falls
            // back to 0 when it cannot convert. quantity below works the same way.
            instance!!.productId = if (parser!!.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("quantity" == fieldName) {
            instance!!.quantity = if (parser!!.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(instance: CurrentCartItemProduct?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        val attrSelectedList = instance!!.attrSelectedList
        if (attrSelectedList != null) {
            generator!!.writeFieldName("attributes_selected")
            generator.writeStartArray()
            for (currentCartItemProductAttr in attrSelectedList) {
                // Null attributes are skipped, so nulls collected while parsing do not survive a
                // round trip.
                if (currentCartItemProductAttr != null) {
                    currentCartItemProductAttrMapper.serialize(currentCartItemProductAttr, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (instance.hashId != null) {
            generator!!.writeStringField("hash_id", instance.hashId)
        }
        if (instance.productId != null) {
            generator!!.writeNumberField("product_id", instance.productId!!.toInt())
        }
        if (instance.quantity != null) {
            generator!!.writeNumberField("quantity", instance.quantity!!.toInt())
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
