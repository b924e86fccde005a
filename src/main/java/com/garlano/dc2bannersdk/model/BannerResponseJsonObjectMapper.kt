package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonParser
import unnamed.JsonGenerator
import unnamed.JsonToken

class `BannerResponse$$JsonObjectMapper` : JsonMapper<BannerResponse>() {
    override fun parse(jsonParser: JsonParser): BannerResponse? {
        val instance = BannerResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(BannerResponse: BannerResponse?, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // The nested mapper returns null for a non-object value, which clears data.
            BannerResponse!!.data = bannerDataMapper.parse(jsonParser)
        } else if ("message" == fieldName) {
            BannerResponse!!.message = jsonParser.getValueAsString(null)
        } else if ("status" == fieldName) {
            // Status is read as an Int.
            BannerResponse!!.status = jsonParser.w()
        }
    }

    override fun serialize(`object`: BannerResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.data != null) {
            // The field name is written here; the nested mapper then writes its own braces.
            jsonGenerator.h("data")
            bannerDataMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        // Status is always written, including when it is 0.
        jsonGenerator.writeNumberField("status", `object`.status)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val bannerDataMapper = LoganSquare.mapperFor(BannerData::class.java)
    }

}
