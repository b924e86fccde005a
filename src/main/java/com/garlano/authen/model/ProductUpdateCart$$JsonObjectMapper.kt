/*
 * Converts ProductUpdateCart to and from JSON through Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse checks for an opening object, then steps through
 * its fields and hands each value token to parseField, which fills the matching property.
 * serialize writes the non-null properties back under the same names, and the nested attribute
 * list goes through a shared AttributeUpdate mapper in both directions.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductUpdateCart$$JsonObjectMapper` : JsonMapper<ProductUpdateCart>() {
    companion object {
        /**
         * Looked up once when the companion initializes and reused for every list element.
         */
        private val attributeUpdateMapper = LoganSquare.mapperFor(AttributeUpdate::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ProductUpdateCart? {
        val instance = ProductUpdateCart()
        // A fresh parser has no current token yet, so it is advanced once before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value is skipped whole, so input such as [1,2] or null yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass stands on a field name, steps onto its value and lets parseField read it;
        // skipChildren then jumps over any object or array left unread, such as an unknown field's
        // nested value.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ProductUpdateCart, fieldName: String?, jsonParser: JsonParser) {
        // Unlisted names are ignored, so those properties keep their constructor defaults, e.g. a
        // missing hash stays an empty string.
        if ("attribute" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection: MutableCollection<AttributeUpdate?> = arrayListOf()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val mapper: AttributeUpdate? = attributeUpdateMapper.parse(jsonParser)
                    collection.add(mapper)
                }
                instance.attribute = collection as List<AttributeUpdate>?
            } else {
                // A JSON null or any non-array value sets the list to null instead of keeping the
                // default empty list.
                instance.attribute = null
            }
        } else if ("hash" == fieldName) {
            // getValueAsString turns numbers into text, so 3 becomes "3", and gives null for JSON
            // null, objects and arrays.
            instance.hash = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            instance.product_id = jsonParser.getValueAsString(null)
        } else if ("q" == fieldName) {
            instance.q = jsonParser.getValueAsString(null)
        } else if ("qty" == fieldName) {
            instance.qty = jsonParser.getValueAsString(null)
        } else if ("shop_id" == fieldName) {
            instance.shop_id = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ProductUpdateCart, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lists = `object`.attribute
        if (lists != null) {
            jsonGenerator.writeFieldName("attribute")
            jsonGenerator.writeStartArray()
            val iterator: Iterator<*> = lists.iterator()
            while (iterator.hasNext()) {
                val value: AttributeUpdate? = iterator.next() as AttributeUpdate?
                if (value != null) {
                    attributeUpdateMapper.serialize(value, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Null properties are omitted, not written as JSON null, while empty strings are still
        // written, as "hash":"".
        if (`object`.hash != null) {
            jsonGenerator.writeStringField("hash", `object`.hash)
        }
        if (`object`.product_id != null) {
            jsonGenerator.writeStringField("product_id", `object`.product_id)
        }
        if (`object`.q != null) {
            jsonGenerator.writeStringField("q", `object`.q)
        }
        if (`object`.qty != null) {
            jsonGenerator.writeStringField("qty", `object`.qty)
        }
        if (`object`.shop_id != null) {
            jsonGenerator.writeStringField("shop_id", `object`.shop_id)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
