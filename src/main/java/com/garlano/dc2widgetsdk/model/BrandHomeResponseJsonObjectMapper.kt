package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps BrandHomeResponse to JSON and back, and delegates "data" to the BrandData mapper.
 */
class `BrandHomeResponse$$JsonObjectMapper` : JsonMapper<BrandHomeResponse>() {
    companion object {
        /**
         * The BrandData mapper is looked up once and reused for every parse.
         */
        private val COM_SENDO_DC2WIDGETSDK_MODEL_BRANDDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrandData::class.java)
    }

    override fun parse(jsonParser: oz3): BrandHomeResponse? {
        val instance = BrandHomeResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object top-level value returns null and not an empty response.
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

    override fun parseField(brandHomeResponse: BrandHomeResponse, fieldName: String?, jsonParser: oz3) {
        if ("data" == fieldName) {
            // A null or non-object "data" value leaves data as null.
            brandHomeResponse.data = COM_SENDO_DC2WIDGETSDK_MODEL_BRANDDATA__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("message" == fieldName) {
            brandHomeResponse.message = jsonParser.B(null)
        } else if ("status" == fieldName) {
            brandHomeResponse.status = jsonParser.w()
        }
    }

    override fun serialize(brandHomeResponse: BrandHomeResponse, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (brandHomeResponse.data != null) {
            jsonGenerator.h("data")
            COM_SENDO_DC2WIDGETSDK_MODEL_BRANDDATA__JSONOBJECTMAPPER.serialize(brandHomeResponse.data, jsonGenerator, true)
        }
        if (brandHomeResponse.message != null) {
            jsonGenerator.z("message", brandHomeResponse.message)
        }
        // status is always written, even when it still holds the -1 default.
        jsonGenerator.u("status", brandHomeResponse.status)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
