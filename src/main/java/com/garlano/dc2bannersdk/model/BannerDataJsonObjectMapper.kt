/*
 * Converts BannerData to and from a JSON object with the keys display_random, list_banner and
 * promotion_type. parse walks the object's fields and routes each one to parseField. parseField
 * hands every list element to the shared Banner mapper in the companion. serialize does the
 * reverse and writes each banner as a complete object through that same mapper.
 */
package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `BannerData$$JsonObjectMapper` : JsonMapper<BannerData>() {
    override fun parse(jsonParser: JsonParser): BannerData? {
        val instance = BannerData()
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
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(BannerData: BannerData?, fieldName: String, jsonParser: JsonParser) {
        if ("display_random" == fieldName) {
            // A JSON null stores null rather than false; other values go through Jackson's boolean
            // coercion, e.g. the number 1 gives true.
            BannerData!!.isDisplayRandom = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("list_banner" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<Banner>()
                // Each nextToken lands on an element's first token, and bannerMapper.parse reads
                // through that element's end, so the next call reaches the following element or
                // END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(bannerMapper.parse(jsonParser))
                }
                BannerData!!.listBanner = collection
            } else {
                // A missing or non-array list leaves an empty list
                BannerData!!.listBanner = mutableListOf()
            }
        } else if ("promotion_type" == fieldName) {
            // A null, object or array value keeps the empty-string default instead of storing
            // null.
            jsonParser.getValueAsString(null)?.let { BannerData!!.promotionType = it }
        }
    }

    override fun serialize(`object`: BannerData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // display_random is left out when null rather than written as a JSON null.
        if (`object`.isDisplayRandom != null) {
            jsonGenerator.writeBooleanField("display_random", `object`.isDisplayRandom!!)
        }

        val lstListBanner = `object`.listBanner
        if (lstListBanner != null) {
            jsonGenerator.writeFieldName("list_banner")
            jsonGenerator.writeStartArray()
            for (listBannerElement in lstListBanner) {
                if (listBannerElement != null) {
                    // Passing true makes the Banner mapper write its own braces, so each array
                    // element is a full object.
                    bannerMapper.serialize(listBannerElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.promotionType != null) {
            jsonGenerator.writeStringField("promotion_type", `object`.promotionType)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize in every instance of this mapper.
         */
        private val bannerMapper = LoganSquare.mapperFor(Banner::class.java)
    }

}
