/*
 * Converts between JSON and ShopInfoRatingData, which holds a "ratings" array plus "total_count".
 * parse works like the other rating mappers: it advances to an object, dispatches each key to
 * parseField and skips whatever that leaves unread. Each element of "ratings" is handed to the
 * ShopInfoRating mapper, and serialize writes the list back through the same mapper.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoRatingData$$JsonObjectMapper` : JsonMapper<ShopInfoRatingData>() {
    companion object {
        private val ratingMapper = LoganSquare.mapperFor(ShopInfoRating::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoRatingData? {
        val instance = ShopInfoRatingData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ShopInfoRatingData?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("ratings" == fieldName) {
            // A non-array value sets the list to null; an element that is not an object, such as
            // 3, becomes a null entry because the element mapper returns null for it.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<ShopInfoRating?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(ratingMapper.parse(jsonParser))
                }
                instance!!.shopInfoRatings = arrayList
            } else {
                instance!!.shopInfoRatings = null
            }
        } else if ("total_count" == fieldName) {
            // JSON null gives null, while an absent key leaves the default 0.
            instance!!.totalCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRatingData,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false only the fields are written, into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list = `object`.shopInfoRatings
        if (list != null) {
            jsonGenerator.writeFieldName("ratings")
            jsonGenerator.writeStartArray()
            // Null entries are skipped, and passing true gives each rating its own braces.
            for (rating in list) {
                if (rating != null) {
                    ratingMapper.serialize(rating, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalCount != null) {
            jsonGenerator.writeNumberField("total_count", `object`.totalCount!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
