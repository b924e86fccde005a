package com.garlano.dc2bannersdk.model.banner_cate

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Reads and writes the banner category reply with Jackson streaming tokens. parse builds a default
 * BannerCateResponse and walks one JSON object, handing each field to parseField. parseField
 * passes the nested "data" object to the shared CateBannerData mapper. serialize writes the three
 * keys back.
 */
class `BannerCateResponse$$JsonObjectMapper` : JsonMapper<BannerCateResponse>() {

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call of this mapper.
         */
        private val cateBannerDataMapper = LoganSquare.mapperFor(CateBannerData::class.java)
    }

    override fun parse(jsonParser: JsonParser): BannerCateResponse? {
        val instance = BannerCateResponse()
        // A fresh parser has no current token yet, so it is moved onto the first one.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as JSON null, is skipped and gives null instead of a partial
        // instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps past an object or array under an unknown key, so the next token read is a
            // field name; in {"x":{"a":1},"status":2}, status still becomes 2.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BannerCateResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance.data = cateBannerDataMapper.parse(jsonParser)
        } else if ("message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null) ?: instance.message
        } else if ("status" == fieldName) {
            // getValueAsInt yields 0 when the value cannot be read as a number.
            instance.status = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(
            `object`: BannerCateResponse, jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these keys into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            cateBannerDataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        jsonGenerator.writeNumberField("status", `object`.status)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
