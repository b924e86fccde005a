/*
 * Maps Brand to and from JSON, handling two arrays of nested objects and one nested object. The
 * companion looks up the BrandBanner, BrandCategory and BrandMetadata mappers once, and every call
 * reuses them. parse walks the Brand object key by key. parseField either loops over an array,
 * letting the element mapper consume each entry, or hands a single object to the metadata mapper.
 * serialize does the reverse, writing each array element by element between start and end markers.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Brand$$JsonObjectMapper`: JsonMapper<Brand>() {
    companion object {
        private val COM_SENDO_MODEL_BRANDBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrandBanner::class.java)
        private val COM_SENDO_MODEL_BRANDCATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrandCategory::class.java)
        private val COM_SENDO_MODEL_BRANDMETADATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrandMetadata::class.java)
    }

    override fun parse(jsonParser: JsonParser): Brand? {
        var instance = Brand()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Does nothing after an array or nested object has been consumed, because the parser
            // already stands on its closing token. It only skips structured values under keys
            // parseField ignores.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Brand, fieldName: String?, jsonParser: JsonParser) {
        // If "banners" is missing, the default empty list from Brand() stays. If it is present but
        // not an array, for example null, the list is set to null.
        if ("banners" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val temp = mutableListOf<BrandBanner>()
                // Each nextToken lands on an element's first token, and the element mapper leaves
                // the parser on that element's last token, so the loop stops exactly at END_ARRAY.
                // For example, [{...},{...}] adds two entries.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    temp += COM_SENDO_MODEL_BRANDBANNER__JSONOBJECTMAPPER.parse(jsonParser)
                }
                instance.banners = temp
            }
            else {
                instance.banners = null
            }
        } else if ("categories" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val temp = mutableListOf<BrandCategory>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    temp += COM_SENDO_MODEL_BRANDCATEGORY__JSONOBJECTMAPPER.parse(jsonParser)
                }
                instance.categories = temp
            }
            else {
                instance.categories = null
            }
        } else if ("meta_data" == fieldName) {
            // If "meta_data" is missing, the default BrandMetadata() stays; a value that is not an
            // object makes the nested parse return null.
            instance.metadata = COM_SENDO_MODEL_BRANDMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    override fun serialize(
        instance: Brand,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.banners != null) {
            jsonGenerator.writeFieldName("banners")
            jsonGenerator.writeStartArray()
            // Null entries in the list are skipped, so the written array can have fewer elements
            // than the list.
            for (`object` in instance.banners as MutableList<BrandBanner?>) {
                if (`object` != null) {
                    COM_SENDO_MODEL_BRANDBANNER__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.categories != null) {
            jsonGenerator.writeFieldName("categories")
            jsonGenerator.writeStartArray()
            for (`object` in instance.categories as MutableList<BrandCategory?>) {
                if (`object` != null) {
                    COM_SENDO_MODEL_BRANDCATEGORY__JSONOBJECTMAPPER.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.metadata != null) {
            jsonGenerator.writeFieldName("meta_data")
            COM_SENDO_MODEL_BRANDMETADATA__JSONOBJECTMAPPER.serialize(instance.metadata, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
