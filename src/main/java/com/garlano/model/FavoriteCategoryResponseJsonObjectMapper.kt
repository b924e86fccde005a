package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Only "code" is read, and every other key is skipped by the loop in parse.
 */
class `FavoriteCategoryResponse$$JsonObjectMapper` : JsonMapper<FavoriteCategoryResponse>() {
    override fun parse(jsonParser: JsonParser): FavoriteCategoryResponse? {
        val obj = FavoriteCategoryResponse()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == JsonToken.START_OBJECT) {
            while (jsonParser.H() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(obj, fieldName, jsonParser)
                jsonParser.I()
            }
            return obj
        } else {
            jsonParser.I()
            return null
        }
    }

    override fun parseField(obj: FavoriteCategoryResponse?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "code".equals(fieldName) -> {
                // A JSON null gives a null code, while a missing key keeps the default 0.
                obj!!.code = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            }
        }
    }

    override fun serialize(obj: FavoriteCategoryResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val obj_code = obj.code
        // A null code is left out of the output, so a parse of that output yields 0, not null.
        if (obj_code != null) {
            jsonGenerator.u("code", obj_code)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
