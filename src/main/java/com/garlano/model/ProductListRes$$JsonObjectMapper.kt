/*
 * Converts JSON objects to ProductListRes and back with Jackson's streaming parser and generator.
 * Nested products, metadata and status go to mappers looked up through LoganSquare. parse moves
 * onto the opening brace, then for each key steps onto its value and hands it to parseField, which
 * fills one property by key name. serialize writes only non-null properties, and adds braces only
 * when writeStartAndEnd is true, which is how the nested mappers are called here.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductListRes$$JsonObjectMapper` : JsonMapper<ProductListRes>() {
    companion object {
        private val productListMetaDataMapper: JsonMapper<ProductListMetaData> = LoganSquare.mapperFor(ProductListMetaData::class.java)
        private val productMapper: JsonMapper<Product> = LoganSquare.mapperFor(Product::class.java)
        private val resStatusMapper: JsonMapper<ResStatus> = LoganSquare.mapperFor(ResStatus::class.java)
    }

    override fun parse(jsonParser: JsonParser): ProductListRes? {
        // Starting from the no-argument constructor means keys absent from the JSON keep its
        // defaults: for {"message":"x"} the result still has productTotal 0 and empty lists, not
        // null.
        var instance = ProductListRes()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any top-level value that is not an object, such as an array, is skipped whole and yields
        // null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past an object or array value that parseField did not read, such as one under
            // an unknown key, so the next nextToken lands on a key; on scalar values it does
            // nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductListRes, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "data" -> if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                // Each nextToken in this loop puts the parser on one element's first token, and
                // productMapper.parse reads from there; whatever it returns, null included, is
                // added to the list.
                val arrayList = ArrayList<Product>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val mapped = productMapper.parse(jsonParser)
                    arrayList.add(mapped)
                }
                instance.productList = arrayList
            } else {
                // Any non-array value, JSON null included, clears the list instead of keeping the
                // default empty one.
                instance.productList = null
            }
            "meta_data" -> instance.productListMetaData = productListMetaDataMapper.parse(jsonParser)
            "message" -> instance.message = jsonParser.getValueAsString(null)
            "nominate" -> if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList2 = ArrayList<Product>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList2.add(productMapper.parse(jsonParser))
                }
                instance.productSuggestList = arrayList2
            } else {
                instance.productSuggestList = null
            }
            "product_total" -> if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                // getValueAsInt converts text and floats, so "12" gives 12 and 3.9 gives 3, while
                // text that is not a number gives 0.
                instance.productTotal = jsonParser.getValueAsInt()
            } else {
                instance.productTotal = null
            }
            "status" -> instance.resStatus = resStatusMapper.parse(jsonParser)
        }
    }

    override fun serialize(objectInstance: ProductListRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if ((objectInstance as ProductListRes).message != null) {
            jsonGenerator.writeStringField("message", objectInstance.message)
        }
        if (objectInstance.productList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (productListElement in objectInstance.productList!!) {
                // Null elements are dropped, so a list [p, null] is written as a one-element
                // array.
                if (productListElement != null) {
                    productMapper.serialize(productListElement as Product, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (objectInstance.productListMetaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            productListMetaDataMapper.serialize(objectInstance.productListMetaData, jsonGenerator, true)
        }
        val list = objectInstance.productSuggestList
        if (list != null) {
            jsonGenerator.writeFieldName("nominate")
            jsonGenerator.writeStartArray()
            for (product_suggest in list) {
                if (product_suggest != null) {
                    productMapper.serialize(product_suggest, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (objectInstance.productTotal != null) {
            jsonGenerator.writeNumberField("product_total", objectInstance.productTotal!!.toInt())
        }
        if (objectInstance.resStatus != null) {
            jsonGenerator.writeFieldName("status")
            resStatusMapper.serialize(objectInstance.resStatus, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
