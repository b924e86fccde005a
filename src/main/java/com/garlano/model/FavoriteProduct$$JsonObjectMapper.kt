/*
 * Converts a FavoriteProduct to and from JSON using Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper contract. parse checks that the value is an object, then walks its keys
 * and hands each value to parseField. parseField fills productList from the "data" array, reading
 * each element with the shared Product mapper, and fills totalCount from "total_count". serialize
 * writes the same two keys back and leaves out any field that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteProduct$$JsonObjectMapper` : JsonMapper<FavoriteProduct>() {
    companion object {
        /**
         * The Product mapper is looked up once and then shared by every parse and serialize call
         * in this class.
         */
        private val productMapper: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
    }

    override fun parse(jp: JsonParser): FavoriteProduct? {
        val instance = FavoriteProduct()
        // At the start of a stream the parser has no current token yet, so it is advanced once.
        // When called for a nested value, it already sits on the value's first token.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped whole and yields
        // null instead of an empty instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the key to its value so parseField sees the value's first token.
            // skipChildren then jumps past any object or array that parseField left unread, such
            // as the value of an unknown key.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteProduct?, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "data" -> {
                // Any value other than an array, including JSON null, sets productList to null.
                // Elements that are not objects come back from productMapper.parse as null and are
                // added as they are.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    val productListContainer = ArrayList<Product>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        val productListElement = productMapper.parse(jp)

                        productListContainer.add(productListElement)
                    }
                    instance!!.productList = productListContainer
                } else instance!!.productList = null
            }
            "total_count" -> {
                // A JSON null maps to null, and any other value is read with intValue.
                instance!!.totalCount = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            }
        }
    }

    override fun serialize(`object`: FavoriteProduct, jG: JsonGenerator, includeStartAndEndObject: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (includeStartAndEndObject) {
            jG.writeStartObject()
        }
        `object`.let {
            run {
                it.productList?.let {
                    run {
                        jG.writeFieldName("data")
                        jG.writeStartArray()
                        for (productV in it) {
                            // Null elements are dropped, so the written array can be shorter than
                            // the list. For example, [a, null, b] writes two objects.
                            if (productV != null) {
                                productMapper.serialize(productV, jG, true)
                            }
                        }
                        jG.writeEndArray()
                    }
                }
            }
        }
        `object`.let {
            run {
                // A null totalCount omits the key instead of writing a JSON null.
                it.totalCount?.let {
                    run {
                        jG.writeNumberField("total_count", it)
                    }
                }
            }
        }
        if (includeStartAndEndObject) {
            jG.writeEndObject()
        }
    }
}
