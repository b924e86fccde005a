package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SearchData$$JsonObjectMapper` : JsonMapper<SearchData>() {
    override fun parse(jsonParser: oz3): SearchData? {
        // Starts from the non-null defaults; keys missing from the JSON keep them.
        val instance = SearchData()
        if (jsonParser.g() == null) jsonParser.H()
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: SearchData, fieldName: String, jsonParser: oz3) {
        // "data" and "data_ads" are parsed the same way into separate lists; a non-array value for
        // either clears that list to null.
        if ("data" == fieldName) {
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<Product>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    val listItem = `SearchData$$JsonObjectMapper`.productMapper.parse(jsonParser)
                    collection.add(listItem)
                }
                instance.productList = collection
            } else {
                instance.productList = null
            }
        } else if ("data_ads" == fieldName) {
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<Product>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    val listItem = `SearchData$$JsonObjectMapper`.productMapper.parse(jsonParser)
                    collection.add(listItem)
                }
                instance.productListAds = collection
            } else {
                instance.productListAds = null
            }
        } else if ("product_total" == fieldName) {
            // An explicit JSON null stores null; an absent key keeps 0.
            instance.productTotal = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("meta_data" == fieldName) {
            // Whatever the nested mapper returns is stored as is, so a non-object value makes
            // searchMetaData null.
            instance.searchMetaData = `SearchData$$JsonObjectMapper`.searchMetaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: SearchData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val lstProductList = `object`.productList
        // Null lists are left out of the output, and null products inside a list are dropped
        // rather than written.
        if (lstProductList != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (element in lstProductList) {
                if (element != null) {
                    `SearchData$$JsonObjectMapper`.productMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        val lstProductListAds = `object`.productListAds
        if (lstProductListAds != null) {
            jsonGenerator.h("data_ads")
            jsonGenerator.w()
            for (element in lstProductListAds) {
                if (element != null) {
                    `SearchData$$JsonObjectMapper`.productMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.productTotal != null) {
            jsonGenerator.u("product_total", `object`.productTotal!!)
        }
        if (`object`.searchMetaData != null) {
            // The key is written before the nested object, which then emits its own braces because
            // writeStartAndEnd is true.
            jsonGenerator.h("meta_data")
            `SearchData$$JsonObjectMapper`.searchMetaDataMapper.serialize(`object`.searchMetaData!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val searchMetaDataMapper = LoganSquare.mapperFor(SearchMetaData::class.java)

        private val productMapper = LoganSquare.mapperFor(Product::class.java)
    }
}
