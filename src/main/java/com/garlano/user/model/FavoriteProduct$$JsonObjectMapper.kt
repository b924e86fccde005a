/*
 * Maps FavoriteProduct to and from JSON. parse reads one object and hands each value to
 * parseField, which fills totalCount from "total_count" and productList from the "data" array,
 * passing every array element to the shared Product mapper. serialize writes both keys back when
 * they are set, and the skipChildren call in parse passes over keys it does not know.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FavoriteProduct$$JsonObjectMapper` : JsonMapper<FavoriteProduct>() {
    override fun parse(jp: JsonParser): FavoriteProduct? {
        val instance = FavoriteProduct()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteProduct, fieldName: String?, jp: JsonParser) {
        if ("data" == fieldName) {
            // Any value other than an array, JSON null included, sets productList to null instead
            // of keeping the empty default list.
            if (jp.currentToken() === JsonToken.START_ARRAY) {
                val list: MutableList<Product> =
                        ArrayList()
                while (jp.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(productMapper.parse(jp))
                }
                instance.productList = list
            } else {
                instance.productList = null
            }
        } else if ("total_count" == fieldName) {
            // A JSON null keeps totalCount null; otherwise getValueAsInt coerces the value, so
            // "12" gives 12 and text that is not a number gives 0.
            instance.totalCount = if (jp.currentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        }
    }

    override fun serialize(`object`: FavoriteProduct, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        val lstProducts =
            `object`.productList
        if (lstProducts != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (productsElement in lstProducts) {
                // Null entries are left out, so a list of three items with one null writes an
                // array of two.
                if (productsElement != null) {
                    productMapper.serialize(productsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", `object`.totalCount!!)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val productMapper =
                LoganSquare.mapperFor(Product::class.java)
    }
}
