/*
 * Converts CurrentCartDataReqItem to and from JSON with Jackson's streaming parser and generator,
 * covering the "shop_id" number and the "products" array. parse walks the object's fields and
 * hands each one to parseField, which passes every array element to the shared
 * CurrentCartItemProduct mapper held in the companion. serialize writes the same keys and hands
 * each product back to that mapper. Null fields are left out of the output, so reading it back
 * gives the model defaults of 0 and an empty list, not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `CurrentCartDataReqItem$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<com.garlano.model.CurrentCartDataReqItem>() {
    override fun parse(jsonParser: com.fasterxml.jackson.core.JsonParser): com.garlano.model.CurrentCartDataReqItem? {
        val instance = com.garlano.model.CurrentCartDataReqItem()
        // A parser that has not started has no current token. One handed in by an enclosing mapper
        // already sits on this object's START_OBJECT and must not be advanced.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array value left unread, such as one under an unknown key. After
            // an array that parseField consumed, the parser is on END_ARRAY and nothing is
            // skipped.
            jsonParser.skipChildren()
        }
        return instance
    }
    override fun parseField(instance: com.garlano.model.CurrentCartDataReqItem?, fieldName: String?, jsonParser: com.fasterxml.jackson.core.JsonParser) {
        if ("products" == fieldName) {
            if(jsonParser.currentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
                val collection1 = mutableListOf<com.garlano.model.CurrentCartItemProduct>()
                while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
                    collection1.add(ProductMapper.parse(jsonParser))
                }
                instance!!.products = collection1
            } else {
                instance!!.products  = null
            }
        } else
        if ("shop_id" == fieldName) {
            var typeNumberNull: Int?
            if (jsonParser.currentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL) {
                // getValueAsInt also converts numeric text, so "5" gives 5, and text that is not a
                // number gives 0.
                typeNumberNull = jsonParser.getValueAsInt()
            } else {
                typeNumberNull = null
            }
            instance!!.shopId = typeNumberNull
        }
    }
    override fun serialize(instance: com.garlano.model.CurrentCartDataReqItem?, jsonGenerator: com.fasterxml.jackson.core.JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection = instance!!.products
        if (collection != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (collectionEntry in collection) {
                if (collectionEntry != null) {
                    ProductMapper.serialize(collectionEntry, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.shopId != null) {
            jsonGenerator.writeNumberField("shop_id", instance.shopId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val ProductMapper : JsonMapper<CurrentCartItemProduct> = LoganSquare.mapperFor(CurrentCartItemProduct::class.java)
    }
}
