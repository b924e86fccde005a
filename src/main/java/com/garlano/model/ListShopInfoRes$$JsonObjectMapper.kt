/*
 * Reads and writes ListShopInfoRes, whose only field, data, is a list of ShopInfo. parse loops
 * over the outer object's fields and calls parseField for each one. parseField turns a data array
 * into a list by passing each element to the ShopInfo mapper, which the companion object caches.
 * serialize does the reverse and omits data entirely when the list is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ListShopInfoRes$$JsonObjectMapper` : JsonMapper<ListShopInfoRes>() {

    override fun parse(jsonParser: JsonParser?): ListShopInfoRes? {
        val instance = ListShopInfoRes()
        if (jsonParser!!.currentToken() == null) jsonParser!!.nextToken()
        if (jsonParser!!.currentToken() != JsonToken.START_OBJECT) {
            jsonParser!!.skipChildren()
            return null
        }
        while (jsonParser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser!!.currentName()
            jsonParser!!.nextToken()
            parseField(instance, fieldName, jsonParser!!)
            jsonParser!!.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ListShopInfoRes?, fieldName: String?, jsonParser: JsonParser?) {
        if ("data" == fieldName) {
            // JSON null or any other non-array value under data sets the list to null, while an
            // empty array still gives an empty list.
            if (jsonParser!!.currentToken() != JsonToken.START_ARRAY) {
                instance!!.data = null
                return
            }
            var collection = mutableListOf<ShopInfo>()
            while  (jsonParser!!.nextToken() != JsonToken.END_ARRAY) {

                // Each element is parsed starting from the token that nextToken just reached, and
                // the loop stops on END_ARRAY.
                collection.add(shopInfoMapper.parse(jsonParser))
            }
            instance!!.data = collection
        }
    }

    override fun serialize(obj: ListShopInfoRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val collection = obj!!.data
        if (collection != null) {
            jsonGenerator!!.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (`object` in collection) {
                // Null entries are skipped, so the output array can be shorter than the list.
                if (`object` != null) {
                    shopInfoMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {

        private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)
    }
}
