/*
 * Converts FavoriteShop to and from JSON in LoganSquare's streaming style. parse checks for an
 * opening object, then walks each key and hands its value to parseField, which fills shopList from
 * "data" and totalCount from "total_count". List elements go through the shared ShopInfoDetail
 * mapper in both directions. Keys that don't match leave the FavoriteShop() defaults: a count of 0
 * and an empty list.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper"
class `FavoriteShop$$JsonObjectMapper` : JsonMapper<FavoriteShop>() {
    companion object {
        /**
         * Looked up once when the companion is initialised, then shared by parseField and
         * serialize.
         */
        private val shopInfoDetailMapper: JsonMapper<ShopInfoDetail> = LoganSquare.mapperFor(ShopInfoDetail::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FavoriteShop? {
        val instance: FavoriteShop = FavoriteShop()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A missing or non-object value yields null. skipChildren steps over an array, so the
        // caller's parser stays aligned.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps past an object or array value that parseField did not consume, such as one
            // under an unknown key. After a handled array the parser already sits on END_ARRAY, so
            // nothing moves.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: FavoriteShop,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        if ("data" == fieldName) {
            if (jsonParser!!.currentToken === JsonToken.START_ARRAY) {
                val collection: MutableList<ShopInfoDetail?> = java.util.ArrayList()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(shopInfoDetailMapper.parse(jsonParser))
                }
                instance.shopList = collection
            } else {
                // Any non-array value, JSON null included, sets the list to null. An absent key
                // instead keeps the empty default.
                instance.shopList = null
            }
        } else if ("total_count" == fieldName) {
            instance.totalCount =
                if (jsonParser!!.currentToken !== JsonToken.VALUE_NULL) Integer.valueOf(
                    jsonParser.valueAsInt
                ) else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: FavoriteShop,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection: List<ShopInfoDetail?>? = instance.shopList
        if (collection != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (shopInfoDetail2: ShopInfoDetail? in collection) {
                // Null entries are dropped, so a list [a, null, b] is written as a two-element
                // array.
                if (shopInfoDetail2 != null) {
                    shopInfoDetailMapper.serialize(shopInfoDetail2, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", (instance.totalCount)!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
