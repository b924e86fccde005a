/*
 * Maps FavoriteResData to and from JSON. parse walks one object and passes each value to
 * parseField. parseField builds favoriteProducts from the "products" array and favoriteShops from
 * the "shops" array, handing each element to the Product or ShopInfoDetail mapper held in the
 * companion object. serialize writes each list as an array when it is not null, and parse skips
 * unknown keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FavoriteResData$$JsonObjectMapper` : JsonMapper<FavoriteResData>() {
    override fun parse(jp: JsonParser): FavoriteResData? {
        val instance = FavoriteResData()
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
            // Consumes any object or array left unread by parseField, such as the value of an
            // unknown key.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteResData, fieldName: String?, jp: JsonParser) {
        when {
            "products" == fieldName -> {
                // An array is read element by element until END_ARRAY, and each element mapper
                // starts on that element's first token. Anything else, JSON null included, yields
                // null and replaces the default empty list.
                val list: MutableList<Product>? = if (jp.currentToken() === JsonToken.START_ARRAY) {
                    val list = ArrayList<Product>()
                    while (jp.nextToken() !== JsonToken.END_ARRAY) {
                        list.add(productMapper!!.parse(jp))
                    }

                    list
                } else {
                    null
                }
                instance.favoriteProducts = list

            }
            "shops" == fieldName -> {
                // Same rule as for products: a value that is not an array, such as null, sets
                // favoriteShops to null instead of leaving it empty.
                val list: MutableList<ShopInfoDetail>? = if (jp.currentToken() === JsonToken.START_ARRAY) {
                    val list = ArrayList<ShopInfoDetail>()
                    while (jp.nextToken() !== JsonToken.END_ARRAY) {
                        list.add(shopInfoDetailMapper!!.parse(jp))
                    }

                    list
                } else {
                    null
                }
                instance.favoriteShops = list
            }
        }
    }

    override fun serialize(`object`: FavoriteResData, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        val lstproducts =
            `object`.favoriteProducts
        if (lstproducts != null) {
            jsonGenerator.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (productsElement in lstproducts) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (productsElement != null) {
                    productMapper!!.serialize(productsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lstshops = `object`.favoriteShops
        if (lstshops != null) {
            jsonGenerator.writeFieldName("shops")
            jsonGenerator.writeStartArray()
            for (shopsElement in lstshops) {
                if (shopsElement != null) {
                    shopInfoDetailMapper!!.serialize(shopsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Both mappers are looked up once, when the companion is initialized, and are shared by parse
     * and serialize.
     */
    companion object {
        private val shopInfoDetailMapper =
                LoganSquare.mapperFor(ShopInfoDetail::class.java)
        private val productMapper =
                LoganSquare.mapperFor(Product::class.java)
    }
}
