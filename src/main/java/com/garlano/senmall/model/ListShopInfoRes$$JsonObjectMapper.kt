/*
 * Converts ListShopInfoRes to and from JSON with Jackson's streaming API. Every element of the
 * "data" array is parsed or written by the ShopInfo mapper held in the companion. parse loops over
 * the object's keys, moving onto each value before calling parseField, and keeps only "data".
 * serialize emits just that array.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ListShopInfoRes$$JsonObjectMapper` : JsonMapper<ListShopInfoRes>() {
    companion object {
        private val shopInfoMapper: JsonMapper<ShopInfo>
            = LoganSquare.mapperFor(ShopInfo::class.java)
    }

    override fun parse(jp: JsonParser): ListShopInfoRes? {
        val val_instance = ListShopInfoRes()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Input that is not an object, for example a top-level array, is skipped whole and gives
        // null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the key onto its value, which is the token parseField inspects.
            jp.nextToken()
            parseField(val_instance, fieldName, jp)
            jp.skipChildren()
        }
        return val_instance
    }

    override fun parseField(val_instance: ListShopInfoRes, fieldName: String?,
                            jp: JsonParser) {
        if ("data" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<ShopInfo>()
                // Each element begins at the token nextToken lands on, and the loop stops at the
                // array's closing bracket, so [] yields an empty list.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val collection_entry1 = shopInfoMapper.parse(jp)
                    collection.add(collection_entry1)
                }
                val_instance.listShopMall = collection
            } else {
                val_instance.listShopMall = null
            }
        }
    }

    override fun serialize(`object`: ListShopInfoRes, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val collection = `object`.listShopMall
        if (collection != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (shopinfo in collection) {
                // Null entries are dropped, so a list of three with one null writes a two-element
                // array.
                if (shopinfo != null) {
                    shopInfoMapper.serialize(shopinfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
