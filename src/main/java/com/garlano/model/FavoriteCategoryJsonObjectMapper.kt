/*
 * Parses and writes FavoriteCategory as a JSON object whose categories key holds an array of item
 * objects. Each element is delegated to the FavoriteCategoryItem mapper obtained from LoganSquare.
 * parse walks the outer object's pairs through parseField, and serialize writes the array back
 * element by element.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteCategory$$JsonObjectMapper` : JsonMapper<FavoriteCategory>() {
    companion object {
        /**
         * Looked up once and shared by every parse and serialize call of this mapper.
         */
        private val itemMapper = LoganSquare.mapperFor<FavoriteCategoryItem>(FavoriteCategoryItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): FavoriteCategory? {
        val obj = FavoriteCategory()
        // A parser that has not been advanced gets one step so its first token can be checked.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(obj, fieldName, jsonParser)
                // After parseField, skipChildren passes over any nested value it left, so the next
                // nextToken reaches the following name.
                jsonParser.skipChildren()
            }
            return obj
        } else {
            jsonParser.skipChildren()
            // Input that is not an object is consumed and returns null.
            return null
        }
    }

    override fun parseField(obj: FavoriteCategory?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "categories".equals(fieldName) -> {
                // Any value other than an array, including JSON null, leaves an empty list rather
                // than null.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<FavoriteCategoryItem>()
                    // Each nextToken moves onto the next element's first token. The item mapper
                    // reads that element through its closing token, so the following nextToken
                    // reaches either the next element or END_ARRAY. For example,
                    // [{"id":1},{"id":2}] yields two items.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(itemMapper.parse(jsonParser))
                    }
                    obj!!.categories = collection
                } else {
                    obj!!.categories = ArrayList<FavoriteCategoryItem>()
                }
            }
        }
    }

    override fun serialize(obj: FavoriteCategory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val obj_categories = obj.categories
        if (obj_categories != null) {
            jsonGenerator.writeFieldName("categories")
            jsonGenerator.writeStartArray()
            // Each item is written as its own braced object because writeStartAndEnd is true, and
            // an empty list still writes an empty array.
            for (categories in obj_categories) {
                if (categories != null) {
                    itemMapper.serialize(categories, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
