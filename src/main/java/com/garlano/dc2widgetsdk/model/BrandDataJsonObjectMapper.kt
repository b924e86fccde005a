/*
 * Decodes and encodes BrandData, including its list of Brand objects. parse checks for an object,
 * then passes each key to parseField. parseField builds brands_list element by element with the
 * shared Brand mapper and keeps the title and url defaults when their values are null. serialize
 * writes the list, title, total and url in that order, with each Brand in its own braces.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BrandData$$JsonObjectMapper` : JsonMapper<BrandData>() {
    companion object {
        /**
         * One Brand mapper instance serves every list element, for both parsing and writing.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_BRAND__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brand::class.java)
    }

    override fun parse(jsonParser: JsonParser): BrandData? {
        val instance = BrandData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a parsed array the parser rests on END_ARRAY, so this call does nothing there;
            // it only skips the nested values of unrecognized keys.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(brandData: BrandData, fieldName: String?, jsonParser: JsonParser) {
        if ("brands_list" == fieldName) {
            // Each element is read with the parser on its first token. The Brand mapper leaves the
            // parser on that element's END_OBJECT, so the next nextToken reaches the following
            // element or END_ARRAY. For example, [{"brand_id":1},5] yields a one-item list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<Brand>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val brand = COM_SENDO_DC2WIDGETSDK_MODEL_BRAND__JSONOBJECTMAPPER.parse(jsonParser)

                    // A non-object element makes the Brand mapper return null, and that element is
                    // skipped.
                    if (brand != null) {
                        collection.add(brand)
                    }
                }
                brandData.brandsList = collection
            } else {
                // the list is non-null, so a non-array value leaves it empty
                brandData.brandsList = ArrayList()
            }
        } else if ("title" == fieldName) {
            jsonParser.getValueAsString(null)?.let { brandData.title = it }
        } else if ("total" == fieldName) {
            // A null or unparseable value sets total to 0 rather than leaving -1.
            brandData.total = jsonParser.getValueAsInt()
        } else if ("url" == fieldName) {
            jsonParser.getValueAsString(null)?.let { brandData.url = it }
        }
    }

    override fun serialize(brandData: BrandData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val brandsList = brandData.brandsList
        if (brandsList != null) {
            jsonGenerator.writeFieldName("brands_list")
            jsonGenerator.writeStartArray()
            for (brand in brandsList) {
                if (brand != null) {
                    COM_SENDO_DC2WIDGETSDK_MODEL_BRAND__JSONOBJECTMAPPER.serialize(brand, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (brandData.title != null) {
            jsonGenerator.writeStringField("title", brandData.title)
        }
        jsonGenerator.writeNumberField("total", brandData.total)
        if (brandData.url != null) {
            jsonGenerator.writeStringField("url", brandData.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
