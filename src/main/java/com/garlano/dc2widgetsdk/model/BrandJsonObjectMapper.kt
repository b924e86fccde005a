package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps Brand to JSON and back. Unknown keys are skipped.
 */
class `Brand$$JsonObjectMapper` : JsonMapper<Brand>() {
    override fun parse(jsonParser: oz3): Brand? {
        val instance = Brand()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value, for example null inside brands_list, gives null here instead of a
        // Brand.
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

    /**
     * Only brand_id, logo, name and url are read. Other keys leave the defaults in place.
     */
    override fun parseField(brand: Brand, fieldName: String?, jsonParser: oz3) {
        if ("brand_id" == fieldName) {
            brand.brandID = jsonParser.w()
        } else if ("logo" == fieldName) {
            brand.logo = jsonParser.B(null)
        } else if ("name" == fieldName) {
            brand.name = jsonParser.B(null)
        } else if ("url" == fieldName) {
            brand.url = jsonParser.B(null)
        }
    }

    override fun serialize(brand: Brand, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // brand_id is always written, even when it still holds the -1 default.
        jsonGenerator.u("brand_id", brand.brandID)
        if (brand.logo != null) {
            jsonGenerator.z("logo", brand.logo)
        }
        if (brand.name != null) {
            jsonGenerator.z("name", brand.name)
        }
        if (brand.url != null) {
            jsonGenerator.z("url", brand.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
