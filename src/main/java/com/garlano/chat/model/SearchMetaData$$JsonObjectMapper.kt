package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `SearchMetaData$$JsonObjectMapper` : JsonMapper<SearchMetaData>() {
    override fun parse(jsonParser: oz3): SearchMetaData? {
        // Fields keep their defaults unless the matching key appears in the JSON.
        val instance = SearchMetaData()
        if (jsonParser.g() == null) jsonParser.H()
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: SearchMetaData, fieldName: String, jsonParser: oz3) {
        if ("key_word" == fieldName) {
            // Reads the value as a string with null as the fallback, so a JSON null stores null
            // instead of the "" default.
            instance.keyword = jsonParser.B(null)
        } else if ("redirect_url" == fieldName) {
            instance.redirectUrl = jsonParser.B(null)
        } else if ("total_count" == fieldName) {
            // A JSON null stores null rather than leaving the 0 default.
            instance.totalCount = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("total_page" == fieldName) {
            instance.totalPage = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(`object`: SearchMetaData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted, so parsing this output back restores "" or 0 for them.
        if (`object`.keyword != null) {
            jsonGenerator.z("key_word", `object`.keyword)
        }
        if (`object`.redirectUrl != null) {
            jsonGenerator.z("redirect_url", `object`.redirectUrl)
        }
        if (`object`.totalCount != null) {
            jsonGenerator.u("total_count", `object`.totalCount!!)
        }
        if (`object`.totalPage != null) {
            jsonGenerator.u("total_page", `object`.totalPage!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
