/*
 * Converts BannerResponse to and from JSON and is the outermost of the banner mappers. The data
 * key goes to the BannerData mapper, which in turn uses the Banner mapper, while status and
 * message are read here. parse starts the token stream if needed and returns null when the input
 * is not an object.
 */
package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `BannerResponse$$JsonObjectMapper` : JsonMapper<BannerResponse>() {
    override fun parse(jsonParser: JsonParser): BannerResponse? {
        val instance = BannerResponse()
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

    override fun parseField(BannerResponse: BannerResponse?, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // The parser already sits on the value's first token, so the nested parse does not
            // advance; a non-object value such as null makes it return null, leaving data null.
            BannerResponse!!.data = bannerDataMapper.parse(jsonParser)
        } else if ("message" == fieldName) {
            jsonParser.getValueAsString(null)?.let { BannerResponse!!.message = it }
        } else if ("status" == fieldName) {
            // Null or non-numeric values become 0 through Jackson's coercion, the same as the
            // default.
            BannerResponse!!.status = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(`object`: BannerResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // data is left out entirely when null rather than written as a JSON null.
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            bannerDataMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        // status is written unconditionally because it is a primitive Int.
        jsonGenerator.writeNumberField("status", `object`.status)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val bannerDataMapper = LoganSquare.mapperFor(BannerData::class.java)
    }

}
