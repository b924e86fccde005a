/*
 * Maps SearchData to and from JSON: two product arrays under "data" and "data_ads", an integer
 * "product_total" and a nested "meta_data" object. parse advances through the object's fields, and
 * parseField dispatches by name. Each product and the metadata go to mappers fetched once in the
 * companion object. serialize writes the same keys in a fixed order and skips null ones. Keys that
 * parseField does not name are ignored, and fields absent from the JSON keep SearchData's
 * constructor defaults: empty lists, a total of zero and a blank SearchMetaData.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SearchData$$JsonObjectMapper` : JsonMapper<SearchData>() {
    override fun parse(jsonParser: JsonParser): SearchData? {
        val instance = SearchData()
        if (jsonParser.currentToken() == null) jsonParser.nextToken()
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each loop pass reads a field name, steps onto its value, lets parseField read it, and
        // then skips whatever object or array it left unread.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SearchData, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A non-array value replaces the default empty list with null. For example, "data":
            // null sets productList to null.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Product>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each product parse consumes its whole object, so the next nextToken reaches
                    // the following element or END_ARRAY.
                    val listItem = `SearchData$$JsonObjectMapper`.productMapper.parse(jsonParser)
                    collection.add(listItem)
                }
                instance.productList = collection
            } else {
                instance.productList = null
            }
        } else if ("data_ads" == fieldName) {
            // Handled the same way as "data" but stored in productListAds; both arrays share
            // productMapper.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<Product>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val listItem = `SearchData$$JsonObjectMapper`.productMapper.parse(jsonParser)
                    collection.add(listItem)
                }
                instance.productListAds = collection
            } else {
                instance.productListAds = null
            }
        } else if ("product_total" == fieldName) {
            // JSON null gives null. Otherwise the value is coerced by getValueAsInt, so "7"
            // becomes 7.
            instance.productTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("meta_data" == fieldName) {
            // The parser already sits on the value token here. The nested parse returns null for a
            // non-object value, so "meta_data": null replaces the default metadata with null.
            instance.searchMetaData = `SearchData$$JsonObjectMapper`.searchMetaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: SearchData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lstProductList = `object`.productList
        // A null list omits the key, while an empty list writes "data": [].
        if (lstProductList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (element in lstProductList) {
                // Null products are skipped, so the array can be shorter than the list.
                if (element != null) {
                    `SearchData$$JsonObjectMapper`.productMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lstProductListAds = `object`.productListAds
        if (lstProductListAds != null) {
            jsonGenerator.writeFieldName("data_ads")
            jsonGenerator.writeStartArray()
            for (element in lstProductListAds) {
                if (element != null) {
                    `SearchData$$JsonObjectMapper`.productMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // A null total is omitted, so parsing the output again gives the default of 0.
        if (`object`.productTotal != null) {
            jsonGenerator.writeNumberField("product_total", `object`.productTotal!!)
        }
        if (`object`.searchMetaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            // The field name comes first, then the nested mapper writes the object with its own
            // braces because of the true argument.
            `SearchData$$JsonObjectMapper`.searchMetaDataMapper.serialize(`object`.searchMetaData!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * These lookups run once per class initialisation rather than once per parse.
         */
        private val searchMetaDataMapper = LoganSquare.mapperFor(SearchMetaData::class.java)

        private val productMapper = LoganSquare.mapperFor(Product::class.java)
    }
}
