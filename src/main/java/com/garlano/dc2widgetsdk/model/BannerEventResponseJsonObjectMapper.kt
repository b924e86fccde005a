package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps BannerEventResponse to JSON and back, and hands the nested "data" object to the Data
 * mapper.
 */
class `BannerEventResponse$$JsonObjectMapper` : JsonMapper<BannerEventResponse>() {
    companion object {
        /**
         * The Data mapper is fetched once and shared by every parse and serialize call.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Data::class.java)
    }

    override fun parse(jsonParser: oz3): BannerEventResponse? {
        val instance = BannerEventResponse()
        // Parsing starts from a fresh parser by first moving onto the first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object yields null, so callers must handle a null response.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(bannerEventResponse: BannerEventResponse, fieldName: String?, jsonParser: oz3) {
        if ("data" == fieldName) {
            bannerEventResponse.data = COM_SENDO_DC2WIDGETSDK_MODEL_DATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("error" == fieldName) {
            // error is nullable, so a JSON null is kept as null and is not read as a number.
            bannerEventResponse.error = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("message" == fieldName) {
            bannerEventResponse.message = jsonParser.B(null)
        }
    }

    override fun serialize(bannerEventResponse: BannerEventResponse, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out, so a round trip drops them instead of writing JSON nulls.
        if (bannerEventResponse.data != null) {
            jsonGenerator.h("data")
            COM_SENDO_DC2WIDGETSDK_MODEL_DATA__JSONOBJECTMAPPER.serialize(bannerEventResponse.data, jsonGenerator, true)
        }
        if (bannerEventResponse.error != null) {
            jsonGenerator.u("error", bannerEventResponse.error!!)
        }
        if (bannerEventResponse.message != null) {
            jsonGenerator.z("message", bannerEventResponse.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
