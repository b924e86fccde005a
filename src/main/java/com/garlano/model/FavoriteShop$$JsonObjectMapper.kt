/*
 * Converts a FavoriteShop to and from JSON. The "data" key holds an array of shops read with the
 * shared ShopInfoDetail mapper, and "total_count" holds a number. parse requires an object and
 * passes each key's value to parseField, skipping whatever is left unread. serialize writes both
 * keys back and leaves out any that is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteShop$$JsonObjectMapper` : JsonMapper<FavoriteShop>() {
    companion object {
        private val shopInfoDetailMapper: JsonMapper<ShopInfoDetail> =
            LoganSquare.mapperFor(ShopInfoDetail::class.java)
    }

    override fun parse(jp: JsonParser): FavoriteShop? {
        val instance = FavoriteShop()
        // Advances only when no token has been read yet, as at the start of a stream.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value is skipped and yields null instead of an empty instance.
        if (jp.currentToken != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Puts the parser on the value for parseField. skipChildren then passes over unread
            // arrays or objects, such as those under unknown keys.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FavoriteShop?, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "data" -> {
                // A non-array value, including JSON null, sets shopList to null.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    val shopListContainer = ArrayList<ShopInfoDetail>()
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        // A non-object element parses to null and is kept, which the element type
                        // ShopInfoDetail? allows.
                        val shopListElement = shopInfoDetailMapper.parse(jp)

                        shopListContainer.add(shopListElement)
                    }
                    instance!!.shopList = shopListContainer
                } else instance!!.shopList = null
            }
            "total_count" -> {
                // A JSON null gives null, and any other value is read as an int.
                instance!!.totalCount = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            }
        }
    }

    override fun serialize(`object`: FavoriteShop, jG: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jG.writeStartObject()
        }
        `object`.let {
            run {
                it.shopList?.let {
                    run {
                        jG.writeFieldName("data")
                        jG.writeStartArray()
                        for (shopListV in it) {
                            // Null elements are dropped, so [a, null] writes one object.
                            if (shopListV != null) {
                                shopInfoDetailMapper.serialize(shopListV, jG, true)
                            }
                        }
                        jG.writeEndArray()
                    }
                }
            }
        }
        `object`.let {
            run {
                // A null totalCount leaves "total_count" out of the output.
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
