/*
 * Converts between Jackson token streams and SearchData for LoganSquare. parse walks one JSON
 * object field by field and hands each value to parseField. parseField fills the matching property
 * and passes product entries and the meta_data object to the Product and SearchMetaData mappers
 * held in the companion. serialize writes the same keys back and leaves out null properties. A
 * JSON null array therefore reads as a null property and is written back as a missing key.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchData$$JsonObjectMapper` : JsonMapper<SearchData>() {

    companion object {

        /**
         * Looked up once when the companion is initialised, then shared by both product arrays for
         * parsing and for serializing.
         */
        private val productMapper = LoganSquare.mapperFor(Product::class.java)
        private val searchMetaDataMapper = LoganSquare.mapperFor(SearchMetaData::class.java)
    }


    override fun parse(jsonParser: JsonParser): SearchData? {
        val obj = SearchData()
        // A fresh parser has no current token yet, so advancing once puts it on the first token
        // and the object check below can see it.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Any other value, such as a bare null or an array, is skipped whole so the caller's
        // parser ends up after it, and the result is null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name onto its value, which is where parseField expects to start
            // reading.
            jsonParser.nextToken()

            parseField(obj, fieldName, jsonParser)
            // Skips whatever parseField left unread, such as the nested object or array of an
            // unknown key, so the next turn lands on a field name; after a scalar value this does
            // nothing.
            jsonParser.skipChildren()
        }
        return obj
    }


    override fun parseField(obj: SearchData, fieldName: String?, jsonParser: JsonParser) {
        if ("message" == fieldName) {
            obj?.message = jsonParser.getValueAsString(null)
        } else if ("data" == fieldName) {
            // Only a JSON array yields a list; null or any other value sets the property to null,
            // unlike the empty-list default that a missing key leaves in place.
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val tmpValue = ArrayList<Product>()
                // Each turn begins on an element's first token, and productMapper.parse consumes
                // that element up to its end.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {

                    val element = productMapper.parse(jsonParser)
                    element.let {

                        tmpValue.add(element)
                    }
                }
                obj?.productList = tmpValue
            } else {
                obj?.productList = null
            }
        } else if ("data_ads" == fieldName) {
            if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val tmpValue = ArrayList<Product>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {

                    val element = productMapper.parse(jsonParser)
                    element.let {

                        tmpValue.add(element)
                    }
                }
                obj?.productListAds = tmpValue
            } else {
                obj?.productListAds = null
            }
        } else if ("product_total" == fieldName) {
            // JSON null stores null instead of the default 0; other values go through Jackson's
            // int coercion, so "12" becomes 12.
            obj?.productTotal = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("meta_data" == fieldName) {

            obj?.searchMetaData = searchMetaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(obj: SearchData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Callers pass false when an enclosing mapper has already opened the object, so these
        // fields are written inline.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (obj?.message != null) {
            jsonGenerator.writeStringField("message", obj.message)
        }
        if (obj?.productList != null) {
            val lstData = obj?.productList
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            lstData?.let {

                for (dataElement in lstData) {
                    // Null entries are dropped, so a three-item list holding one null is written
                    // as a two-element array.
                    if (dataElement != null) {
                        productMapper.serialize(dataElement, jsonGenerator, true)
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj?.productListAds != null) {
            val lstData = obj?.productListAds
            jsonGenerator.writeFieldName("data_ads")
            jsonGenerator.writeStartArray()
            lstData?.let {

                for (dataElement in lstData) {
                    if (dataElement != null) {
                        productMapper.serialize(dataElement, jsonGenerator, true)
                    }
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj?.productTotal != null) {
            jsonGenerator.writeNumberField("product_total", obj.productTotal!!)
        }
        obj?.searchMetaData?.let {

            jsonGenerator.writeFieldName("meta_data")
            searchMetaDataMapper.serialize(obj.searchMetaData, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
