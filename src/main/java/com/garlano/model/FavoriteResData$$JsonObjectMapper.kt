/*
 * Converts a FavoriteResData to and from JSON. It has two array keys: "products", whose elements
 * are read with the shared Product mapper, and "shops", whose elements are read with the shared
 * ShopInfoDetail mapper. parse confirms that the value is an object, moves to each key's value,
 * lets parseField fill the matching list, and then skips whatever was left unread. serialize
 * writes each list as an array of objects under its key. A list that is null is left out, and null
 * elements inside a list are dropped.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteResData$$JsonObjectMapper` : JsonMapper<FavoriteResData>() {
    companion object {
        /**
         * Both element mappers are resolved once and shared by all calls.
         */
        private val productMapper: JsonMapper<Product> =
            LoganSquare.mapperFor(Product::class.java)
        private val shopInfoDetailMapper: JsonMapper<ShopInfoDetail> =
            LoganSquare.mapperFor(ShopInfoDetail::class.java)
    }

    override fun parse(jp: JsonParser): FavoriteResData? {
        val instance = FavoriteResData()
        // Advances only when called at the very start of a stream, where no token has been read
        // yet.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A value that is not an object is skipped and returns null, so the caller receives no
        // empty FavoriteResData.
        if (jp.currentToken != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves onto the value so parseField starts at its first token. Keys not matched in
            // parseField are skipped by the skipChildren call that follows.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteResData?, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "products" -> {
                // Any non-array value, including JSON null, sets favoriteProducts to null instead
                // of keeping the empty default.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    val favoriteProductsContainer = ArrayList<Product>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // Parsing stops on each element's first token. A non-object element
                        // returns null and is still added, so the list can hold nulls.
                        val favoriteProductsElement = productMapper.parse(jp)

                        favoriteProductsContainer.add(favoriteProductsElement)
                    }
                    instance!!.favoriteProducts = favoriteProductsContainer
                } else instance!!.favoriteProducts = null
            }
            "shops" -> {
                // This branch follows the same rules as "products": a non-array value nulls the
                // list.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    val favoriteShopsContainer = ArrayList<ShopInfoDetail>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // Non-object elements are stored as null, just like products.
                        val favoriteShopsElement = shopInfoDetailMapper.parse(jp)

                        favoriteShopsContainer.add(favoriteShopsElement)
                    }
                    instance!!.favoriteShops = favoriteShopsContainer
                } else instance!!.favoriteShops = null
            }
        }
    }

    override fun serialize(`object`: FavoriteResData, jG: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jG.writeStartObject()
        }
        `object`.let {
            run {
                it.favoriteProducts?.let {
                    run {
                        jG.writeFieldName("products")
                        jG.writeStartArray()
                        for (favoriteProductsV in it) {
                            // Null elements are skipped, so the array has one entry per non-null
                            // product.
                            if (favoriteProductsV != null) {
                                productMapper.serialize(favoriteProductsV, jG, true)
                            }
                        }
                        jG.writeEndArray()
                    }
                }
            }
        }
        `object`.let {
            run {
                it.favoriteShops?.let {
                    run {
                        jG.writeFieldName("shops")
                        jG.writeStartArray()
                        for (favoriteShopsV in it) {
                            // Each shop is written with its own braces because the flag is true.
                            if (favoriteShopsV != null) {
                                shopInfoDetailMapper.serialize(favoriteShopsV, jG, true)
                            }
                        }
                        jG.writeEndArray()
                    }
                }
            }
        }
        if (includeStartAndEndObject) {
            jG.writeEndObject()
        }
    }
}
