package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ProductListSuggestSearch to and from JSON using the keys "code", "data", "message" and
 * "status".
 */
class `ProductListSuggestSearch$$JsonObjectMapper` : JsonMapper<ProductListSuggestSearch>() {
    companion object {
        private val autoSuggestionMapper: JsonMapper<AutoSuggestion> = LoganSquare.mapperFor(AutoSuggestion::class.java)
    }

    override fun parse(jsonParser: JsonParser): ProductListSuggestSearch? {
        var instance = ProductListSuggestSearch()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A value that is not an object is skipped and the result is null.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // After each field, the rest of its value is skipped, so unrecognised keys do no harm.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductListSuggestSearch, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "code" -> if (jsonParser.g() !== JsonToken.VALUE_NULL) {
                instance.code = jsonParser.w()
            } else {
                instance.code = null
            }
            "data" -> instance.autoSuggestion = autoSuggestionMapper.parse(jsonParser)
            "message" -> instance.message = jsonParser.B(null)
            "status" -> instance.status = jsonParser.B(null)
        }
    }

    /**
     * Fields that are null are omitted instead of being written as JSON null.
     */
    override fun serialize(objectInstance: ProductListSuggestSearch, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (objectInstance.autoSuggestion != null) {
            jsonGenerator.h("data")
            autoSuggestionMapper.serialize(objectInstance.autoSuggestion, jsonGenerator, true)
        }
        if (objectInstance.code != null) {
            jsonGenerator.u("code", objectInstance.code!!.toInt())
        }
        if (objectInstance.message != null) {
            jsonGenerator.z("message", objectInstance.message)
        }
        if (objectInstance.status != null) {
            jsonGenerator.z("status", objectInstance.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
